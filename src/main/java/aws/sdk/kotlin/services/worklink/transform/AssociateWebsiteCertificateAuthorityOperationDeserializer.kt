package aws.sdk.kotlin.services.worklink.transform

import aws.sdk.kotlin.services.worklink.model.AssociateWebsiteCertificateAuthorityResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class AssociateWebsiteCertificateAuthorityOperationDeserializer : HttpDeserialize<AssociateWebsiteCertificateAuthorityResponse> {
    public override suspend fun deserialize(context: ExecutionContext, call: HttpCall): AssociateWebsiteCertificateAuthorityResponse  {
        val response = call.response
        // Any non-success status throws here, since the error function returns Nothing and the
        // body below is never parsed as a result.
        if (!response.status.isSuccess()) {
            throwAssociateWebsiteCertificateAuthorityError(context, call)
        }

        val builder = AssociateWebsiteCertificateAuthorityResponse.Builder()
        val payload = response.body.readAll()
        // A body that reads back as null leaves the builder unchanged.
        if (payload != null) deserializeAssociateWebsiteCertificateAuthorityOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
