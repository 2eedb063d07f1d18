// Stand-in for the smithy-kotlin runtime's AWS protocol helpers that the WorkLink error paths call: the
// parsed error details, re-attaching a read body to a response, and storing error metadata on an exception.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpResponse

/** The error code and message that a service error response carries. */
public data class ErrorDetails(public val code: String?, public val message: String?)

/** A copy of this response whose body is [payload], so the body can be read again. */
public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse =
    HttpResponse(status, headers, payload?.let { HttpBody.fromBytes(it) } ?: HttpBody.Empty)

/** Stores the response and, when known, the error code and message in the exception's error metadata. */
public fun ServiceException.setAseErrorMetadata(response: HttpResponse, errorDetails: ErrorDetails?) {
    sdkErrorMetadata.attributes[ServiceErrorMetadata.ProtocolResponse] = response
    errorDetails?.code?.let { sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode] = it }
    errorDetails?.message?.let { sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorMessage] = it }
}

@JvmName("setAseErrorMetadataOf")
public fun setAseErrorMetadata(exception: ServiceException, response: HttpResponse, errorDetails: ErrorDetails?) {
    exception.setAseErrorMetadata(response, errorDetails)
}
