/*
 * Writes the UpdateFleetMetadata request as a JSON object with at most three keys: DisplayName,
 * FleetArn and OptimizeForEndUserLocation. Each field descriptor fixes the JSON name and kind, and
 * the object descriptor groups them for serializeStruct.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.UpdateFleetMetadataRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateFleetMetadataOperationBody(context: ExecutionContext, input: UpdateFleetMetadataRequest): ByteArray {
    val serializer = JsonSerializer()
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DisplayName"))
    val FLEETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FleetArn"))
    val OPTIMIZEFORENDUSERLOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("OptimizeForEndUserLocation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DISPLAYNAME_DESCRIPTOR)
        field(FLEETARN_DESCRIPTOR)
        field(OPTIMIZEFORENDUSERLOCATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out rather than written as JSON null.
        input.displayName?.let { field(DISPLAYNAME_DESCRIPTOR, it) }
        input.fleetArn?.let { field(FLEETARN_DESCRIPTOR, it) }
        input.optimizeForEndUserLocation?.let { field(OPTIMIZEFORENDUSERLOCATION_DESCRIPTOR, it) }
    }
    // The finished object is returned as bytes. For example, fleetArn "a" and
    // optimizeForEndUserLocation true, with no display name, give
    // {"FleetArn":"a","OptimizeForEndUserLocation":true}; all three null give {}.
    return serializer.toByteArray()
}
