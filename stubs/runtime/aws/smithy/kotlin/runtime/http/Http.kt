// Stand-in for the smithy-kotlin runtime's HTTP types that the WorkLink client calls: methods, status codes,
// headers, bodies, responses and calls. Written here from the client's own calls.
package aws.smithy.kotlin.runtime.http

import java.util.TreeMap

public enum class HttpMethod { GET, POST, DELETE }

public data class HttpStatusCode(public val value: Int)

/** True for a 2xx status. */
public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/** Header names compare without regard to case; one name may carry several values. */
public class Headers {
    private val values = TreeMap<String, MutableList<String>>(String.CASE_INSENSITIVE_ORDER)

    public operator fun get(name: String): String? = values[name]?.firstOrNull()

    public fun append(name: String, value: String) {
        values.getOrPut(name) { mutableListOf() }.add(value)
    }

    /** Sets the header only when no value of that name is present. */
    public fun setMissing(name: String, value: String) {
        if (values[name].isNullOrEmpty()) append(name, value)
    }

    public fun entries(): Set<Map.Entry<String, List<String>>> = values.entries
}

/** A message body: none, or the bytes held in memory. */
public sealed class HttpBody {
    /**
     * Besides Empty and Bytes, the runtime also has streaming bodies; this stub has none.
     */
    public object Empty : HttpBody()

    public class Bytes(public val bytes: ByteArray) : HttpBody()

    /** The body's bytes, or null when there is none. */
    public fun bytesOrNull(): ByteArray? = (this as? Bytes)?.bytes

    public companion object {
        /** An empty array gives [Empty]. */
        public fun fromBytes(bytes: ByteArray): HttpBody = if (bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

public class HttpResponse(public val status: HttpStatusCode, public val headers: Headers, public val body: HttpBody)

/** One exchange with the service, as the deserializers see it. */
public data class HttpCall(public val response: HttpResponse)
