/*
 * Turns a DescribeWebsiteCertificateAuthority HTTP reply into either a thrown WorkLinkException or
 * fields on a response builder. On the error path, it parses the restJson1 error body for a code.
 * It then picks a matching exception deserializer or falls back to a generic WorkLinkException,
 * and attaches metadata before throwing. On the body path, it reads a JSON object key by key into
 * the builder.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.DescribeWebsiteCertificateAuthorityResponse
import aws.sdk.kotlin.services.worklink.model.WorkLinkException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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
 * Returns Nothing because every path ends in a throw, so callers can use it as the failure branch
 * after a non-success status check.
 */
internal fun throwDescribeWebsiteCertificateAuthorityError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The per-code deserializers and the error metadata all receive this rebuilt response, which
    // carries the payload passed in.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (e: Exception) {
        // An error body that cannot be parsed still surfaces as a WorkLinkException, with the
        // parse failure as its cause and null error details in the metadata.
        val exception = WorkLinkException("Failed to parse response as 'restJson1' error", e)
        exception.setAseErrorMetadata(wrappedCall.response, null)
        throw exception
    }

    // An unknown or null code falls to the else branch, giving a generic WorkLinkException that
    // carries only the parsed message.
    val ex: WorkLinkException = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WorkLinkException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeWebsiteCertificateAuthorityOperationBody(builder: DescribeWebsiteCertificateAuthorityResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CERTIFICATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Certificate"))
    val CREATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTime"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DisplayName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATE_DESCRIPTOR)
        field(CREATEDTIME_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may arrive in any order, and null marks the end of the object. Unknown keys are
        // skipped, and absent fields stay unset on the builder.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CERTIFICATE_DESCRIPTOR.index -> builder.certificate = deserializeString()
                // The timestamp is read as epoch seconds, so 1600000000 means that many seconds,
                // not milliseconds.
                CREATEDTIME_DESCRIPTOR.index -> builder.createdTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DISPLAYNAME_DESCRIPTOR.index -> builder.displayName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
