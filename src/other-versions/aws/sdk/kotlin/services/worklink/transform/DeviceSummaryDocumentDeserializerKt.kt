/*
 * Reads one DeviceSummary from a JSON object. Each key is matched against the two field
 * descriptors, and each recognized value is stored on a builder that is corrected and built once
 * the object ends.
 */
package aws.sdk.kotlin.services.worklink.transform

import aws.sdk.kotlin.services.worklink.model.DeviceStatus
import aws.sdk.kotlin.services.worklink.model.DeviceSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDeviceSummaryDocument(deserializer: Deserializer): DeviceSummary {
    val builder = DeviceSummary.Builder()
    val DEVICEID_DESCRIPTOR =     SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeviceId"))

    val DEVICESTATUS_DESCRIPTOR =     SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DeviceStatus"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEVICEID_DESCRIPTOR)
        field(DEVICESTATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // The returned index matches a descriptor whose JSON name equals the next key. A null
            // means the object has no more keys. Any other value is skipped, so extra fields don't
            // break parsing.
            when(findNextFieldIndex()) {
                DEVICEID_DESCRIPTOR.index -> builder.deviceId = deserializeString()
                // The status arrives as a string and is mapped through DeviceStatus.fromValue; a
                // null string leaves deviceStatus null.
                DEVICESTATUS_DESCRIPTOR.index -> builder.deviceStatus = deserializeString()?.let { DeviceStatus.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs after the loop, so it sees every field that was read.
    builder.correctErrors()
    return builder.build()
}
