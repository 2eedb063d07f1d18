/*
 * Encodes the request's certificate and fleet ARN as a JSON object and returns its bytes. The
 * operation serializer calls it to form the POST body.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.UpdateDevicePolicyConfigurationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateDevicePolicyConfigurationOperationBody(context: ExecutionContext, input: UpdateDevicePolicyConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor binds a member to its JSON key name, and the descriptors are rebuilt on
    // every call.
    val DEVICECACERTIFICATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeviceCaCertificate"))
    val FLEETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FleetArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEVICECACERTIFICATE_DESCRIPTOR)
        field(FLEETARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are omitted rather than written as JSON null, so an input with both fields
        // null encodes as an empty object {}.
        input.deviceCaCertificate?.let { field(DEVICECACERTIFICATE_DESCRIPTOR, it) }
        input.fleetArn?.let { field(FLEETARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
