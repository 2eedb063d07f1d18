package aws.sdk.kotlin.services.worklink.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Fields are read from the builder once at construction and never change; all are nullable and
 * nothing here checks that any of them is set.
 */
public class AssociateDomainRequest private constructor(builder: Builder) {
    /**
     * The ARN of an issued ACM certificate that is valid for the domain being associated.
     */
    public val acmCertificateArn: kotlin.String? = builder.acmCertificateArn
    /**
     * The name to display.
     */
    public val displayName: kotlin.String? = builder.displayName
    /**
     * The fully qualified domain name (FQDN).
     */
    public val domainName: kotlin.String? = builder.domainName
    /**
     * The ARN of the fleet.
     */
    public val fleetArn: kotlin.String? = builder.fleetArn

    public companion object {
        /**
         * Fields the block leaves alone stay null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.worklink.model.AssociateDomainRequest = Builder().apply(block).build()
    }

    /**
     * Null fields print as "null"; every field, the certificate ARN included, appears in the
     * output.
     */
    override fun toString(): String = buildString {
        append("AssociateDomainRequest(")
        append("acmCertificateArn=$acmCertificateArn,")
        append("displayName=$displayName,")
        append("domainName=$domainName,")
        append("fleetArn=$fleetArn")
        append(")")
    }

    /**
     * Combines the same four fields that equals compares, in declaration order, with multiplier 31
     * and null counted as 0; a new field belongs in both or in neither.
     */
    override fun hashCode(): Int {
        var result = acmCertificateArn?.hashCode() ?: 0
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (domainName?.hashCode() ?: 0)
        result = 31 * result + (fleetArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // A null other fails here, since its javaClass is null.
        if (other?.javaClass != this.javaClass) return false

        other as AssociateDomainRequest

        if (acmCertificateArn != other.acmCertificateArn) return false
        if (displayName != other.displayName) return false
        if (domainName != other.domainName) return false
        if (fleetArn != other.fleetArn) return false

        return true
    }

    /**
     * The block starts from this object's values, so it only overrides what it sets, and this
     * object stays unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.worklink.model.AssociateDomainRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder constructor() {
        /**
         * The ARN of an issued ACM certificate that is valid for the domain being associated.
         */
        public var acmCertificateArn: kotlin.String? = null
        /**
         * The name to display.
         */
        public var displayName: kotlin.String? = null
        /**
         * The fully qualified domain name (FQDN).
         */
        public var domainName: kotlin.String? = null
        /**
         * The ARN of the fleet.
         */
        public var fleetArn: kotlin.String? = null

        // A new field must also be copied here, or copy quietly resets it to null.
        @PublishedApi internal constructor(x: AssociateDomainRequest) : this() {
            this.acmCertificateArn = x.acmCertificateArn
            this.displayName = x.displayName
            this.domainName = x.domainName
            this.fleetArn = x.fleetArn
        }

        @PublishedApi internal fun build(): AssociateDomainRequest = AssociateDomainRequest(this)

        internal fun correctErrors(): Builder = apply {
            }
    }
}
