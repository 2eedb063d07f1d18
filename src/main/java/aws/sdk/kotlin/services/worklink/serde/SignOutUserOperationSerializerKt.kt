/*
 * Writes a SignOutUserRequest as a JSON object with FleetArn and Username string members. The
 * descriptors are rebuilt on each call.
 */
@file:JvmName("SignOutUserOperationSerializerKt")

package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.SignOutUserRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeSignOutUserOperationBody(context: ExecutionContext, input: SignOutUserRequest): ByteArray {
    val serializer = JsonSerializer()
    val FLEETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FleetArn"))
    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Username"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FLEETARN_DESCRIPTOR)
        field(USERNAME_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Null fields are skipped rather than written as null: with only fleetArn set, the output
        // is an object holding just the FleetArn key.
        input.fleetArn?.let { field(FLEETARN_DESCRIPTOR, it) }
        input.username?.let { field(USERNAME_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toByteArray()
}
