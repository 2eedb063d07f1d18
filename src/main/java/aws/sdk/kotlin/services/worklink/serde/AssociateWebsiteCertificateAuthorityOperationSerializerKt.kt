/*
 * Turns an AssociateWebsiteCertificateAuthorityRequest into JSON bytes: three string fields are
 * described by name and gathered into one object descriptor, and each non-null input property is
 * written under its name.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.AssociateWebsiteCertificateAuthorityRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAssociateWebsiteCertificateAuthorityOperationBody(context: ExecutionContext, input: AssociateWebsiteCertificateAuthorityRequest): ByteArray {
    val serializer = JsonSerializer()
    val CERTIFICATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Certificate"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DisplayName"))
    val FLEETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FleetArn"))
    // The object descriptor lists the fields the struct may hold and is passed to serializeStruct,
    // which writes the JSON object.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATE_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(FLEETARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped, so its key is absent rather than null; certificate "abc",
        // displayName null and fleetArn "f" give {"Certificate":"abc","FleetArn":"f"}.
        input.certificate?.let { field(CERTIFICATE_DESCRIPTOR, it) }
        input.displayName?.let { field(DISPLAYNAME_DESCRIPTOR, it) }
        input.fleetArn?.let { field(FLEETARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
