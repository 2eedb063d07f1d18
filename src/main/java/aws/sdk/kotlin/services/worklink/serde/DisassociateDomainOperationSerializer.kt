/*
 * Builds the outgoing HTTP request for the disassociate-domain call. It is a POST to a fixed path,
 * and its JSON body comes from serializeDisassociateDomainOperationBody.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.DisassociateDomainRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DisassociateDomainOperationSerializer : HttpSerializer.NonStreaming<DisassociateDomainRequest> {
    override fun serialize(context: ExecutionContext, input: DisassociateDomainRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/disassociateDomain"
        }
        builder.apply {
            body = HttpBody.fromBytes(serializeDisassociateDomainOperationBody(context, input))
            // The JSON Content-Type is added only when the body is not Empty. setMissing leaves
            // any Content-Type already on the builder untouched.
            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/json")
            }
        }
        return builder
    }
}
