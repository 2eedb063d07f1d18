/*
 * Turns a ListDomains HTTP result into a ListDomainsResponse. A non-success status goes to
 * throwListDomainsError, which always throws. Otherwise the JSON body, if one is present, fills a
 * builder that is then finished.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.ListDomainsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListDomainsOperationDeserializer : HttpDeserializer.NonStreaming<ListDomainsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListDomainsResponse {
        val response = call.response
        // throwListDomainsError returns Nothing, so an error status never reaches the builder
        // below.
        if (!response.status.isSuccess()) throwListDomainsError(context, call, payload)

        val builder = ListDomainsResponse.Builder()
        // A null payload skips parsing, so the response is built from the builder's defaults
        // alone.
        if (payload != null) deserializeListDomainsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
