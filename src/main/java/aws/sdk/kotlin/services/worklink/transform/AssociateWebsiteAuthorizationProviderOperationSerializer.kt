package aws.sdk.kotlin.services.worklink.transform

import aws.sdk.kotlin.services.worklink.model.AssociateWebsiteAuthorizationProviderRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class AssociateWebsiteAuthorizationProviderOperationSerializer : HttpSerialize<AssociateWebsiteAuthorizationProviderRequest> {
    override suspend fun serialize(context: ExecutionContext, input: AssociateWebsiteAuthorizationProviderRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed; no input member is bound to the URL.
            path = "/associateWebsiteAuthorizationProvider"
        }

        // The whole request body is serialized into a byte array before it is attached.
        val serializer = serializeAssociateWebsiteAuthorizationProviderOperationBody(context, input)
        builder.body = ByteArrayContent(serializer)
        if (builder.body !is HttpBody.Empty) {
            // This is set only for a non-empty body, and setMissing keeps any Content-Type already
            // on the builder.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
