// Stand-in for the smithy-kotlin runtime's request builder that the WorkLink serializers fill: method, URL
// path and query (kept percent-encoded), headers and body. Written here from the serializers' own calls.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
    public val headers: Headers = Headers()
    public var body: HttpBody = HttpBody.Empty
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}

public class UrlBuilder {
    public val path: PathBuilder = PathBuilder()
    public val parameters: QueryParametersBuilder = QueryParametersBuilder()
}

public class PathBuilder {
    /** The path as sent, already percent-encoded, for example /tags/arn%3Aaws. */
    public var encoded: String = ""

    /** Sets the path from segments that the block adds, each already encoded. */
    public fun encodedSegments(block: MutableList<String>.() -> Unit) {
        encoded = mutableListOf<String>().apply(block).joinToString("/", prefix = "/")
    }
}

public class QueryParametersBuilder {
    private val pairs = mutableListOf<Pair<String, String>>()

    /** The query as sent, without the leading '?', for example tagKeys=a&tagKeys=b. */
    public val encoded: String get() = pairs.joinToString("&") { (key, value) -> "$key=$value" }

    /** Adds parameters given in plain text; [encoding] encodes each name and value. */
    public fun decodedParameters(encoding: PercentEncoding, block: Decoded.() -> Unit) {
        Decoded(encoding).apply(block)
    }

    public inner class Decoded internal constructor(private val encoding: PercentEncoding) {
        public fun addAll(key: String, values: Collection<String>) {
            values.forEach { pairs += encoding.encode(key) to encoding.encode(it) }
        }
    }
}
