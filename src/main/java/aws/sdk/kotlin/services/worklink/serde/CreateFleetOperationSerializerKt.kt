/*
 * Writes a CreateFleetRequest as a JSON object: two strings, a boolean and a string map are
 * described by name, and each non-null property is written under that name.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.CreateFleetRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateFleetOperationBody(context: ExecutionContext, input: CreateFleetRequest): ByteArray {
    val serializer = JsonSerializer()
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DisplayName"))
    val FLEETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FleetName"))
    val OPTIMIZEFORENDUSERLOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("OptimizeForEndUserLocation"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DISPLAYNAME_DESCRIPTOR)
        field(FLEETNAME_DESCRIPTOR)
        field(OPTIMIZEFORENDUSERLOCATION_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.displayName?.let { field(DISPLAYNAME_DESCRIPTOR, it) }
        input.fleetName?.let { field(FLEETNAME_DESCRIPTOR, it) }
        // Only null is skipped, so an optimizeForEndUserLocation of false is still written as
        // false.
        input.optimizeForEndUserLocation?.let { field(OPTIMIZEFORENDUSERLOCATION_DESCRIPTOR, it) }
        // Tags become a nested JSON object with one entry per map pair, so {"team":"a"} gives
        // "Tags":{"team":"a"}; an empty map is still written as {} because only null is left out.
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                input.tags.forEach { (key, value) -> entry(key, value) }
            }
        }
    }
    // The bytes are read only after the struct block has written the whole object.
    return serializer.toByteArray()
}
