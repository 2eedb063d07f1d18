/*
 * Converts a failed DisassociateDomain reply into a thrown WorkLinkException. It follows the same
 * steps as the DescribeWebsiteCertificateAuthority error path: parse the restJson1 error details,
 * map the code to an exception deserializer, attach metadata, then throw.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.WorkLinkException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDisassociateDomainError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (e: Exception) {
        // If the error body cannot be parsed, the thrown exception keeps the parse failure as its
        // cause and gets metadata with null details.
        val exception = WorkLinkException("Failed to parse response as 'restJson1' error", e)
        exception.setAseErrorMetadata(wrappedCall.response, null)
        throw exception
    }

    // Code matching is exact string equality. Any other code, or a null one, yields a generic
    // WorkLinkException with the parsed message.
    val ex: WorkLinkException = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WorkLinkException(errorDetails.message)
    }
    // Metadata is set after the exception is chosen, so each exception from the when carries the
    // wrapped response and the parsed error details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
