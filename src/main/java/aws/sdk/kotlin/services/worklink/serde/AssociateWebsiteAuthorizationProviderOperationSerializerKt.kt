/*
 * Turns an AssociateWebsiteAuthorizationProvider request into a JSON request body. The field
 * descriptors give each JSON key and its kind, and the object descriptor groups them.
 * serializeStruct then writes only the fields the request actually holds, and the buffered bytes
 * are returned. Nothing in this function reads the execution context.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.AssociateWebsiteAuthorizationProviderRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAssociateWebsiteAuthorizationProviderOperationBody(context: ExecutionContext, input: AssociateWebsiteAuthorizationProviderRequest): ByteArray {
    val serializer = JsonSerializer()
    
    val AUTHORIZATIONPROVIDERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("AuthorizationProviderType"))
    val DOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DomainName"))
    val FLEETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FleetArn"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHORIZATIONPROVIDERTYPE_DESCRIPTOR)
        field(DOMAINNAME_DESCRIPTOR)
        field(FLEETARN_DESCRIPTOR)
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // An unset property is skipped entirely rather than written as JSON null, so a request
        // with all three properties unset yields a struct with no members.
        input.authorizationProviderType?.also{
            // The enum is written through its value string, which is what goes on the wire.
            field(AUTHORIZATIONPROVIDERTYPE_DESCRIPTOR,it.value)
        }
        input.domainName?.also{
            field(DOMAINNAME_DESCRIPTOR,it)
        }
        input.fleetArn?.also{
            field(FLEETARN_DESCRIPTOR,it)
        }
    }
    return serializer.toByteArray()
}
