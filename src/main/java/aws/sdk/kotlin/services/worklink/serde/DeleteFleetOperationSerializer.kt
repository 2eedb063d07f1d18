/*
 * Produces the delete fleet HTTP request: method POST, the fixed path below, and a JSON body from
 * serializeDeleteFleetOperationBody.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.DeleteFleetRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteFleetOperationSerializer : HttpSerializer.NonStreaming<DeleteFleetRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteFleetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/deleteFleet"
        }
        builder.body = HttpBody.fromBytes(serializeDeleteFleetOperationBody(context, input))
        // Content-Type is set only for a non-empty body, and setMissing leaves any value a caller
        // already placed.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
