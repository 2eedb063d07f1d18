/*
 * Turns a CreateFleet HTTP response into a CreateFleetResponse, sending failure statuses to
 * throwCreateFleetError and otherwise reading the JSON body.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.CreateFleetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateFleetOperationDeserializer : HttpDeserializer.NonStreaming<CreateFleetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateFleetResponse {
        // throwCreateFleetError returns Nothing, so on a non-success status nothing below runs.
        if (!call.response.status.isSuccess()) throwCreateFleetError(context, call, payload)
        val builder = CreateFleetResponse.Builder()
        // With no payload the builder stays empty but is still corrected and built.
        if (payload != null) {
            deserializeCreateFleetOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
