/*
 * Builds the HTTP request for the association operation: a POST to a fixed encoded path whose body
 * holds the JSON bytes produced from the request input by the body serializer.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.AssociateWebsiteAuthorizationProviderRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class AssociateWebsiteAuthorizationProviderOperationSerializer : HttpSerializer.NonStreaming<AssociateWebsiteAuthorizationProviderRequest> {
    override fun serialize(context: ExecutionContext, input: AssociateWebsiteAuthorizationProviderRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/associateWebsiteAuthorizationProvider"
        }

        // The body serializer returns raw bytes, which fromBytes wraps as the request body.
        val serializer = serializeAssociateWebsiteAuthorizationProviderOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializer)
        // Content-Type is added only for a non-empty body, and setMissing keeps any value already
        // present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
