/*
 * Encodes a website authorization provider disassociation request as a JSON object with up to two
 * keys, AuthorizationProviderId and FleetArn. Each call builds the descriptors and registers them
 * in the object descriptor. It then writes only the non-null members, in that order.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.DisassociateWebsiteAuthorizationProviderRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDisassociateWebsiteAuthorizationProviderOperationBody(context: ExecutionContext, input: DisassociateWebsiteAuthorizationProviderRequest): ByteArray {
    val serializer = JsonSerializer()
    val AUTHORIZATIONPROVIDERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AuthorizationProviderId"))
    val FLEETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FleetArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHORIZATIONPROVIDERID_DESCRIPTOR)
        field(FLEETARN_DESCRIPTOR)
    }
    // For example, authorizationProviderId "p" and fleetArn "f" give
    // {"AuthorizationProviderId":"p","FleetArn":"f"}; leaving authorizationProviderId null drops
    // that key and gives {"FleetArn":"f"}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out rather than written as JSON null.
        input.authorizationProviderId?.let { field(AUTHORIZATIONPROVIDERID_DESCRIPTOR, it) }
        input.fleetArn?.let { field(FLEETARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
