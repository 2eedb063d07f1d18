/*
 * Turns an audit-stream update request into a JSON object body whose possible keys are
 * AuditStreamArn and FleetArn, both written as strings. The field descriptors map request
 * properties to those JSON names, and the object descriptor groups them. serializeStruct writes
 * the fields, and the bytes are taken afterwards.
 */
package aws.sdk.kotlin.services.worklink.transform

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
        // A null property is skipped rather than written as null. A request with both values null
        // therefore yields an object with no keys.
        input.auditStreamArn?.let { field(AUDITSTREAMARN_DESCRIPTOR, it) }
        input.fleetArn?.let { field(FLEETARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
