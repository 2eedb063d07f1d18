/*
 * Creates the HTTP request for update-domain-metadata. It is a POST to a fixed path that carries
 * the JSON body from serializeUpdateDomainMetadataOperationBody, labelled as JSON when that body
 * is not empty.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.UpdateDomainMetadataRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateDomainMetadataOperationSerializer : HttpSerializer.NonStreaming<UpdateDomainMetadataRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: UpdateDomainMetadataRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/updateDomainMetadata"
        }
        val bodyStr = serializeUpdateDomainMetadataOperationBody(context, input)
        val body = HttpBody.fromBytes(bodyStr)
        builder.body = body
        // setMissing leaves any Content-Type already present on the builder untouched, and the
        // header is added only when the body is not the Empty variant.
        if (builder.body !is HttpBody.Empty) { builder.headers.setMissing("Content-Type", "application/json") }
        return builder
    }
}
