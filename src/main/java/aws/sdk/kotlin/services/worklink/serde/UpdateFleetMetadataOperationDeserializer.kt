/*
 * Decodes the update-fleet-metadata response. A non-success status is handed to
 * throwUpdateFleetMetadataError, and a success returns an empty response without reading the
 * payload.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.UpdateFleetMetadataResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateFleetMetadataOperationDeserializer : HttpDeserializer.NonStreaming<UpdateFleetMetadataResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateFleetMetadataResponse {
        // Because the error function returns Nothing, a failing status never reaches the builder
        // below.
        if (!call.response.status.isSuccess()) {
            throwUpdateFleetMetadataError(context, call, payload)
        }
        val builder = UpdateFleetMetadataResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
