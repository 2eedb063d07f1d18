/*
 * Builds the HTTP request for DescribeDevicePolicyConfiguration: a POST to a fixed path, with a
 * JSON body from serializeDescribeDevicePolicyConfigurationOperationBody.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.DescribeDevicePolicyConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeDevicePolicyConfigurationOperationSerializer : HttpSerializer.NonStreaming<DescribeDevicePolicyConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeDevicePolicyConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is assigned as already encoded, so it is used exactly as written.
            path.encoded = "/describeDevicePolicyConfiguration"
        }
        val payload = serializeDescribeDevicePolicyConfigurationOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only when there is a body, and setMissing leaves any existing
        // Content-Type value in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
