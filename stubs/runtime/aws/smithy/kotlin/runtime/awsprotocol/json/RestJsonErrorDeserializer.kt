// Stand-in for the smithy-kotlin runtime's restJson1 error reader that the WorkLink error paths call.
// JSON is read with jackson.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import com.fasterxml.jackson.databind.ObjectMapper

public object RestJsonErrorDeserializer {
    private val mapper = ObjectMapper()

    /**
     * The code comes from the X-Amzn-ErrorType header, else from the body's __type or code member; the
     * message from the body's Message or message member. A body that is not JSON throws.
     */
    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val body = payload?.takeIf { it.isNotEmpty() }?.let { mapper.readTree(it) }
        fun member(vararg names: String) = names.firstNotNullOfOrNull { body?.get(it)?.takeIf { node -> node.isTextual }?.asText() }
        val code = headers["X-Amzn-ErrorType"] ?: member("__type", "code")
        return ErrorDetails(code?.let(::sanitizeErrorType), member("Message", "message"))
    }

    /** "aws.protocoltests#FooError:http://..." gives "FooError". */
    private fun sanitizeErrorType(code: String): String = code.substringAfter('#').substringBefore(':')
}
