/*
 * Builds an InternalServerErrorException from an HTTP error response. The deserializer class takes
 * the raw body and, when there is one, passes it to deserializeInternalServerErrorExceptionError,
 * which parses a JSON object and copies its Message into the builder. With no body the exception
 * is still built, just without a message.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.InternalServerErrorException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class InternalServerErrorExceptionDeserializer : HttpDeserializer.NonStreaming<InternalServerErrorException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InternalServerErrorException {
        val builder = InternalServerErrorException.Builder()

        if (payload != null) {
            deserializeInternalServerErrorExceptionError(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}

/**
 * Writes into the caller's builder instead of returning a new one, so the caller decides when to
 * correct and build it.
 */
internal fun deserializeInternalServerErrorExceptionError(builder: InternalServerErrorException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Only Message is kept, and every other key is skipped.
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
