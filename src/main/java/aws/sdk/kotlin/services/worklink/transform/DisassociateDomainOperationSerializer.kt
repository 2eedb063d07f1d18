package aws.sdk.kotlin.services.worklink.transform

import aws.sdk.kotlin.services.worklink.model.DisassociateDomainRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Turns a DisassociateDomainRequest into a POST to a fixed path with a JSON body.
 */
class DisassociateDomainOperationSerializer : HttpSerialize<DisassociateDomainRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DisassociateDomainRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/disassociateDomain"
        }
        builder.apply {
            body = ByteArrayContent(serializeDisassociateDomainOperationBody(context, input))
            // setMissing adds the JSON Content-Type only when no Content-Type header is already
            // set.
            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/json")
            }
        }
        return builder
    }
}
