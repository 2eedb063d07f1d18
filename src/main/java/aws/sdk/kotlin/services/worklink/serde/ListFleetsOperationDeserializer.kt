/*
 * Turns a ListFleets HTTP result into a ListFleetsResponse. It fails through throwListFleetsError
 * on a non-success status; otherwise it fills a builder from any body.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.ListFleetsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListFleetsOperationDeserializer : HttpDeserializer.NonStreaming<ListFleetsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListFleetsResponse {
        val response = call.response
        // This call does not return, so error statuses never reach the builder.
        if (!response.status.isSuccess()) throwListFleetsError(context, call, payload)

        val builder = ListFleetsResponse.Builder()
        // With no payload, no fields are parsed and only the builder's defaults remain.
        if (payload != null) deserializeListFleetsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
