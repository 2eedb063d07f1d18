package aws.sdk.kotlin.services.worklink.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable domain description. Nullable fields mean a value the service did not return reads as
 * null.
 */
public class DescribeDomainResponse private constructor(builder: Builder) {
    /**
     * The ARN of an issued ACM certificate that is valid for the domain being associated.
     */
    public val acmCertificateArn: kotlin.String? = builder.acmCertificateArn
    /**
     * The time that the resource was created.
     */
    public val createdTime: aws.smithy.kotlin.runtime.time.Instant? = builder.createdTime
    /**
     * The name to display.
     */
    public val displayName: kotlin.String? = builder.displayName
    /**
     * The fully qualified domain name (FQDN).
     */
    public val domainName: kotlin.String? = builder.domainName
    /**
     * The current state for the domain.
     */
    public val domainStatus: DomainStatus? = builder.domainStatus

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.worklink.model.DescribeDomainResponse = Builder().apply(block).build()
    }

    /**
     * Lists fields in declaration order, separated by commas, with no trailing comma before the
     * closing parenthesis. Null values print as "null".
     */
    override fun toString(): String = buildString {
        append("DescribeDomainResponse(")
        append("acmCertificateArn=$acmCertificateArn,")
        append("createdTime=$createdTime,")
        append("displayName=$displayName,")
        append("domainName=$domainName,")
        append("domainStatus=$domainStatus")
        append(")")
    }

    /**
     * Five fields folded with multiplier 31, null as 0. Keep this field list identical to the one
     * in equals.
     */
    override fun hashCode(): Int {
        var result = acmCertificateArn?.hashCode() ?: 0
        result = 31 * result + (createdTime?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (domainName?.hashCode() ?: 0)
        result = 31 * result + (domainStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) return false

        other as DescribeDomainResponse

        // Returns at the first differing field. Field order affects only speed, not the result.
        if (acmCertificateArn != other.acmCertificateArn) return false
        if (createdTime != other.createdTime) return false
        if (displayName != other.displayName) return false
        if (domainName != other.domainName) return false
        if (domainStatus != other.domainStatus) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.worklink.model.DescribeDomainResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder constructor() {
        /**
         * The ARN of an issued ACM certificate that is valid for the domain being associated.
         */
        public var acmCertificateArn: kotlin.String? = null
        /**
         * The time that the resource was created.
         */
        public var createdTime: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The name to display.
         */
        public var displayName: kotlin.String? = null
        /**
         * The fully qualified domain name (FQDN).
         */
        public var domainName: kotlin.String? = null
        /**
         * The current state for the domain.
         */
        public var domainStatus: DomainStatus? = null

        // Copies the five fields one by one. A field added to the class but not here is lost on
        // copy().
        @PublishedApi internal constructor(x: DescribeDomainResponse) : this() {
            this.acmCertificateArn = x.acmCertificateArn
            this.createdTime = x.createdTime
            this.displayName = x.displayName
            this.domainName = x.domainName
            this.domainStatus = x.domainStatus
        }

        @PublishedApi internal fun build(): DescribeDomainResponse = DescribeDomainResponse(this)

        internal fun correctErrors(): Builder = apply {
            }
    }
}
