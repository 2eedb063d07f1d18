/*
 * Converts the HTTP result of the delete fleet call into a response. Any non-success status goes
 * to throwDeleteFleetError, whose Nothing return type means the builder lines run only on success.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.DeleteFleetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteFleetOperationDeserializer : HttpDeserializer.NonStreaming<DeleteFleetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteFleetResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteFleetError(context, call, payload)
        }
        // The success response has no members, so the payload is not read.
        val builder = DeleteFleetResponse.Builder()
        // Called before build, as in the other deserializers.
        builder.correctErrors()
        return builder.build()
    }
}
