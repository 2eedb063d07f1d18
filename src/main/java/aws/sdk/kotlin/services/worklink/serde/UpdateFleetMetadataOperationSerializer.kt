/*
 * Builds the UpdateFleetMetadata HTTP request: a POST to the fixed path /updateFleetMetadata,
 * whose JSON body comes from serializeUpdateFleetMetadataOperationBody.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.UpdateFleetMetadataRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateFleetMetadataOperationSerializer : HttpSerializer.NonStreaming<UpdateFleetMetadataRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateFleetMetadataRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/updateFleetMetadata"
        }
        builder.body = HttpBody.fromBytes(serializeUpdateFleetMetadataOperationBody(context, input))
        // Content-Type is added only for a non-empty body. It is set only when no value is present
        // yet, because setMissing keeps one that is already there.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
