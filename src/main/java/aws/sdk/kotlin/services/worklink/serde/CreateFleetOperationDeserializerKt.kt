/*
 * Holds the CreateFleet response readers: throwCreateFleetError turns a failed call into a typed
 * exception, and deserializeCreateFleetOperationBody fills the response builder from a success
 * body. Errors are read by the restJson1 rules, and the code in the error details picks a
 * per-error deserializer; the success body reader keeps only FleetArn.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.CreateFleetResponse
import aws.sdk.kotlin.services.worklink.model.WorkLinkException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwCreateFleetError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // clone the response with the payload attached for use by the error deserializers
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error shape itself cannot be parsed, a generic WorkLinkException wrapping the cause
    // is thrown with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = WorkLinkException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, errorDetails = null)
        throw e
    }

    // Codes are matched as exact strings, so "TooManyRequestsException" goes to its own
    // deserializer, while any code not listed gives a plain WorkLinkException carrying the parsed
    // message.
    val e = when(errorDetails.code) {
            "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ResourceAlreadyExistsException" -> ResourceAlreadyExistsExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            else -> WorkLinkException(errorDetails.message)
        }
        // Error metadata from the wrapped response and the parsed details is attached on both the
        // typed and the fallback path before throwing.
        e.setAseErrorMetadata(wrappedResponse, errorDetails)
        throw e
}
internal fun deserializeCreateFleetOperationBody(builder: CreateFleetResponse.Builder, payload: ByteArray) {
        val deserializer = JsonDeserializer(payload)
        val FLEETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FleetArn"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(FLEETARN_DESCRIPTOR)
        }

        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            // Reads fields until findNextFieldIndex returns null at the end of the object; keys
            // other than FleetArn are skipped, so {"FleetArn":"a","Extra":1} sets fleetArn to "a"
            // and ignores Extra.
            loop@while(true) {
                when(findNextFieldIndex()) {
                    FLEETARN_DESCRIPTOR.index -> builder.fleetArn = deserializeString()
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    }
