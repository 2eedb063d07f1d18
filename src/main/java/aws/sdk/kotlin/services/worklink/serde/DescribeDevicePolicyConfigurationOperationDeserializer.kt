/*
 * Turns a DescribeDevicePolicyConfiguration HTTP call into a response object and routes
 * non-success statuses to throwDescribeDevicePolicyConfigurationError.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.DescribeDevicePolicyConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeDevicePolicyConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<DescribeDevicePolicyConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeDevicePolicyConfigurationResponse {
        // A non-success status goes to the error function before any body parsing is attempted.
        if (!call.response.status.isSuccess()) throwDescribeDevicePolicyConfigurationError(context, call, payload)
        val builder = DescribeDevicePolicyConfigurationResponse.Builder()
        // A null payload skips body parsing, so the response is built from a builder with no
        // fields set.
        if (payload != null) {
            deserializeDescribeDevicePolicyConfigurationOperationBody(builder, payload)
        }
        // correctErrors runs on the builder before build, whether or not a payload filled it.
        builder.correctErrors()
        return builder.build()
    }
}
