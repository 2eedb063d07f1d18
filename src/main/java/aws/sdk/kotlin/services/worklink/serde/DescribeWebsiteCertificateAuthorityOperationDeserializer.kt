/*
 * Turns an HTTP call for the describe-website-certificate-authority operation into a response
 * object. A non-success status goes to the error path. Otherwise the payload, if there is one,
 * fills a builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.DescribeWebsiteCertificateAuthorityResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeWebsiteCertificateAuthorityOperationDeserializer : HttpDeserializer.NonStreaming<DescribeWebsiteCertificateAuthorityResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeWebsiteCertificateAuthorityResponse {
        val response = call.response
        // Throw a modeled exception based on the response status
        if (!response.status.isSuccess()) throwDescribeWebsiteCertificateAuthorityError(context, call, payload)

        // A null payload, or fields missing from it, leave the builder's properties at their
        // defaults.
        val builder = DescribeWebsiteCertificateAuthorityResponse.Builder()

        payload?.let {
            deserializeDescribeWebsiteCertificateAuthorityOperationBody(builder, it)
        }

        // correctErrors runs after the body has been read and just before build.
        builder.correctErrors()

        return builder.build()
    }
}
