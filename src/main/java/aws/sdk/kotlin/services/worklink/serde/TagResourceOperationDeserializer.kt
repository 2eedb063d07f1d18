/*
 * Turns a TagResource HTTP reply into a TagResourceResponse. A non-success status goes to
 * throwTagResourceError, which always throws, so the builder runs only for successful replies.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.TagResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class TagResourceOperationDeserializer : HttpDeserializer.NonStreaming<TagResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TagResourceResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwTagResourceError(context, call, payload)
        val builder = TagResourceResponse.Builder()
        // Nothing is read from the payload on success before the builder is finalized.
        builder.correctErrors()
        return builder.build()
    }
}
