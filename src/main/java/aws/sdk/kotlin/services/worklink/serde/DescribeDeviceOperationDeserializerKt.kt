/*
 * Turns a DescribeDevice HTTP response into either a thrown WorkLinkException or field values on a
 * DescribeDeviceResponse.Builder. The error path first parses the restJson1 error code from the
 * headers and payload. It then hands the call to a per-code exception deserializer, or falls back
 * to a generic WorkLinkException carrying the parsed message. The body path walks a JSON object
 * key by key, matches each key to a field descriptor and writes the decoded value into a builder
 * that the caller supplies and later builds.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.DescribeDeviceResponse
import aws.sdk.kotlin.services.worklink.model.DeviceStatus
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Declared as Nothing because every path ends in a throw, so a caller can use it as a guard with
 * no return value.
 */
internal fun throwDescribeDeviceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the response so that the per-code deserializers, which
    // receive wrappedCall, get the same bytes along with the call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed at all, for example malformed JSON, a generic
    // WorkLinkException wraps the parse failure and null is passed as the error details because
    // none were obtained.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = WorkLinkException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Codes not listed here, a null code included, fall to the else branch, so an unrecognised
    // service error still surfaces as a WorkLinkException with whatever message was parsed.
    val e: WorkLinkException = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)

        else -> WorkLinkException(errorDetails.message)
    }

    // Metadata is set on whichever exception was chosen, typed or generic, so each exception
    // thrown after a successful parse carries the wrapped response and the parsed details.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/**
 * Sets only the fields whose keys appear in the payload, so keys that are absent leave the
 * builder's existing values in place.
 */
internal fun deserializeDescribeDeviceOperationBody(builder: DescribeDeviceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // findNextFieldIndex reports a matched key through the index of its descriptor, which is what
    // the when branches below compare against.
    val FIRSTACCESSEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("FirstAccessedTime"))
    val LASTACCESSEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastAccessedTime"))
    val MANUFACTURER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Manufacturer"))
    val MODEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Model"))
    val OPERATINGSYSTEM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OperatingSystem"))
    val OPERATINGSYSTEMVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OperatingSystemVersion"))
    val PATCHLEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PatchLevel"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Username"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIRSTACCESSEDTIME_DESCRIPTOR)
        field(LASTACCESSEDTIME_DESCRIPTOR)
        field(MANUFACTURER_DESCRIPTOR)
        field(MODEL_DESCRIPTOR)
        field(OPERATINGSYSTEM_DESCRIPTOR)
        field(OPERATINGSYSTEMVERSION_DESCRIPTOR)
        field(PATCHLEVEL_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(USERNAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Both access times are read as epoch seconds, so a JSON value of 12.5 becomes an
                // Instant 12 seconds and 500 milliseconds after the epoch.
                FIRSTACCESSEDTIME_DESCRIPTOR.index -> builder.firstAccessedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTACCESSEDTIME_DESCRIPTOR.index -> builder.lastAccessedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                MANUFACTURER_DESCRIPTOR.index -> builder.manufacturer = deserializeString()
                MODEL_DESCRIPTOR.index -> builder.model = deserializeString()
                OPERATINGSYSTEM_DESCRIPTOR.index -> builder.operatingSystem = deserializeString()
                OPERATINGSYSTEMVERSION_DESCRIPTOR.index -> builder.operatingSystemVersion = deserializeString()
                PATCHLEVEL_DESCRIPTOR.index -> builder.patchLevel = deserializeString()
                // Status arrives as a plain string and is mapped by DeviceStatus.fromValue, so
                // handling of unlisted values is left to that function.
                STATUS_DESCRIPTOR.index -> builder.status = DeviceStatus.fromValue(deserializeString())
                USERNAME_DESCRIPTOR.index -> builder.username = deserializeString()
                // A null index ends the loop once the object has no more fields, and any
                // unrecognised key reaches else, where its value is skipped so that parsing
                // continues.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
