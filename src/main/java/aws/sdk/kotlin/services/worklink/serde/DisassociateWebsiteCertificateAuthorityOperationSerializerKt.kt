/*
 * Builds the JSON body for the disassociate call: one object holding FleetArn and WebsiteCaId,
 * written through a JsonSerializer and returned as bytes.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.DisassociateWebsiteCertificateAuthorityRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDisassociateWebsiteCertificateAuthorityOperationBody(context: ExecutionContext, input: DisassociateWebsiteCertificateAuthorityRequest): ByteArray {
    val serializer = JsonSerializer()
    val FLEETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FleetArn"))
    val WEBSITECAID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WebsiteCaId"))
    run {
        val OBJ_DESCRIPTOR = run {
            val builder = SdkObjectDescriptor.Builder()
            builder.field(FLEETARN_DESCRIPTOR)
            builder.field(WEBSITECAID_DESCRIPTOR)
            builder.build()
        }
        val objStruct = serializer.beginStruct(OBJ_DESCRIPTOR)
        // A null property is left out of the object instead of being written as null, so a request
        // with both fields null gives an object with no members.
        input.fleetArn?.let { objStruct.field(FLEETARN_DESCRIPTOR, it) }
        input.websiteCaId?.let { objStruct.field(WEBSITECAID_DESCRIPTOR, it) }
        objStruct.endStruct()
    }
    // The bytes are read only after endStruct has closed the object.
    return serializer.toByteArray()
}
