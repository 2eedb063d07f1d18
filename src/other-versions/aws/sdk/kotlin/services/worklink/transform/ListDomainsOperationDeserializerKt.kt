/*
 * Turns ListDomains HTTP responses into results or exceptions. On an error status,
 * throwListDomainsError reads the whole body, parses its restJson1 error code and throws a
 * matching WorkLink exception carrying response metadata. On success,
 * deserializeListDomainsOperationBody reads the JSON object and copies its Domains list and
 * NextToken into a response builder.
 */
package aws.sdk.kotlin.services.worklink.transform

import aws.sdk.kotlin.services.worklink.model.DomainSummary
import aws.sdk.kotlin.services.worklink.model.ListDomainsResponse
import aws.sdk.kotlin.services.worklink.model.WorkLinkException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwListDomainsError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read into memory once, and the copied call below carries a response built from
    // these same bytes, so each per-code deserializer gets the full payload to parse.
    val payload = call.response.body.readAll()
    val wrappedResponse = withPayload(call.response, payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (e: Exception) {
        // If the error envelope itself cannot be parsed, a generic WorkLinkException wrapping the
        // cause is thrown instead, with response metadata but no error details.
        throw WorkLinkException("Failed to parse response as 'restJson1' error", e).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // The code must match exactly; any other or missing code falls to else, so a
    // "ThrottlingException" becomes a plain WorkLinkException holding the parsed message.
    val ex: WorkLinkException = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> WorkLinkException(errorDetails.message)
    }
    // Metadata is attached on every branch before throwing, so callers always see the response and
    // error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Only fields present in the payload are written, so absent keys leave the builder's values as
 * they were.
 */
internal fun deserializeListDomainsOperationBody(builder: ListDomainsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DOMAINS_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.List, JsonSerialName("Domains"))
    val NEXTTOKEN_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOMAINS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null at the end of the object; unknown
        // keys are skipped, so extra service fields do not break parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                DOMAINS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<DomainSummary>()
                    deserializer.deserializeList(DOMAINS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // JSON null elements are consumed and dropped, so [a, null, b] yields
                            // two summaries.
                            val el0 = if (nextHasValue()) {
                                val el0 = deserializeDomainSummaryDocument(deserializer)
                                el0
                            } else {
                                deserializeNull()
                                null
                            }
                            if (el0 != null) col0.add(el0)
                        }
                    }
                    // An empty JSON array sets domains to an empty list rather than leaving it
                    // null.
                    builder.domains = col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
