/*
 * Reads one DeviceSummary JSON object from the supplied Deserializer into a builder and returns
 * the built value.
 */
package aws.sdk.kotlin.services.worklink.serde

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
    val DEVICEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeviceId"))
    val DEVICESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DeviceStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEVICEID_DESCRIPTOR)
        field(DEVICESTATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are matched by key in any order, and unknown keys are skipped. A null from
        // findNextFieldIndex ends the object, so a missing DeviceId or DeviceStatus stays unset.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DEVICEID_DESCRIPTOR.index -> builder.deviceId = deserializeString()
                // The status arrives as a JSON string and is converted with
                // DeviceStatus.fromValue.
                DEVICESTATUS_DESCRIPTOR.index -> builder.deviceStatus = DeviceStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after every field is read and before build, so build sees the builder in
    // its final state.
    builder.correctErrors()
    return builder.build()
}
