package aws.sdk.kotlin.services.worklink.transform

import aws.sdk.kotlin.services.worklink.model.DisassociateWebsiteAuthorizationProviderRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DisassociateWebsiteAuthorizationProviderOperationSerializer : HttpSerialize<DisassociateWebsiteAuthorizationProviderRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DisassociateWebsiteAuthorizationProviderRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed with no placeholders, so every input field travels in the JSON
            // body.
            path = "/disassociateWebsiteAuthorizationProvider"
        }
        val payload = serializeDisassociateWebsiteAuthorizationProviderOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type that is already set on the builder.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
