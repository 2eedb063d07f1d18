/*
 * Writes the request's FleetArn into the JSON body as a struct with one field. The JvmName
 * annotation fixes the JVM class name that holds these top-level members.
 */
@file:JvmName("DescribeIdentityProviderConfigurationOperationSerializerKt")

package aws.sdk.kotlin.services.worklink.serde

import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

    internal fun serializeDescribeIdentityProviderConfigurationOperationBody(context: ExecutionContext, input: aws.sdk.kotlin.services.worklink.model.DescribeIdentityProviderConfigurationRequest): ByteArray {
        val serializer = JsonSerializer()
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // A null fleetArn leaves the FleetArn key out of the object rather than writing null.
            input.fleetArn?.let { field(FLEETARN_DESCRIPTOR, it) }
        }
        
        return serializer.toByteArray()
    }

    private val FLEETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FleetArn"))
    /**
     * The object descriptor lists the single FleetArn field used by serializeStruct above.
     */
    private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FLEETARN_DESCRIPTOR)
    }
