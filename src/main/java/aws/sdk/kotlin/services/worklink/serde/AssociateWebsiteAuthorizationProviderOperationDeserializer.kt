/*
 * Turns a finished HTTP call for the authorization-provider association into a response object.
 * Non-success statuses go to the error path before any body parsing happens.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.AssociateWebsiteAuthorizationProviderResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class AssociateWebsiteAuthorizationProviderOperationDeserializer : HttpDeserializer.NonStreaming<AssociateWebsiteAuthorizationProviderResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AssociateWebsiteAuthorizationProviderResponse {
        val response = call.response
        // The thrower returns Nothing, so a failed status never reaches the builder below.
        if (!response.status.isSuccess()) throwAssociateWebsiteAuthorizationProviderError(context, call, payload)

        val builder = AssociateWebsiteAuthorizationProviderResponse.Builder()

        // A null payload skips parsing and leaves the builder's field unset rather than failing.
        if (payload != null) {
            deserializeAssociateWebsiteAuthorizationProviderOperationBody(builder, payload)
        }

        // correctErrors runs after parsing and before build on both the body and no-body paths.
        builder.correctErrors()

        return builder.build()
    }
}
