/*
 * Builds the HTTP request for ListFleets: a POST to /listFleets whose JSON body comes from
 * serializeListFleetsOperationBody.
 */
package aws.sdk.kotlin.services.worklink.transform

import aws.sdk.kotlin.services.worklink.model.ListFleetsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListFleetsOperationSerializer : HttpSerialize<ListFleetsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListFleetsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/listFleets"
        }
        val payload = serializeListFleetsOperationBody(context, input)
        // The serialized bytes are used as the request body without any further encoding.
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type header already on the builder unchanged and adds
            // application/json only when none is set.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
