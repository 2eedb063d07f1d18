/*
 * Turns ListFleets HTTP responses into results. For an error response it maps the restJson1 error
 * code to a typed exception and throws it. For a success body it fills a ListFleetsResponse
 * builder from the JSON. The error path rebuilds the call around the supplied payload bytes, so
 * the typed error deserializers and the attached error metadata read the same body. The body
 * reader walks JSON members by descriptor index, sets fleetSummaryList and nextToken, and skips
 * any other key.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.FleetSummary
import aws.sdk.kotlin.services.worklink.model.ListFleetsResponse
import aws.sdk.kotlin.services.worklink.model.WorkLinkException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The return type is Nothing and every path ends in a throw, so a caller can treat any code after
 * the call as success-only.
 */
internal fun throwListFleetsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt to carry the given payload, and the call is copied around it, so
    // later readers get these bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the body cannot be parsed as a restJson1 error, a generic WorkLinkException is thrown
    // with the parse failure as its cause and null error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw WorkLinkException("Failed to parse response as 'restJson1' error", ex).also { it.setAseErrorMetadata(wrappedCall.response, null) }
    }

    // Each matched code builds its typed exception, attaches metadata and throws. Any other code,
    // including a missing one, falls through to the generic exception below.
    when (errorDetails.code) {
        "UnauthorizedException" -> {
            val ex = UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
        "InvalidRequestException" -> {
            val ex = InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
        "InternalServerErrorException" -> {
            val ex = InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
        "TooManyRequestsException" -> {
            val ex = TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
    }

    throw WorkLinkException(errorDetails.message).also { it.setAseErrorMetadata(wrappedResponse, errorDetails) }
}

internal fun deserializeListFleetsOperationBody(builder: ListFleetsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val FLEETSUMMARYLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FleetSummaryList"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FLEETSUMMARYLIST_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null at the end of the object, which exits the loop.
            // Unrecognised members are skipped rather than causing a failure.
            when (findNextFieldIndex()) {
                FLEETSUMMARYLIST_DESCRIPTOR.index -> builder.fleetSummaryList =
                    deserializer.deserializeList(FLEETSUMMARYLIST_DESCRIPTOR) {
                        // For [{...}, null, {...}] the result holds two summaries, each parsed by
                        // deserializeFleetSummaryDocument.
                        val col0 = mutableListOf<FleetSummary>()
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializeFleetSummaryDocument(deserializer)
                                col0.add(el0)
                            } else {
                                // null list entries are consumed and dropped
                                deserializeNull()
                            }
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
