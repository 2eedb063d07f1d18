// Stand-in for the smithy-kotlin runtime's time types: an instant on the UTC time line and the timestamp
// formats that the WorkLink serde code reads.
package aws.smithy.kotlin.runtime.time

public data class Instant(public val epochSeconds: Long, public val nanosecondsOfSecond: Int = 0) {
    /** ISO-8601, for example 2020-09-13T12:26:40Z. */
    override fun toString(): String =
        java.time.Instant.ofEpochSecond(epochSeconds, nanosecondsOfSecond.toLong()).toString()

    public companion object {
        public fun fromEpochSeconds(seconds: Long, ns: Int = 0): Instant {
            val exact = java.time.Instant.ofEpochSecond(seconds, ns.toLong())
            return Instant(exact.epochSecond, exact.nano)
        }
    }
}

/**
 * The runtime also has ISO_8601 and RFC_5322.
 */
public enum class TimestampFormat {
    /** A JSON number of seconds since 1970-01-01T00:00:00Z, with an optional fraction. */
    EPOCH_SECONDS,
}
