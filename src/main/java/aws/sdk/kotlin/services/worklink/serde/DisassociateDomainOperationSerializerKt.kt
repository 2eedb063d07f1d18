/*
 * Turns a DisassociateDomainRequest into a JSON request body. It builds a string descriptor for
 * each of the two members, registers both in one object descriptor, writes each non-null member
 * into a single JSON object, and returns the serializer's bytes.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.DisassociateDomainRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDisassociateDomainOperationBody(context: ExecutionContext, input: DisassociateDomainRequest): ByteArray {
    val serializer = JsonSerializer()
    val DISASSOCIATEDOMAINREQUEST_DOCUMENT_DOMAINNAME_FIELD = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DomainName"))
    val DISASSOCIATEDOMAINREQUEST_DOCUMENT_FLEETARN_FIELD = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FleetArn"))
    val DISASSOCIATEDOMAINREQUEST_DOCUMENT_SERDESCRIPTOR = SdkObjectDescriptor.build {
        field(DISASSOCIATEDOMAINREQUEST_DOCUMENT_DOMAINNAME_FIELD)
        field(DISASSOCIATEDOMAINREQUEST_DOCUMENT_FLEETARN_FIELD)
    }
    serializer.serializeStruct(DISASSOCIATEDOMAINREQUEST_DOCUMENT_SERDESCRIPTOR) {
        // A null member is skipped entirely, so its key is left out of the object instead of being
        // written with a null value.
        input.domainName?.let { field(DISASSOCIATEDOMAINREQUEST_DOCUMENT_DOMAINNAME_FIELD, it) }
        input.fleetArn?.let { field(DISASSOCIATEDOMAINREQUEST_DOCUMENT_FLEETARN_FIELD, it) }
    }
    return serializer.toByteArray()
}
