/*
 * Decodes the update-domain-metadata response. A non-success status is routed to
 * throwUpdateDomainMetadataError, and a success yields an empty response built without reading the
 * payload.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.UpdateDomainMetadataResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateDomainMetadataOperationDeserializer : HttpDeserializer.NonStreaming<UpdateDomainMetadataResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateDomainMetadataResponse {
        // throwUpdateDomainMetadataError returns Nothing, so on a failing status control never
        // falls through to the builder.
        if (!call.response.status.isSuccess()) {
            throwUpdateDomainMetadataError(context, call, payload)
        }
        val builder = UpdateDomainMetadataResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
