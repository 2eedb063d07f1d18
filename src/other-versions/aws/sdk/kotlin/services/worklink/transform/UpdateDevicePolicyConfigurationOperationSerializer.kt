/*
 * Turns an UpdateDevicePolicyConfigurationRequest into an HTTP POST to
 * /updateDevicePolicyConfiguration. The body is the JSON built by
 * serializeUpdateDevicePolicyConfigurationOperationBody. The request's values go only into that
 * body, and the URL carries nothing from the input.
 */
package aws.sdk.kotlin.services.worklink.transform

import aws.sdk.kotlin.services.worklink.model.UpdateDevicePolicyConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateDevicePolicyConfigurationOperationSerializer : HttpSerialize<UpdateDevicePolicyConfigurationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateDevicePolicyConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            path = "/updateDevicePolicyConfiguration"
        }

        // The JSON is fully built into a byte array here, so the whole object sits in memory
        // before the request is sent.
        builder.body = ByteArrayContent(serializeUpdateDevicePolicyConfigurationOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type that is already on the builder, and otherwise
            // marks the body as JSON.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
