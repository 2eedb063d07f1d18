package aws.sdk.kotlin.services.worklink.model

/**
 * The state of a device.
 */
public sealed class DeviceStatus {
    /**
     * This is the string used on the wire. toString returns the Kotlin-style name instead, so
     * serialize with value.
     */
    public abstract val value: kotlin.String

    public object Active : aws.sdk.kotlin.services.worklink.model.DeviceStatus() {
        override val value: kotlin.String = "ACTIVE"
        override fun toString(): kotlin.String = "Active"
    }

    public object SignedOut : aws.sdk.kotlin.services.worklink.model.DeviceStatus() {
        override val value: kotlin.String = "SIGNED_OUT"
        override fun toString(): kotlin.String = "SignedOut"
    }

    /**
     * A value that this version of the client does not know.
     */
    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.worklink.model.DeviceStatus() {
        /**
         * As a data class, two unknowns holding the same raw string are equal and hash alike.
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    /**
     * Matching is exact and case-sensitive. Any unlisted string becomes SdkUnknown carrying the
     * raw text, so value still round-trips.
     */
    public companion object {
        /**
         * Convert a raw value to one of the sealed variants or [SdkUnknown]
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.worklink.model.DeviceStatus = when (value) {
            "ACTIVE" -> Active
            "SIGNED_OUT" -> SignedOut
            else -> SdkUnknown(value)
        }
    }
}
