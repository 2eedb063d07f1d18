/*
 * Creates the HTTP request for revoke domain access. It is a POST to a fixed path, and its body is
 * the JSON from serializeRevokeDomainAccessOperationBody.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.RevokeDomainAccessRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RevokeDomainAccessOperationSerializer : HttpSerializer.NonStreaming<RevokeDomainAccessRequest> {
    override fun serialize(context: ExecutionContext, input: RevokeDomainAccessRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/revokeDomainAccess"
        body = HttpBody.fromBytes(serializeRevokeDomainAccessOperationBody(context, input))
        // The JSON Content-Type is added only when there is a body. It does not replace a header
        // set earlier.
        if (body !is HttpBody.Empty) headers.setMissing("Content-Type", "application/json")
    }
}
