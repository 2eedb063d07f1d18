/*
 * Reads ListDomains replies sent as restJson1. throwListDomainsError gets the error code from the
 * headers and body and picks a matching exception deserializer, or falls back to a plain
 * WorkLinkException. It attaches error metadata and then throws.
 * deserializeListDomainsOperationBody walks the success body's top-level fields into the response
 * builder.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.DomainSummary
import aws.sdk.kotlin.services.worklink.model.ListDomainsResponse
import aws.sdk.kotlin.services.worklink.model.WorkLinkException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwListDomainsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload was already read, so it is put back onto the response; the exception
    // deserializer and the metadata both need the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // If the error body cannot be parsed, the thrown exception still gets response metadata
        // but no error details, since it passes null for them.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = WorkLinkException("Failed to parse response as 'restJson1' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }
    // Codes must match exactly. Any other code, or a missing one, gives null here.
    val deserializer = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer()
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer()
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer()
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer()
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
        else -> null
    }

    // When no deserializer matches, the fallback exception carries only the parsed error message.
    val ex = deserializer?.deserialize(context, wrappedCall, payload) ?: WorkLinkException(errorDetails.message)
    // Metadata is set on whichever exception was chosen, so both paths expose the same response
    // details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListDomainsOperationBody(
    builder: ListDomainsResponse.Builder,
    payload: ByteArray,
) {
    val deserializer = JsonDeserializer(payload)
    val DOMAINS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Domains"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOMAINS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
    // The loop ends when findNextFieldIndex returns null. Keys that match neither descriptor are
    // skipped with skipValue.
    loop@ while (true) {
            when(findNextFieldIndex()) {
                DOMAINS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<DomainSummary>()
                    deserializer.deserializeList(DOMAINS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // JSON null entries are consumed and dropped. For example, [a, null,
                            // b] becomes a two-element list.
                            val el0 = if (nextHasValue()) {
                                val el1 = deserializeDomainSummaryDocument(deserializer)
                            el1
                            } else {
                                deserializeNull()
                                null
                            }
                            if (el0 != null) col0.add(el0)
                        }
                    }
                    // A fresh list is assigned even for an empty array. If the key repeats, the
                    // last array wins.
                    builder.domains = col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> { builder.nextToken = deserializeString() }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

}
