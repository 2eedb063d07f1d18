/*
 * Identifies a domain by its name within a fleet in an immutable request. Both fields are nullable
 * and are read once from a Builder by the private constructor. The Builder is reached only through
 * the companion invoke, which starts empty, or through copy, which starts from this instance. Two
 * requests are equal only when they share the same runtime class and both fields match, with null
 * equal to null.
 */
package aws.sdk.kotlin.services.worklink.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeDomainRequest private constructor(builder: Builder) {
    /**
     * The fully qualified domain name (FQDN).
     */
    public val domainName: kotlin.String? = builder.domainName
    /**
     * The ARN of the fleet.
     */
    public val fleetArn: kotlin.String? = builder.fleetArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.worklink.model.DescribeDomainRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeDomainRequest(")
        append("domainName=$domainName,")
        append("fleetArn=$fleetArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = domainName?.hashCode() ?: 0
        result = 31 * result + (fleetArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) return false

        other as DescribeDomainRequest

        if (domainName != other.domainName) return false
        if (fleetArn != other.fleetArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.worklink.model.DescribeDomainRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder constructor() {
        /**
         * The fully qualified domain name (FQDN).
         */
        public var domainName: kotlin.String? = null
        /**
         * The ARN of the fleet.
         */
        public var fleetArn: kotlin.String? = null

        @PublishedApi internal constructor(x: DescribeDomainRequest) : this() {
            this.domainName = x.domainName
            this.fleetArn = x.fleetArn
        }

        @PublishedApi internal fun build(): DescribeDomainRequest = DescribeDomainRequest(this)

        internal fun correctErrors(): Builder = apply {
            }
    }
}
