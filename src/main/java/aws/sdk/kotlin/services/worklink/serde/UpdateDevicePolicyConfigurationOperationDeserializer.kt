/*
 * Turns the HTTP reply to the update-device-policy-configuration call into a response object. A
 * non-success status is passed to throwUpdateDevicePolicyConfigurationError before any building
 * starts.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.UpdateDevicePolicyConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateDevicePolicyConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<UpdateDevicePolicyConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateDevicePolicyConfigurationResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwUpdateDevicePolicyConfigurationError(context, call, payload)
        }
        
        // The payload is not read here, so the returned response carries only what the builder and
        // correctErrors give it.
        val builder = UpdateDevicePolicyConfigurationResponse.Builder()
        builder.correctErrors()

        return builder.build()
    }
}
