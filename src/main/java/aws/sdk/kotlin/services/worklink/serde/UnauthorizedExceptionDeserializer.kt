/*
 * Builds an UnauthorizedException from an error response, taking its message from the JSON body
 * when there is one.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.UnauthorizedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UnauthorizedExceptionDeserializer : HttpDeserializer.NonStreaming<UnauthorizedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UnauthorizedException {
        val builder = UnauthorizedException.Builder()
        // With a null payload nothing is read, so the exception is built with no message.
        if (payload != null) {
            deserializeUnauthorizedExceptionError(builder, payload)
        }

        return builder.correctErrors().build()
    }
}
