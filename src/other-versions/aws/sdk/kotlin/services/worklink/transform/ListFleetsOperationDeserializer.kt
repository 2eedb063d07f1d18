/*
 * Turns the HTTP call for ListFleets into a ListFleetsResponse: a non-success status goes to
 * throwListFleetsError, and otherwise the body is parsed into a builder, which is corrected and
 * then built.
 */
package aws.sdk.kotlin.services.worklink.transform

import aws.sdk.kotlin.services.worklink.model.ListFleetsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListFleetsOperationDeserializer : HttpDeserialize<ListFleetsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ListFleetsResponse {
        val response = call.response
        // throwListFleetsError returns Nothing, so on failure control never reaches the parsing
        // below.
        if (!response.status.isSuccess()) throwListFleetsError(context, call)

        val builder = ListFleetsResponse.Builder()
        // If readAll yields null, parsing is skipped and the builder keeps its unset fields.
        response.body.readAll()?.let { deserializeListFleetsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
