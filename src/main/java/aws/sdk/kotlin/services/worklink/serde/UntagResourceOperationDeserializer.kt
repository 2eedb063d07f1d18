/*
 * Turns an UntagResource HTTP response into an UntagResourceResponse. Any non-success status is
 * passed to throwUntagResourceError, which throws instead of returning.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.UntagResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UntagResourceOperationDeserializer : HttpDeserializer.NonStreaming<UntagResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UntagResourceResponse =
        if (!call.response.status.isSuccess()) throwUntagResourceError(context, call, payload) else {
            // A successful response has no field this code reads, so the payload is ignored and an
            // empty response is built.
            val builder = UntagResourceResponse.Builder()

            builder.correctErrors().build()
        }
}
