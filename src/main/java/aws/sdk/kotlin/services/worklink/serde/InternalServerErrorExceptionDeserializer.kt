package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.InternalServerErrorException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InternalServerErrorExceptionDeserializer : HttpDeserializer.NonStreaming<InternalServerErrorException> {
    /**
     * With a null payload no body fields are parsed, and the exception is built from an empty
     * builder.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InternalServerErrorException {
        val response = call.response
        val builder = InternalServerErrorException.Builder()

        if (payload != null) {
            deserializeInternalServerErrorExceptionError(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
