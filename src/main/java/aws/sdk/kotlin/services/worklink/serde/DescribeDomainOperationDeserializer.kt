/*
 * Turns a DescribeDomain HTTP call into a DescribeDomainResponse. Non-success statuses go to
 * throwDescribeDomainError, which always throws; otherwise any body fills a fresh builder.
 */
package aws.sdk.kotlin.services.worklink.serde

import aws.sdk.kotlin.services.worklink.model.DescribeDomainResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeDomainOperationDeserializer : HttpDeserializer.NonStreaming<DescribeDomainResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeDomainResponse {
        if (!call.response.status.isSuccess()) {
            throwDescribeDomainError(context, call, payload)
        }

        val builder = DescribeDomainResponse.Builder()

        // A null payload gives a response with every field unset.
        if (payload != null) {
            deserializeDescribeDomainOperationBody(builder, payload)
        }

        // correctErrors runs after parsing, so it sees every field that was read from the body.
        builder.correctErrors()
        return builder.build()
    }
}
