/*
 * Encodes a DescribeDomainRequest as the JSON object sent in the DescribeDomain request body, with
 * DomainName and FleetArn as its members.
 */
@file:JvmName("DescribeDomainOperationSerializerKt")

package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.DescribeDomainRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeDomainOperationBody(context: ExecutionContext, input: DescribeDomainRequest): ByteArray {
    val serializer = JsonSerializer()
    val DOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DomainName"))
    val FLEETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FleetArn"))
    
    run {
            val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOMAINNAME_DESCRIPTOR)
        field(FLEETARN_DESCRIPTOR)
    }
            // Fields whose input value is null are left out of the object; for example, domainName
            // "d1" with a null fleetArn yields {"DomainName":"d1"}.
            serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.domainName?.let { field(DOMAINNAME_DESCRIPTOR, it) }
        input.fleetArn?.let { field(FLEETARN_DESCRIPTOR, it) }
    }
        }

// The bytes are read only after serializeStruct has returned, so the object is complete by then.
return serializer.toByteArray()
}
