/*
 * Reads one FleetSummary from a JSON object. Each key is matched to a field descriptor and its
 * parsed value is stored in a builder until no fields remain, and unknown keys are skipped.
 * Timestamps are read as epoch seconds, and the status goes through FleetStatus.fromValue. Tags is
 * read as a nested map of string to string and then stored whole.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.FleetStatus
import aws.sdk.kotlin.services.worklink.model.FleetSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeFleetSummaryDocument(deserializer: Deserializer): FleetSummary {
    val builder = FleetSummary.Builder()
    val COMPANYCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CompanyCode"))
    val CREATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTime"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DisplayName"))
    val FLEETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FleetArn"))
    val FLEETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FleetName"))
    val FLEETSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("FleetStatus"))
    val LASTUPDATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedTime"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = run {
        val builder = SdkObjectDescriptor.Builder()
        builder.field(COMPANYCODE_DESCRIPTOR)
        builder.field(CREATEDTIME_DESCRIPTOR)
        builder.field(DISPLAYNAME_DESCRIPTOR)
        builder.field(FLEETARN_DESCRIPTOR)
        builder.field(FLEETNAME_DESCRIPTOR)
        builder.field(FLEETSTATUS_DESCRIPTOR)
        builder.field(LASTUPDATEDTIME_DESCRIPTOR)
        builder.field(TAGS_DESCRIPTOR)
        builder.build()
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                COMPANYCODE_DESCRIPTOR.index -> builder.companyCode = deserializeString()
                CREATEDTIME_DESCRIPTOR.index -> builder.createdTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DISPLAYNAME_DESCRIPTOR.index -> builder.displayName = deserializeString()
                FLEETARN_DESCRIPTOR.index -> builder.fleetArn = deserializeString()
                FLEETNAME_DESCRIPTOR.index -> builder.fleetName = deserializeString()
                FLEETSTATUS_DESCRIPTOR.index -> builder.fleetStatus = FleetStatus.fromValue(deserializeString())
                LASTUPDATEDTIME_DESCRIPTOR.index -> builder.lastUpdatedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Tags is collected into a fresh map and assigned in one step, so if Tags appears
                // twice the later map replaces the earlier one instead of merging with it.
                TAGS_DESCRIPTOR.index -> builder.tags = run {
                    val col0 = mutableMapOf<String, String>()
                    // The map is read from the same deserializer that the struct loop uses, so it
                    // consumes the whole Tags value before the loop looks for the next field.
                    deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            val key0 = key()
                            // null entries are consumed but not kept
                            val value0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            // A repeated key overwrites the earlier value, so the last occurrence
                            // wins.
                            col0[key0] = value0
                        }
                    }
                    col0
                }
                // A null from findNextFieldIndex means the object has no more fields.
                null -> break
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
