/*
 * Builds a DescribeDeviceResponse from the HTTP result. A non-success status throws through
 * throwDescribeDeviceError; otherwise the body, when present, is read into the builder.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.DescribeDeviceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeDeviceOperationDeserializer : HttpDeserializer.NonStreaming<DescribeDeviceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeDeviceResponse {
        if (!call.response.status.isSuccess()) throwDescribeDeviceError(context, call, payload)
        val builder = DescribeDeviceResponse.Builder()
        // A null payload skips body parsing, so the response keeps the Builder's defaults.
        if (payload != null) {
            deserializeDescribeDeviceOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
