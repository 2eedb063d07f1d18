/*
 * Converts a failed disassociate-domain response into a thrown WorkLinkException and never returns
 * normally. The body is read once, the restJson1 error code is parsed from the headers and
 * payload, and that code chooses the exception type.
 */
package aws.sdk.kotlin.services.worklink.transform

import aws.sdk.kotlin.services.worklink.model.WorkLinkException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwDisassociateDomainError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read into memory once; wrappedResponse and wrappedCall carry these bytes for the
    // deserializers below.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall: HttpCall = call.copy(response = wrappedResponse)
    val details = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = WorkLinkException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }
    // A known code picks its exception deserializer, which reads wrappedCall. Any other code,
    // including null, falls back to a plain WorkLinkException with the parsed message.
    val e: WorkLinkException = when (details.code) {
        "UnauthorizedException" ->UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidRequestException" ->InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerErrorException" ->InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall)
        "TooManyRequestsException" ->TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" ->ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> WorkLinkException(details.message)
    }
    e.setAseErrorMetadata(wrappedResponse, details)
    throw e
}
