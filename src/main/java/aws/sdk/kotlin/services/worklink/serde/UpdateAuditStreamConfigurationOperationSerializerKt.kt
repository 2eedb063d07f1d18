/*
 * Turns an UpdateAuditStreamConfigurationRequest into the JSON request body. Two string field
 * descriptors map the request properties to their JSON names, and an object descriptor groups
 * them. serializeStruct then writes whichever of the two are set, and the serializer's accumulated
 * bytes are returned.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.UpdateAuditStreamConfigurationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateAuditStreamConfigurationOperationBody(context: ExecutionContext, input: UpdateAuditStreamConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()
    
        val AUDITSTREAMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AuditStreamArn"))
        val FLEETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FleetArn"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(AUDITSTREAMARN_DESCRIPTOR)
            field(FLEETARN_DESCRIPTOR)
        }

        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // A null property is skipped rather than written as JSON null, so a request with both
            // values null yields an object with no members.
            input.auditStreamArn?.let { field(AUDITSTREAMARN_DESCRIPTOR, it) }
            input.fleetArn?.let { field(FLEETARN_DESCRIPTOR, it) }
        }
    
    return serializer.toByteArray()
}
