/*
 * Turns the HTTP response of DescribeFleetMetadata into a DescribeFleetMetadataResponse: error
 * statuses go to throwDescribeFleetMetadataError, and a successful payload is parsed into a
 * builder by deserializeDescribeFleetMetadataOperationBody.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.DescribeFleetMetadataResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeFleetMetadataOperationDeserializer : HttpDeserializer.NonStreaming<DescribeFleetMetadataResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeFleetMetadataResponse {
        // throwDescribeFleetMetadataError returns Nothing, so the code below runs only for success
        // statuses.
        if (!call.response.status.isSuccess()) {
            throwDescribeFleetMetadataError(context, call, payload)
        }

        val builder = DescribeFleetMetadataResponse.Builder()

        // A null payload skips parsing, so the response is built from an untouched builder.
        if (payload != null) {
            deserializeDescribeFleetMetadataOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
