/*
 * Turns a disassociate-domain HTTP response into a DisassociateDomainResponse that carries no
 * data. Any non-success status goes to throwDisassociateDomainError, which never returns. A
 * success yields an empty response without reading the body.
 */
package aws.sdk.kotlin.services.worklink.transform

import aws.sdk.kotlin.services.worklink.model.DisassociateDomainResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DisassociateDomainOperationDeserializer : HttpDeserialize<DisassociateDomainResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DisassociateDomainResponse {
        if (!call.response.status.isSuccess()) throwDisassociateDomainError(context, call)

        val builder = DisassociateDomainResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
