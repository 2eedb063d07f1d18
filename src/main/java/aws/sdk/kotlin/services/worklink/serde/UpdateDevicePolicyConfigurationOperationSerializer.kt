/*
 * Builds the HTTP request for the update-device-policy-configuration operation. It is a POST to a
 * fixed path, and its body is the JSON produced by
 * serializeUpdateDevicePolicyConfigurationOperationBody. A JSON content type is added when that
 * body is not empty.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.UpdateDevicePolicyConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateDevicePolicyConfigurationOperationSerializer : HttpSerializer.NonStreaming<UpdateDevicePolicyConfigurationRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: UpdateDevicePolicyConfigurationRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/updateDevicePolicyConfiguration"
        }
        val bodyStr = serializeUpdateDevicePolicyConfigurationOperationBody(context, input)
        val body = HttpBody.fromBytes(bodyStr)
        builder.body = body
        // setMissing keeps any Content-Type already set on the builder, and the check skips the
        // header only when the body is the Empty variant.
        if (builder.body !is HttpBody.Empty) { builder.headers.setMissing("Content-Type", "application/json") }
        return builder
    }
}
