/*
 * Models a domain's state as a closed set of singleton variants plus SdkUnknown, each carrying the
 * exact wire string in value. fromValue maps incoming strings to variants by exact, case-sensitive
 * match. Anything unmatched is kept intact inside SdkUnknown rather than rejected, so value gives
 * back the original string for every input.
 */
package aws.sdk.kotlin.services.worklink.model

/**
 * The state of a domain.
 */
public sealed class DomainStatus {
    /**
     * The raw string as sent and received, e.g. FAILED_TO_ASSOCIATE; toString instead gives the
     * Kotlin-style name such as FailedToAssociate.
     */
    public abstract val value: kotlin.String

    /**
     * Each known state is an object, so fromValue returns the same instance every time and ===
     * comparisons hold.
     */
    public object PendingValidation : aws.sdk.kotlin.services.worklink.model.DomainStatus() {
        override val value: kotlin.String = "PENDING_VALIDATION"
        override fun toString(): kotlin.String = "PendingValidation"
    }

    public object Associating : aws.sdk.kotlin.services.worklink.model.DomainStatus() {
        override val value: kotlin.String = "ASSOCIATING"
        override fun toString(): kotlin.String = "Associating"
    }

    public object Active : aws.sdk.kotlin.services.worklink.model.DomainStatus() {
        override val value: kotlin.String = "ACTIVE"
        override fun toString(): kotlin.String = "Active"
    }

    public object Inactive : aws.sdk.kotlin.services.worklink.model.DomainStatus() {
        override val value: kotlin.String = "INACTIVE"
        override fun toString(): kotlin.String = "Inactive"
    }

    public object Disassociating : aws.sdk.kotlin.services.worklink.model.DomainStatus() {
        override val value: kotlin.String = "DISASSOCIATING"
        override fun toString(): kotlin.String = "Disassociating"
    }

    public object Disassociated : aws.sdk.kotlin.services.worklink.model.DomainStatus() {
        override val value: kotlin.String = "DISASSOCIATED"
        override fun toString(): kotlin.String = "Disassociated"
    }

    public object FailedToAssociate : aws.sdk.kotlin.services.worklink.model.DomainStatus() {
        override val value: kotlin.String = "FAILED_TO_ASSOCIATE"
        override fun toString(): kotlin.String = "FailedToAssociate"
    }

    public object FailedToDisassociate : aws.sdk.kotlin.services.worklink.model.DomainStatus() {
        override val value: kotlin.String = "FAILED_TO_DISASSOCIATE"
        override fun toString(): kotlin.String = "FailedToDisassociate"
    }

    /**
     * A value that this version of the client does not know.
     */
    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.worklink.model.DomainStatus() {
        /**
         * Being a data class, two SdkUnknown values with the same string are equal, and
         * SdkUnknown("NEW_STATE") prints as SdkUnknown(NEW_STATE).
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    /**
     * fromValue("ACTIVE") returns Active, while fromValue("active") falls to the else branch and
     * yields SdkUnknown("active"), since when compares strings exactly.
     */
    public companion object {
        /**
         * Convert a raw value to one of the sealed variants or [SdkUnknown]
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.worklink.model.DomainStatus = when (value) {
            "PENDING_VALIDATION" -> PendingValidation
            "ASSOCIATING" -> Associating
            "ACTIVE" -> Active
            "INACTIVE" -> Inactive
            "DISASSOCIATING" -> Disassociating
            "DISASSOCIATED" -> Disassociated
            "FAILED_TO_ASSOCIATE" -> FailedToAssociate
            "FAILED_TO_DISASSOCIATE" -> FailedToDisassociate
            else -> SdkUnknown(value)
        }
    }
}
