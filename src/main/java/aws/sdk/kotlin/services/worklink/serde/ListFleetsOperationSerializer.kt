/*
 * Builds the ListFleets HTTP request as a POST to /listFleets with a JSON body from
 * serializeListFleetsOperationBody. Content-Type is set to application/json only when the body is
 * not HttpBody.Empty.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.ListFleetsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListFleetsOperationSerializer() : HttpSerializer.NonStreaming<ListFleetsRequest> {
    override fun serialize(context: ExecutionContext, input: ListFleetsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/listFleets"

        val payload = serializeListFleetsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type header that is already present.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
