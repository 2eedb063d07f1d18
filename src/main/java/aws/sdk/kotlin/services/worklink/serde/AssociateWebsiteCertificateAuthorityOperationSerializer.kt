/*
 * Builds the HTTP request for associating a website certificate authority: a POST to a fixed path,
 * with a JSON body from serializeAssociateWebsiteCertificateAuthorityOperationBody and a JSON
 * content type when a body is present.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.AssociateWebsiteCertificateAuthorityRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AssociateWebsiteCertificateAuthorityOperationSerializer : HttpSerializer.NonStreaming<AssociateWebsiteCertificateAuthorityRequest> {
    override fun serialize(context: ExecutionContext, input: AssociateWebsiteCertificateAuthorityRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is set already encoded and takes nothing from the input, so the request
            // fields travel only in the body.
            path.encoded = "/associateWebsiteCertificateAuthority"
        }
        builder.body = HttpBody.fromBytes(serializeAssociateWebsiteCertificateAuthorityOperationBody(context, input))
        // setMissing keeps any Content-Type already on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
