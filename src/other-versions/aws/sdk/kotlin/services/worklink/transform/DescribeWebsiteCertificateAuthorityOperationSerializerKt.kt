/*
 * Turns a DescribeWebsiteCertificateAuthorityRequest into a JSON object body with up to two string
 * members, FleetArn and WebsiteCaId. The field descriptors are rebuilt on every call and
 * registered in an object descriptor before serialization begins.
 */
package aws.sdk.kotlin.services.worklink.transform

import aws.sdk.kotlin.services.worklink.model.DescribeWebsiteCertificateAuthorityRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDescribeWebsiteCertificateAuthorityOperationBody(context: ExecutionContext, input: DescribeWebsiteCertificateAuthorityRequest): ByteArray {
    val serializer = JsonSerializer()
    val FLEETARN_DESCRIPTOR =     SdkFieldDescriptor(SerialKind.String, JsonSerialName("FleetArn"))

    val WEBSITECAID_DESCRIPTOR =     SdkFieldDescriptor(SerialKind.String, JsonSerialName("WebsiteCaId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FLEETARN_DESCRIPTOR)
        field(WEBSITECAID_DESCRIPTOR)
    }

    val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Null properties are skipped rather than written as JSON null, so a request with both fields
    // null yields an empty object.
    input.fleetArn?.let { struct.field(FLEETARN_DESCRIPTOR, it) }
    input.websiteCaId?.let { struct.field(WEBSITECAID_DESCRIPTOR, it) }
    // endStruct must run before toByteArray so that the object is closed in the output bytes.
    struct.endStruct()
    return serializer.toByteArray()
}
