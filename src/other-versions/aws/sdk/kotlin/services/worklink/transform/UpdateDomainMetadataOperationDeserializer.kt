/*
 * Turns an UpdateDomainMetadata HTTP call into an UpdateDomainMetadataResponse. If the status is
 * not a success, it throws the error chosen by throwUpdateDomainMetadataError.
 */
package aws.sdk.kotlin.services.worklink.transform

import aws.sdk.kotlin.services.worklink.model.UpdateDomainMetadataResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateDomainMetadataOperationDeserializer : HttpDeserialize<UpdateDomainMetadataResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateDomainMetadataResponse {
        if (!call.response.status.isSuccess())
            // The error function returns Nothing, so past this point the status is known to be a
            // success.
            throwUpdateDomainMetadataError(context, call)

        // The response body is never read, so the result carries no data from the call.
        val builder = UpdateDomainMetadataResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}
