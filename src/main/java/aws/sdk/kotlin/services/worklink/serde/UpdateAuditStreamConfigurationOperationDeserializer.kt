/*
 * Turns an UpdateAuditStreamConfiguration HTTP response into its response object. A non-success
 * status goes to throwUpdateAuditStreamConfigurationError, which always throws.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.UpdateAuditStreamConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateAuditStreamConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<UpdateAuditStreamConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateAuditStreamConfigurationResponse =
        if (!call.response.status.isSuccess()) throwUpdateAuditStreamConfigurationError(
            context,
            call,
            payload
        ) else {
            // On success no body field or header is read, so the built response carries nothing
            // from the payload.
            val builder = UpdateAuditStreamConfigurationResponse.Builder()

            builder.correctErrors().build()
        }
}
