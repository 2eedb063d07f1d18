/*
 * Handles both outcomes of a describe-fleet-metadata reply. throwDescribeFleetMetadataError turns
 * a failed reply into a typed exception and throws it.
 * deserializeDescribeFleetMetadataOperationBody fills a response builder from a JSON success body.
 * The error path reads the body once and rewraps it so that per-error deserializers get the same
 * bytes. The body path walks the JSON object key by key and matches each key to a field
 * descriptor.
 */
package aws.sdk.kotlin.services.worklink.transform

import aws.sdk.kotlin.services.worklink.model.DescribeFleetMetadataResponse
import aws.sdk.kotlin.services.worklink.model.FleetStatus
import aws.sdk.kotlin.services.worklink.model.WorkLinkException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal suspend fun throwDescribeFleetMetadataError(context: ExecutionContext, call: HttpCall): Nothing  {
    // The bytes are read here once and then attached to a copied call, so each error deserializer
    // below is given this payload.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = WorkLinkException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // The parsed code picks a typed deserializer; any other code becomes a generic
    // WorkLinkException carrying only the service message.
    val ex = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> WorkLinkException(errorDetails.message)
    }
    // Every exception gets metadata before it is thrown, so the function ends only by throwing, as
    // its Nothing type requires.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeFleetMetadataOperationBody(fluentBuilder: DescribeFleetMetadataResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val COMPANYCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CompanyCode"))
    val CREATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTime"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DisplayName"))
    val FLEETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FleetName"))
    val FLEETSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("FleetStatus"))
    val LASTUPDATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedTime"))
    val OPTIMIZEFORENDUSERLOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("OptimizeForEndUserLocation"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))
    // The object descriptor registers the field descriptors so that findNextFieldIndex can report
    // which one a JSON key matches.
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
        while (true) {
            // A null index means the object has ended. A key that matches no descriptor has its
            // value skipped, so unknown fields do not stop parsing.
            when (findNextFieldIndex()) {
                COMPANYCODE_DESCRIPTOR.index -> fluentBuilder.companyCode = deserializeString()
                // Timestamps arrive as strings and are read as seconds since the epoch.
                CREATEDTIME_DESCRIPTOR.index -> fluentBuilder.createdTime = Instant.fromEpochSeconds(deserializeString())
                DISPLAYNAME_DESCRIPTOR.index -> fluentBuilder.displayName = deserializeString()
                FLEETNAME_DESCRIPTOR.index -> fluentBuilder.fleetName = deserializeString()
                FLEETSTATUS_DESCRIPTOR.index -> fluentBuilder.fleetStatus = FleetStatus.fromValue(deserializeString())
                LASTUPDATEDTIME_DESCRIPTOR.index -> fluentBuilder.lastUpdatedTime = Instant.fromEpochSeconds(deserializeString())
                OPTIMIZEFORENDUSERLOCATION_DESCRIPTOR.index -> fluentBuilder.optimizeForEndUserLocation = deserializeBoolean()
                TAGS_DESCRIPTOR.index -> {
                    // Tags are gathered into a fresh map and assigned only after the whole JSON
                    // map is read; a key repeated in the payload keeps its last value.
                    val col3 = mutableMapOf<String, String>()
                    deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            val key4 = key()
                            // entries with a null value are skipped
                            if (nextHasValue()) {
                                col3[key4] = deserializeString()
                            } else {
                                // The null must still be consumed so the reader moves on to the
                                // next entry.
                                deserializeNull()
                            }
                        }
                    }
                    fluentBuilder.tags = col3
                }
                null -> break
                else -> skipValue()
            }
        }
    }
}
