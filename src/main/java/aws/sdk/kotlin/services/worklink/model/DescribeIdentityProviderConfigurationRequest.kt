/*
 * Holds a single optional fleet ARN in an immutable request value. Instances come only from the
 * nested Builder, whose build calls the private constructor that reads the field once.
 */
package aws.sdk.kotlin.services.worklink.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeIdentityProviderConfigurationRequest private constructor(builder: Builder) {
    /**
     * The ARN of the fleet.
     */
    public val fleetArn: kotlin.String? = builder.fleetArn

    public companion object {
        /**
         * Applies the block to a new Builder and builds immediately, so the Builder never escapes
         * and later edits to it cannot reach the request.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.worklink.model.DescribeIdentityProviderConfigurationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeIdentityProviderConfigurationRequest(")
        append("fleetArn=$fleetArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = fleetArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) return false

        other as DescribeIdentityProviderConfigurationRequest

        // Uses plain string equality, so two requests with null ARNs compare equal.
        if (fleetArn != other.fleetArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.worklink.model.DescribeIdentityProviderConfigurationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder constructor() {
        /**
         * The ARN of the fleet.
         */
        public var fleetArn: kotlin.String? = null

        // Starting point for copy: the new Builder holds this request's ARN until the block
        // replaces it.
        @PublishedApi internal constructor(x: DescribeIdentityProviderConfigurationRequest) : this() {
            this.fleetArn = x.fleetArn
        }

        @PublishedApi internal fun build(): DescribeIdentityProviderConfigurationRequest = DescribeIdentityProviderConfigurationRequest(this)

        internal fun correctErrors(): Builder = apply {
            }
    }
}
