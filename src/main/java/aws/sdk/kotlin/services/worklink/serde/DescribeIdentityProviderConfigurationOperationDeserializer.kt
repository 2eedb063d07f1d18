/*
 * Turns the HTTP response of the describe-identity-provider-configuration call into either a
 * filled response object or a thrown exception. The deserializer checks the status first. A failed
 * call goes to throwDescribeIdentityProviderConfigurationError, which reads the restJson1 error
 * details and maps the error code to a specific exception. A successful body is read field by
 * field by deserializeDescribeIdentityProviderConfigurationOperationBody into the builder. That
 * function matches JSON keys through the private descriptors at the end of the file.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.DescribeIdentityProviderConfigurationResponse
import aws.sdk.kotlin.services.worklink.model.IdentityProviderType
import aws.sdk.kotlin.services.worklink.model.WorkLinkException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class DescribeIdentityProviderConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<DescribeIdentityProviderConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeIdentityProviderConfigurationResponse {
        // The error function returns Nothing, so the builder below is only reached for a
        // successful status.
        if (!call.response.status.isSuccess()) throwDescribeIdentityProviderConfigurationError(context, call, payload)
        val builder = DescribeIdentityProviderConfigurationResponse.Builder()
        // With a null payload all three fields stay unset and an empty response is still built.
        if (payload != null) {
            deserializeDescribeIdentityProviderConfigurationOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDescribeIdentityProviderConfigurationError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // The copied call carries the payload, so the specific exception deserializers below can read
    // the error body again.
    val unserializedResponse = call.response.withPayload(payload)
    val error = call.copy(response = unserializedResponse)
    // If the error body cannot be parsed, a generic WorkLinkException wraps the cause and gets
    // metadata without error details (null).
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = WorkLinkException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, unserializedResponse, null)
        throw e
    }

    // An error code picks its exception deserializer; for example "TooManyRequestsException" goes
    // to TooManyRequestsExceptionDeserializer. Any unknown code falls back to a generic
    // WorkLinkException with the parsed message.
    val e = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, error, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, error, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, error, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, error, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, error, payload)
        else -> WorkLinkException(errorDetails.message)
    }
    // Metadata, including the parsed error details, is attached to every exception chosen above
    // before it is thrown.
    setAseErrorMetadata(e, unserializedResponse, errorDetails)
    throw e
}

internal fun deserializeDescribeIdentityProviderConfigurationOperationBody(builder: DescribeIdentityProviderConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex gives the index of the descriptor matching the next key, or null
            // at the end of the object. Keys with no matching descriptor are skipped instead of
            // failing.
            when (findNextFieldIndex()) {
                IDENTITYPROVIDERSAMLMETADATA_DESCRIPTOR.index -> builder.identityProviderSamlMetadata = deserializeString()
                // The string is mapped through IdentityProviderType.fromValue, and a null value
                // leaves the field null.
                IDENTITYPROVIDERTYPE_DESCRIPTOR.index -> builder.identityProviderType = deserializeString()?.let { IdentityProviderType.fromValue(it) }
                SERVICEPROVIDERSAMLMETADATA_DESCRIPTOR.index -> builder.serviceProviderSamlMetadata = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

private val IDENTITYPROVIDERSAMLMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IdentityProviderSamlMetadata"))
private val IDENTITYPROVIDERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("IdentityProviderType"))
private val SERVICEPROVIDERSAMLMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceProviderSamlMetadata"))
/**
 * Each field must be registered here so that findNextFieldIndex can match its JSON name to a
 * descriptor index.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(IDENTITYPROVIDERSAMLMETADATA_DESCRIPTOR)
    field(IDENTITYPROVIDERTYPE_DESCRIPTOR)
    field(SERVICEPROVIDERSAMLMETADATA_DESCRIPTOR)
}
