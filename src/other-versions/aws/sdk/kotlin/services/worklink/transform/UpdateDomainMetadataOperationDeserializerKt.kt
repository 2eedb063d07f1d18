/*
 * Reads a failed call's body, parses the restJson1 error code and message, and throws a matching
 * WorkLink exception. The body is read once into payload and attached again through withPayload.
 * This lets the per-error deserializers, which get updatedCall, read it a second time. A code that
 * is not listed falls back to a plain WorkLinkException with the parsed message.
 */
package aws.sdk.kotlin.services.worklink.transform

import aws.sdk.kotlin.services.worklink.model.WorkLinkException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwUpdateDomainMetadataError(context: ExecutionContext, call: HttpCall): kotlin.Nothing {
    val payload = call.response.body.readAll()
    val response = call.response.withPayload(payload)
    val updatedCall = call.copy(response = response)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the body can't be parsed as an error, a plain exception wraps the parse failure. It
        // carries response metadata but no error details.
        val e = WorkLinkException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(response, null)
        throw e
    }

    val ex = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, updatedCall)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, updatedCall)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, updatedCall)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, updatedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, updatedCall)
        else -> WorkLinkException(errorDetails.message)
    }
    // Each listed code and the fallback reach this line, so the response and its parsed details
    // are attached before the throw.
    ex.setAseErrorMetadata(response, errorDetails)
    throw ex
}
