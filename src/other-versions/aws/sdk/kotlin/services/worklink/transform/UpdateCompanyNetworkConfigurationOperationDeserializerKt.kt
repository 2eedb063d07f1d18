/*
 * Converts a failed company-network update response into a thrown exception. The body is read
 * fully into memory and reattached to a copy of the call, so the specific error deserializers read
 * that payload. The error code from the REST-JSON parse picks the exception type. Unknown codes
 * fall back to a WorkLinkException with the parsed message.
 */
package aws.sdk.kotlin.services.worklink.transform

import aws.sdk.kotlin.services.worklink.model.WorkLinkException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwUpdateCompanyNetworkConfigurationError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed, the cause is wrapped in a WorkLinkException. Its
    // metadata comes from the raw response alone, because no parsed code exists.
    val restJsonErrors = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (err: Exception) {
        val baseMessage = "Failed to parse response as 'restJson1' error"
        val ex =  WorkLinkException("$baseMessage", err)
        ex.setAseErrorMetadata(wrappedResponse)
        throw ex
    }

    val ex = when (restJsonErrors.code) {
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall)
        else -> WorkLinkException(restJsonErrors.message)
    }
    // Metadata is attached after the when, so every branch, including the fallback, carries the
    // response and the parsed error details.
    ex.setAseErrorMetadata(wrappedResponse, restJsonErrors)
    throw ex
}
