/*
 * Builds a TooManyRequestsException from an error reply's payload. The status is not checked,
 * because the caller has already classified the reply by its error code.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.TooManyRequestsException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class TooManyRequestsExceptionDeserializer : HttpDeserializer.NonStreaming<TooManyRequestsException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TooManyRequestsException {
        val builder = TooManyRequestsException.Builder()
        // A null payload leaves the builder unfilled.
        payload?.let { deserializeTooManyRequestsExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
