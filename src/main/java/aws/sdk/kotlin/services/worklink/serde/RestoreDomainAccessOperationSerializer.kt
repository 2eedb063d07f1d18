/*
 * Builds the HTTP request for restore domain access. It is a POST to a fixed path, and its JSON
 * body comes from serializeRestoreDomainAccessOperationBody.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.RestoreDomainAccessRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RestoreDomainAccessOperationSerializer : HttpSerializer.NonStreaming<RestoreDomainAccessRequest> {
    override fun serialize(context: ExecutionContext, input: RestoreDomainAccessRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/restoreDomainAccess"
        body = HttpBody.fromBytes(serializeRestoreDomainAccessOperationBody(context, input))
        // Content-Type is set only for a non-empty body. It is set only when no earlier step has
        // already supplied the header.
        if (body !is HttpBody.Empty) headers.setMissing("Content-Type", "application/json")
    }
}
