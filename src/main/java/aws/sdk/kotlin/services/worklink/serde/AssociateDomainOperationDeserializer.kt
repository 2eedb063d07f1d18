/*
 * Turns the HTTP result of the associate domain call into a response. A non-success status is
 * handed to throwAssociateDomainError, which never returns, so the builder code runs only for
 * success.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.AssociateDomainResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AssociateDomainOperationDeserializer : HttpDeserializer.NonStreaming<AssociateDomainResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AssociateDomainResponse {
        if (!call.response.status.isSuccess()) {
            throwAssociateDomainError(context, call, payload)
        }
        // The success response has no members, so the payload is not read.
        val builder = AssociateDomainResponse.Builder()
        // Runs before build, the same order every deserializer here follows.
        builder.correctErrors()
        return builder.build()
    }
}
