/*
 * Turns a disassociate request into an HTTP POST to a fixed path, with the JSON body built by
 * serializeDisassociateWebsiteCertificateAuthorityOperationBody. None of the request's fields go
 * into the path, query or headers.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.DisassociateWebsiteCertificateAuthorityRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DisassociateWebsiteCertificateAuthorityOperationSerializer : HttpSerializer.NonStreaming<DisassociateWebsiteCertificateAuthorityRequest> {
    override fun serialize(context: ExecutionContext, input: DisassociateWebsiteCertificateAuthorityRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/disassociateWebsiteCertificateAuthority"
        }
        builder.body = HttpBody.fromBytes(serializeDisassociateWebsiteCertificateAuthorityOperationBody(context, input))
        // Content-Type is added only when the body is not Empty, and setMissing means a
        // Content-Type set by an earlier step is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
