/*
 * Builds the HTTP request for disassociating a website authorization provider. It is a POST to a
 * fixed path with no path or query parameters, and its JSON body comes from
 * serializeDisassociateWebsiteAuthorizationProviderOperationBody.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.DisassociateWebsiteAuthorizationProviderRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DisassociateWebsiteAuthorizationProviderOperationSerializer : HttpSerializer.NonStreaming<DisassociateWebsiteAuthorizationProviderRequest> {
    override fun serialize(context: ExecutionContext, input: DisassociateWebsiteAuthorizationProviderRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/disassociateWebsiteAuthorizationProvider"
        }
        val payload = serializeDisassociateWebsiteAuthorizationProviderOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only for a non-empty body, and only when no value is already
        // present, so an earlier header is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
