/*
 * Turns the HTTP result of AssociateWebsiteCertificateAuthority into a response object, or throws.
 * A non-success status goes to throwAssociateWebsiteCertificateAuthorityError, which never
 * returns. Otherwise the body, when present, fills a builder, which gets correctErrors before it
 * is built.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.AssociateWebsiteCertificateAuthorityResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class AssociateWebsiteCertificateAuthorityOperationDeserializer : HttpDeserializer.NonStreaming<AssociateWebsiteCertificateAuthorityResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AssociateWebsiteCertificateAuthorityResponse  {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwAssociateWebsiteCertificateAuthorityError(context, call, payload)
        }

        val builder = AssociateWebsiteCertificateAuthorityResponse.Builder()
        // A null payload leaves the builder untouched, so websiteCaId stays unset in the built
        // response.
        if (payload != null) deserializeAssociateWebsiteCertificateAuthorityOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
