/*
 * Handles both outcomes of a DescribeFleetMetadata response for the operation deserializer:
 * throwDescribeFleetMetadataError maps a restJson1 error response onto a WorkLinkException and
 * throws it, and deserializeDescribeFleetMetadataOperationBody reads the success JSON object field
 * by field into a DescribeFleetMetadataResponse.Builder. Both work from the same raw payload
 * bytes. On the error path those bytes are wrapped back into the response, so each per-error
 * deserializer can read the body again.
 */
@file:JvmName("DescribeFleetMetadataOperationDeserializerKt")

package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.DescribeFleetMetadataResponse
import aws.sdk.kotlin.services.worklink.model.FleetStatus
import aws.sdk.kotlin.services.worklink.model.WorkLinkException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Never returns, because every path ends in a throw. The error code is read from the headers and
 * payload; a known code selects its exception deserializer, and any other code yields a plain
 * WorkLinkException carrying the server's message.
 */
internal fun throwDescribeFleetMetadataError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read off the response, so it is put back into a copy of the
    // call for the exception deserializers and for the error metadata.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall: HttpCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // something went wrong up the chain of actually deserializing the error details
        throw WorkLinkException("Failed to parse response as 'restJson1' error", ex).also {
            // No error details exist at this point, so the metadata is set from the response
            // alone.
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    val e: WorkLinkException = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WorkLinkException(errorDetails.message)
    }

    // Error metadata from the wrapped response and the parsed details is attached to whichever
    // exception was chosen, including the fallback.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeDescribeFleetMetadataOperationBody(builder: DescribeFleetMetadataResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val COMPANYCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CompanyCode"))
    val CREATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTime"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DisplayName"))
    val FLEETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FleetName"))
    val FLEETSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("FleetStatus"))
    val LASTUPDATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedTime"))
    val OPTIMIZEFORENDUSERLOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("OptimizeForEndUserLocation"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))
    
    run {
            // The when below matches on each descriptor's index, so every field that is to be read
            // must also be registered here.
            val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { 
        field(COMPANYCODE_DESCRIPTOR)
        field(CREATEDTIME_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(FLEETNAME_DESCRIPTOR)
        field(FLEETSTATUS_DESCRIPTOR)
        field(LASTUPDATEDTIME_DESCRIPTOR)
        field(OPTIMIZEFORENDUSERLOCATION_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

            deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null once the object ends, which exits the loop; keys not
            // in the descriptor are passed over with skipValue, so unexpected fields don't stop
            // parsing.
            when (findNextFieldIndex()) {
                COMPANYCODE_DESCRIPTOR.index -> builder.companyCode = deserializeString()
                // Both timestamps are read as numeric epoch seconds.
                CREATEDTIME_DESCRIPTOR.index -> builder.createdTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DISPLAYNAME_DESCRIPTOR.index -> builder.displayName = deserializeString()
                FLEETNAME_DESCRIPTOR.index -> builder.fleetName = deserializeString()
                FLEETSTATUS_DESCRIPTOR.index -> builder.fleetStatus = deserializeString().let { FleetStatus.fromValue(it) }
                LASTUPDATEDTIME_DESCRIPTOR.index -> builder.lastUpdatedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                OPTIMIZEFORENDUSERLOCATION_DESCRIPTOR.index -> builder.optimizeForEndUserLocation = deserializeBoolean()
                TAGS_DESCRIPTOR.index -> builder.tags =
                    deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                        // The map is built from scratch and replaces builder.tags whole; for
                        // example, {"a":"x","b":null} yields {a=x}, because continue jumps past
                        // the assignment.
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // entries with a null value are skipped
                            val v0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            map0[k0] = v0
                        }
                        map0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
        }

}
