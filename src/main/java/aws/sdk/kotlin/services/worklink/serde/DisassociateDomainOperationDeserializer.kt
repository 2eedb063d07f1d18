/*
 * Checks the DisassociateDomain HTTP status, then either throws through
 * throwDisassociateDomainError or returns a response with no fields read.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.DisassociateDomainResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DisassociateDomainOperationDeserializer : HttpDeserializer.NonStreaming<DisassociateDomainResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DisassociateDomainResponse {
        if (!call.response.status.isSuccess()) {
            throwDisassociateDomainError(context, call, payload)
        }

        // On success the payload is never read, so nothing from the body reaches the response.
        val builder = DisassociateDomainResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
