/*
 * Encodes an associate domain request as a JSON object whose keys are the capitalized member
 * names. Field descriptors are created on each call and registered in an object descriptor. They
 * are then used to write each non-null member in declaration order.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.AssociateDomainRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAssociateDomainOperationBody(context: ExecutionContext, input: AssociateDomainRequest): ByteArray {
    val serializer = JsonSerializer()
    val ACMCERTIFICATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AcmCertificateArn"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DisplayName"))
    val DOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DomainName"))
    val FLEETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FleetArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACMCERTIFICATEARN_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(DOMAINNAME_DESCRIPTOR)
        field(FLEETARN_DESCRIPTOR)
    }
    // For example, domainName "d" and fleetArn "f" with the other two null gives
    // {"DomainName":"d","FleetArn":"f"}; with every member null the output is {}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out rather than written as JSON null.
        input.acmCertificateArn?.let { field(ACMCERTIFICATEARN_DESCRIPTOR, it) }
        input.displayName?.let { field(DISPLAYNAME_DESCRIPTOR, it) }
        input.domainName?.let { field(DOMAINNAME_DESCRIPTOR, it) }
        input.fleetArn?.let { field(FLEETARN_DESCRIPTOR, it) }
    }
    // The returned bytes become the request body in AssociateDomainOperationSerializer.
    return serializer.toByteArray()
}
