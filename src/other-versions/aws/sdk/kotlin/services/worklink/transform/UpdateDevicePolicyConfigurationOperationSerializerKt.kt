/*
 * Writes the request's two optional string members as a JSON object and returns its bytes. Each
 * member has a field descriptor that names its JSON key, and the object descriptor lists both.
 * serializeStruct then writes only the members that are non-null.
 */
package aws.sdk.kotlin.services.worklink.transform

import aws.sdk.kotlin.services.worklink.model.UpdateDevicePolicyConfigurationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateDevicePolicyConfigurationOperationBody(context: ExecutionContext, input: UpdateDevicePolicyConfigurationRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    val deviceCaCertificateDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeviceCaCertificate"))
    val fleetArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FleetArn"))

    val objectDescriptor = SdkObjectDescriptor.build {
        field(deviceCaCertificateDescriptor)
        field(fleetArnDescriptor)
    }

    serializer.serializeStruct(objectDescriptor) {
        // A null member is left out rather than written as null, so a request with both members
        // null gives an empty object.
        input.deviceCaCertificate?.let { field(deviceCaCertificateDescriptor, it)}
        input.fleetArn?.let { field(fleetArnDescriptor, it)}
    }
    // toByteArray returns what has been written so far, so it must come after serializeStruct has
    // closed the object.
    return serializer.toByteArray()
}
