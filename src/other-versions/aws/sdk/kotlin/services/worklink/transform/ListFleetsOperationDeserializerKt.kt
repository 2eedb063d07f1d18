/*
 * Holds the two parsing paths used by the ListFleets deserializer: throwListFleetsError for failed
 * responses and deserializeListFleetsOperationBody for successful ones. The error path reads the
 * body once and re-wraps it so the typed exception deserializers can read it again. It then maps
 * the restJson1 error code to an exception and attaches error metadata before throwing. The
 * success path walks the JSON object field by field, filling the builder's fleet list and
 * NextToken.
 */
package aws.sdk.kotlin.services.worklink.transform

import aws.sdk.kotlin.services.worklink.model.FleetSummary
import aws.sdk.kotlin.services.worklink.model.ListFleetsResponse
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

internal suspend fun throwListFleetsError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body stream is used up here, so the bytes are put back into a copy of the response via
    // withPayload and the call is copied, letting the deserializers below read the payload again.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails: ErrorDetails =
        try {
            RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
        } catch (ex: Exception) {
            // A payload that cannot be read as a restJson1 error becomes a generic
            // WorkLinkException with the parse failure as its cause; its metadata is set without
            // error details.
            throw WorkLinkException("Failed to parse response as 'restJson1' error", ex).also {
                setAseErrorMetadata(it, wrappedResponse, null)
            }
        }
    // Any code other than these four names falls through to a generic WorkLinkException carrying
    // the parsed message.
    val e = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall)
        else -> WorkLinkException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, typed or generic, before it is
    // thrown.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeListFleetsOperationBody(builder: ListFleetsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Each descriptor's index is matched against findNextFieldIndex below to decide which builder
    // field a JSON key fills.
    val FLEETSUMMARYLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FleetSummaryList"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FLEETSUMMARYLIST_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Repeats until findNextFieldIndex returns null at the end of the object; keys with no
        // matching descriptor go to skipValue, so unknown fields do not stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                FLEETSUMMARYLIST_DESCRIPTOR.index -> builder.fleetSummaryList =
                    deserializer.deserializeList(FLEETSUMMARYLIST_DESCRIPTOR) {
                        // For example, an input of [{...}, null, {...}] yields a list of two
                        // FleetSummary values.
                        val col0 = ArrayList<FleetSummary>()
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            val el0 = if (nextHasValue()) { deserializeFleetSummaryDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                // The token string is stored on the builder exactly as received.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
