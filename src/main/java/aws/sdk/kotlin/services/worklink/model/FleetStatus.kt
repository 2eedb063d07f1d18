/*
 * Models a fleet's state as singleton variants for the six known wire strings plus SdkUnknown for
 * any other. fromValue picks the variant by exact string match, so unknown or differently cased
 * input is preserved rather than failing.
 */
package aws.sdk.kotlin.services.worklink.model

/**
 * The state of a fleet.
 */
public sealed class FleetStatus {
    /**
     * Holds the wire form, e.g. DELETING for Deleting, whereas toString returns the Kotlin-style
     * name.
     */
    public abstract val value: kotlin.String

    public object Creating : aws.sdk.kotlin.services.worklink.model.FleetStatus() {
        override val value: kotlin.String = "CREATING"
        override fun toString(): kotlin.String = "Creating"
    }

    public object Active : aws.sdk.kotlin.services.worklink.model.FleetStatus() {
        override val value: kotlin.String = "ACTIVE"
        override fun toString(): kotlin.String = "Active"
    }

    public object Deleting : aws.sdk.kotlin.services.worklink.model.FleetStatus() {
        override val value: kotlin.String = "DELETING"
        override fun toString(): kotlin.String = "Deleting"
    }

    public object Deleted : aws.sdk.kotlin.services.worklink.model.FleetStatus() {
        override val value: kotlin.String = "DELETED"
        override fun toString(): kotlin.String = "Deleted"
    }

    public object FailedToCreate : aws.sdk.kotlin.services.worklink.model.FleetStatus() {
        override val value: kotlin.String = "FAILED_TO_CREATE"
        override fun toString(): kotlin.String = "FailedToCreate"
    }

    public object FailedToDelete : aws.sdk.kotlin.services.worklink.model.FleetStatus() {
        override val value: kotlin.String = "FAILED_TO_DELETE"
        override fun toString(): kotlin.String = "FailedToDelete"
    }

    /**
     * A value that this version of the client does not know.
     */
    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.worklink.model.FleetStatus() {
        /**
         * Keeps the raw string, so SdkUnknown("PAUSED").value is PAUSED, and two instances with
         * the same string are equal.
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    /**
     * Because the when over strings ends in else, fromValue never throws;
     * fromValue("FAILED_TO_CREATE") returns FailedToCreate, while fromValue("Creating") yields
     * SdkUnknown since matching is case-sensitive.
     */
    public companion object {
        /**
         * Convert a raw value to one of the sealed variants or [SdkUnknown]
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.worklink.model.FleetStatus = when (value) {
            "CREATING" -> Creating
            "ACTIVE" -> Active
            "DELETING" -> Deleting
            "DELETED" -> Deleted
            "FAILED_TO_CREATE" -> FailedToCreate
            "FAILED_TO_DELETE" -> FailedToDelete
            else -> SdkUnknown(value)
        }
    }
}
