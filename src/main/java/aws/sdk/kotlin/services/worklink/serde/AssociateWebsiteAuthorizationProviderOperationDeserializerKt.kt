/*
 * Provides the two parsing paths used by the operation deserializer. One turns an error response
 * into a thrown exception chosen by its restJson1 error code. The other reads a success body's
 * JSON into the response builder. The error path attaches response metadata to every exception it
 * throws, and the body path reads only AuthorizationProviderId and skips any other key.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.AssociateWebsiteAuthorizationProviderResponse
import aws.sdk.kotlin.services.worklink.model.WorkLinkException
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

internal fun throwAssociateWebsiteAuthorizationProviderError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so it is re-attached to the response and the call is
    // copied, letting each exception deserializer parse the body again through wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error envelope itself cannot be parsed, a base WorkLinkException wrapping the cause
    // is thrown with metadata but without error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (e: kotlin.Exception) {
        val baseException = WorkLinkException("Failed to parse response as 'restJson1' error", e)
        setAseErrorMetadata(baseException, wrappedResponse, null)
        throw baseException
    }

    // map the error code to its modeled exception; unknown codes fall back to the base exception
    val e = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceAlreadyExistsException" -> ResourceAlreadyExistsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WorkLinkException(errorDetails.message)
    }

    // Modeled and fallback exceptions alike receive the wrapped response and parsed error details
    // here before being thrown.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeAssociateWebsiteAuthorizationProviderOperationBody(builder: AssociateWebsiteAuthorizationProviderResponse.Builder, payload: ByteArray) {
val deserializer = JsonDeserializer(payload)

    // This descriptor's index comes from its place in the object descriptor built below, and
    // findNextFieldIndex returns that index when the AuthorizationProviderId key is read.
    val AssociateWebsiteAuthorizationProviderResponse_AUTHORIZATION_PROVIDER_ID_descriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AuthorizationProviderId"))

    val AssociateWebsiteAuthorizationProviderResponse_descriptor = SdkObjectDescriptor.build {
        field(AssociateWebsiteAuthorizationProviderResponse_AUTHORIZATION_PROVIDER_ID_descriptor)
    }

    deserializer.deserializeStruct(AssociateWebsiteAuthorizationProviderResponse_descriptor) {
        // The loop ends when findNextFieldIndex returns null at the end of the object, and
        // skipValue consumes any unrecognized key's value so parsing continues past it.
        loop@while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                AssociateWebsiteAuthorizationProviderResponse_AUTHORIZATION_PROVIDER_ID_descriptor.index -> builder.authorizationProviderId = deserializeString()
                else -> skipValue()
            }
        }
    }
}
