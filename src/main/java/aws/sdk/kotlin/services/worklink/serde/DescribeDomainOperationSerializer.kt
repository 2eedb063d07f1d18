/*
 * Builds the HTTP request for the DescribeDomain operation: a POST to the fixed path
 * /describeDomain whose JSON body comes from serializeDescribeDomainOperationBody, so that
 * function alone decides which request fields are sent.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.DescribeDomainRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeDomainOperationSerializer : HttpSerializer.NonStreaming<DescribeDomainRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeDomainRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/describeDomain"
        }
        val payload = serializeDescribeDomainOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // Content-Type is added only for a non-empty body, and setMissing keeps any value that is
        // already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
