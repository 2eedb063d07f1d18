/*
 * Builds the POST request for UpdateAuditStreamConfiguration, with a fixed path and a JSON body
 * made by serializeUpdateAuditStreamConfigurationOperationBody.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.UpdateAuditStreamConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateAuditStreamConfigurationOperationSerializer : HttpSerializer.NonStreaming<UpdateAuditStreamConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateAuditStreamConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        // The path is assigned as already-encoded text, so it is used exactly as written.
        builder.url.path.encoded = "/updateAuditStreamConfiguration"
        val serializedInput = serializeUpdateAuditStreamConfigurationOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedInput)
        // Content-Type is set only when the body is not Empty, and setMissing keeps any
        // Content-Type value already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
