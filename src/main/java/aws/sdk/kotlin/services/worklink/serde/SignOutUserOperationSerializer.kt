/*
 * Builds the SignOutUser HTTP request: a POST to a fixed path, with a JSON body that comes from
 * serializeSignOutUserOperationBody.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.SignOutUserRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class SignOutUserOperationSerializer : HttpSerializer.NonStreaming<SignOutUserRequest> {
    override fun serialize(context: ExecutionContext, input: SignOutUserRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path has no labels, so it is set already encoded, and the request fields travel
            // only in the body.
            path.encoded = "/signOutUser"
        }
        val payload = serializeSignOutUserOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type already present, and the header is skipped when the
        // body is the Empty variant.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
