/*
 * Builds the HTTP request for the associate domain call: a POST to a fixed path with no query or
 * path parameters, and a JSON body made by serializeAssociateDomainOperationBody.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.AssociateDomainRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AssociateDomainOperationSerializer : HttpSerializer.NonStreaming<AssociateDomainRequest> {
    override fun serialize(context: ExecutionContext, input: AssociateDomainRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/associateDomain"
        }
        builder.body = HttpBody.fromBytes(serializeAssociateDomainOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // The header is added only when a body exists, and setMissing keeps any Content-Type a
            // caller has already set.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
