/*
 * Builds the HTTP request for DescribeFleetMetadata: a POST to the fixed path
 * /describeFleetMetadata, with its JSON body made by serializeDescribeFleetMetadataOperationBody.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.DescribeFleetMetadataRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeFleetMetadataOperationSerializer : HttpSerializer.NonStreaming<DescribeFleetMetadataRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeFleetMetadataRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/describeFleetMetadata"
        }
        // The request fields travel in the JSON body, not in the path or query, so the URL is the
        // same for every input.
        val payload = serializeDescribeFleetMetadataOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // setMissing leaves a Content-Type that is already present on the builder unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
