/*
 * Holds the two helpers that the AssociateWebsiteCertificateAuthority deserializer calls, one for
 * a failed response and one for a successful body. The error path parses the restJson1 error code,
 * picks the matching exception deserializer, attaches response metadata and throws. The body path
 * walks the JSON fields and stores WebsiteCaId into the caller's builder.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.AssociateWebsiteCertificateAuthorityResponse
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

internal fun throwAssociateWebsiteCertificateAuthorityError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {

    // Wraps the response with the already-read payload, so that the per-error deserializers
    // (through wrappedCall) and setAseErrorMetadata can see the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (e: Exception) {
        val cause = WorkLinkException("Failed to parse response as 'restJson1' error", e)
        setAseErrorMetadata(cause, wrappedResponse, null)
        throw cause
    }

    // Each of the six listed error codes selects its own deserializer. Any other code falls back
    // to a plain WorkLinkException that carries the parsed message.
    val ex = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceAlreadyExistsException" -> ResourceAlreadyExistsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WorkLinkException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeAssociateWebsiteCertificateAuthorityOperationBody(builder: AssociateWebsiteCertificateAuthorityResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val WEBSITECAID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WebsiteCaId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(WEBSITECAID_DESCRIPTOR)
    }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the end of the object. Keys other than
        // WebsiteCaId are skipped, so extra fields in the body are ignored rather than causing a
        // failure.
        loop@while(true) {
            when (findNextFieldIndex())  {
                WEBSITECAID_DESCRIPTOR.index -> builder.websiteCaId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
