/*
 * Writes the request's fleetArn and websiteCaId as a JSON object and returns its bytes for use as
 * the HTTP body.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.DescribeWebsiteCertificateAuthorityRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeWebsiteCertificateAuthorityOperationBody(context: ExecutionContext, input: DescribeWebsiteCertificateAuthorityRequest): ByteArray {
    val serializer = JsonSerializer()
    // The JsonSerialName strings become the keys written to the JSON object.
    val FLEETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FleetArn"))
    val WEBSITECAID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WebsiteCaId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FLEETARN_DESCRIPTOR)
        field(WEBSITECAID_DESCRIPTOR)
    }
    // Null inputs are left out instead of being written as JSON null. With only fleetArn set, the
    // object holds just "FleetArn"; with both null, it has no members.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.fleetArn?.let { field(FLEETARN_DESCRIPTOR, it) }
        input.websiteCaId?.let { field(WEBSITECAID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
