// Stand-in for the smithy-kotlin runtime's percent-encoding (RFC 3986) that the WorkLink serializers call for
// path segments, path labels and query values. Written here from the serializers' own calls.
package aws.smithy.kotlin.runtime.text.encoding

public class PercentEncoding private constructor(private val validChars: Set<Char>) {
    /** Keeps the valid characters and writes every other byte of the UTF-8 form as %XX. */
    public fun encode(decoded: String): String = buildString {
        for (byte in decoded.encodeToByteArray()) {
            val char = (byte.toInt() and 0xff).toChar()
            if (byte >= 0 && char in validChars) append(char) else append('%').append("%02X".format(byte.toInt() and 0xff))
        }
    }

    public companion object {
        private val UNRESERVED = ('A'..'Z') + ('a'..'z') + ('0'..'9') + listOf('-', '.', '_', '~')

        /** One path segment: unreserved characters, sub-delimiters, ':' and '@' stay; '/' is encoded. */
        @JvmField
        public val Path: PercentEncoding = PercentEncoding((UNRESERVED + "!$&'()*+,;=:@".toList()).toSet())

        /** A path label or query value: only unreserved characters stay, so ':' and '/' are encoded too. */
        @JvmField
        public val SmithyLabel: PercentEncoding = PercentEncoding(UNRESERVED.toSet())
    }
}
