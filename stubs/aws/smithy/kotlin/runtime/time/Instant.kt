// Stand-in for the runtime's timestamp type, on java.time.
package aws.smithy.kotlin.runtime.time

/**
 * A point in time, read from the ISO 8601 text the service sends.
 */
public data class Instant(private val value: java.time.Instant) {
    override fun toString(): String = value.toString()

    public companion object {
        /**
         * Parses `2021-06-01T12:00:00Z`, with or without fractional seconds or an offset.
         */
        public fun fromIso8601(ts: String): Instant = Instant(java.time.Instant.parse(ts))
    }
}
