/*
 * Turns a DescribeDevicePolicyConfiguration HTTP response into either a thrown service exception
 * or values on a response builder. The error path parses the restJson1 error code, picks a
 * matching exception deserializer, attaches error metadata and throws. The success path walks the
 * JSON object and copies DeviceCaCertificate into the builder. The two functions share no state,
 * and each call builds its own descriptors.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.DescribeDevicePolicyConfigurationResponse
import aws.sdk.kotlin.services.worklink.model.WorkLinkException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwDescribeDevicePolicyConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes have already been read, so the response is given a body built from them;
    // the copied call is what the per-error deserializers and the metadata step read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the body cannot be parsed as a restJson1 error at all, a generic WorkLinkException
        // wraps the parse failure, and metadata is set with null error details.
        val exception = WorkLinkException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }

    val exception = with(errorDetails) {
        // Codes are matched exactly; an unknown or absent code falls to else, which gives a
        // generic WorkLinkException carrying only the parsed message.
        when (code) {
            "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            else -> WorkLinkException(errorDetails.message)
        }
    }

    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeDescribeDevicePolicyConfigurationOperationBody(builder: DescribeDevicePolicyConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DEVICECACERTIFICATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeviceCaCertificate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEVICECACERTIFICATE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex gives the descriptor index of the next known key and null at the
            // end of the object. Unknown keys are skipped, so extra response fields are ignored,
            // and a missing DeviceCaCertificate leaves the builder property unset.
            when (findNextFieldIndex()) {
                DEVICECACERTIFICATE_DESCRIPTOR.index -> builder.deviceCaCertificate = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
