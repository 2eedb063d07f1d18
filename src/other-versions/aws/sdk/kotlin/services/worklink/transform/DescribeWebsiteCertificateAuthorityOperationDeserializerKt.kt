/*
 * Reads a describe-website-certificate-authority response for both the error and the success case.
 * The error function buffers the body once and parses restJson1 error details from those bytes. It
 * then maps the error code to a specific exception deserializer or a generic WorkLinkException,
 * attaches metadata and throws. The body function reads a JSON object into the response builder
 * field by field and skips keys it does not know.
 */
@file:JvmName("DescribeWebsiteCertificateAuthorityOperationDeserializerKt")

package aws.sdk.kotlin.services.worklink.transform

import aws.sdk.kotlin.services.worklink.model.DescribeWebsiteCertificateAuthorityResponse
import aws.sdk.kotlin.services.worklink.model.WorkLinkException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Reading the body consumes its stream, so the error-details parser and the per-code deserializers
 * all read the buffered copy. The response and the call are rebuilt around that copy.
 */
internal suspend fun throwDescribeWebsiteCertificateAuthorityError(context: ExecutionContext, call: HttpCall): Nothing {
    // Copy the response payload to make sure the stream is consumable multiple times
    val payloadCopy = call.response.body.readAll()
    // Copy a new response with the copied body
    val copy = call.response.withPayload(payloadCopy)
    // Copy a new call with the copied response
    val callCopy = call.copy(response = copy)

    val errDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payloadCopy)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, the caller still gets a WorkLinkException, with
        // metadata from the copied response and no parsed details.
        val err = WorkLinkException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, copy, null)
        throw err
    }

    // The code string must match exactly; any other code becomes a WorkLinkException that carries
    // only the parsed message.
    val ex = when (errDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, callCopy)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, callCopy)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, callCopy)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, callCopy)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, callCopy)
        else -> WorkLinkException(errDetails.message)
    }

    // Use a copy of the raw response with the non-body fields preserved
    setAseErrorMetadata(ex, copy, errDetails)
    // The return type is Nothing, so every path through this function ends in a throw.
    throw ex
}

// Bodies

internal fun deserializeDescribeWebsiteCertificateAuthorityOperationBody(builder: DescribeWebsiteCertificateAuthorityResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    // The descriptors are rebuilt on each call, and findNextFieldIndex reports their index values
    // for the matching JSON keys.
    val CERTIFICATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Certificate"))
    val CREATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTime"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DisplayName"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATE_DESCRIPTOR)
        field(CREATEDTIME_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys other than the three described here fall to skipValue, and null means the
            // object has ended.
            when (findNextFieldIndex()) {
                CERTIFICATE_DESCRIPTOR.index -> builder.certificate = deserializeString()
                // CreatedTime is read as a string and converted with Instant.fromEpochSeconds.
                CREATEDTIME_DESCRIPTOR.index -> builder.createdTime = Instant.fromEpochSeconds(deserializeString())
                DISPLAYNAME_DESCRIPTOR.index -> builder.displayName = deserializeString()

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
