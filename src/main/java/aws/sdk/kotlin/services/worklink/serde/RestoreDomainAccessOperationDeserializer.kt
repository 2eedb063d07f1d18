/*
 * Turns the HTTP reply to the restore-domain-access call into a RestoreDomainAccessResponse. Any
 * non-success status is handed to throwRestoreDomainAccessError, which never returns.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.RestoreDomainAccessResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RestoreDomainAccessOperationDeserializer : HttpDeserializer.NonStreaming<RestoreDomainAccessResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RestoreDomainAccessResponse {
        if (!call.response.status.isSuccess()) throwRestoreDomainAccessError(context, call, payload)

        // On success the payload is not read at all; the response comes from an empty builder
        // after correctErrors runs.
        return RestoreDomainAccessResponse.Builder().apply {
            correctErrors()
        }.build()
    }
}
