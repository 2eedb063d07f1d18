/*
 * Maps the HTTP reply of the disassociate-website-authorization-provider call to its response
 * type. Any non-success status goes to throwDisassociateWebsiteAuthorizationProviderError, which
 * returns Nothing. On success, an empty builder is built.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.DisassociateWebsiteAuthorizationProviderResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DisassociateWebsiteAuthorizationProviderOperationDeserializer : HttpDeserializer.NonStreaming<DisassociateWebsiteAuthorizationProviderResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DisassociateWebsiteAuthorizationProviderResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDisassociateWebsiteAuthorizationProviderError(context, call, payload)
        // Nothing from the success payload is read into the builder.
        val builder = DisassociateWebsiteAuthorizationProviderResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
