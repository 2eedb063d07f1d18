/*
 * Turns the HTTP reply to a describe-fleet-metadata call into a DescribeFleetMetadataResponse. A
 * non-success status goes to throwDescribeFleetMetadataError, which never returns. Otherwise the
 * body is parsed into a builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.worklink.transform

import aws.sdk.kotlin.services.worklink.model.DescribeFleetMetadataResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeFleetMetadataOperationDeserializer : HttpDeserialize<DescribeFleetMetadataResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DescribeFleetMetadataResponse {
        if (!call.response.status.isSuccess()) {
            throwDescribeFleetMetadataError(context, call)
        }

        val builder = DescribeFleetMetadataResponse.Builder()

        // A null body skips parsing, so the response is built from a builder with no fields filled
        // in.
        call.response.body.readAll()?.let { deserializeDescribeFleetMetadataOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
