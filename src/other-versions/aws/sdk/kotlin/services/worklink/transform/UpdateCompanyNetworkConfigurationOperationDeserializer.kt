/*
 * Reads the response to the company-network update call. Any non-success status goes to
 * throwUpdateCompanyNetworkConfigurationError, which returns Nothing and so always throws. Only
 * successful calls reach the builder.
 */
package aws.sdk.kotlin.services.worklink.transform

import aws.sdk.kotlin.services.worklink.model.UpdateCompanyNetworkConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateCompanyNetworkConfigurationOperationDeserializer : HttpDeserialize<UpdateCompanyNetworkConfigurationResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateCompanyNetworkConfigurationResponse {
        if (!call.response.status.isSuccess()) { throwUpdateCompanyNetworkConfigurationError(context, call) }

        // No fields are read from the response body, so the result is built from an untouched
        // builder.
        val builder = UpdateCompanyNetworkConfigurationResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}
