/*
 * Turns the HTTP result of the website certificate authority disassociation call into a response.
 * A non-success status goes to throwDisassociateWebsiteCertificateAuthorityError, which returns
 * Nothing. The lines after the check therefore build an empty response only for success.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.DisassociateWebsiteCertificateAuthorityResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DisassociateWebsiteCertificateAuthorityOperationDeserializer : HttpDeserializer.NonStreaming<DisassociateWebsiteCertificateAuthorityResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DisassociateWebsiteCertificateAuthorityResponse {
        if (!call.response.status.isSuccess()) {
            throwDisassociateWebsiteCertificateAuthorityError(context, call, payload)
        }
        // The success response has no members, so the payload is not read.
        val builder = DisassociateWebsiteCertificateAuthorityResponse.Builder()
        // Runs before build, matching the order in the other deserializers.
        builder.correctErrors()
        return builder.build()
    }
}
