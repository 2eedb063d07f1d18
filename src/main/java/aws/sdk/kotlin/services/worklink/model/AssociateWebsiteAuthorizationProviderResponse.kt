/*
 * Holds the answer to associating a website authorization provider, and its one field is the
 * nullable authorizationProviderId. Instances come from the companion invoke or from copy. equals,
 * hashCode and toString all use only that field.
 */
package aws.sdk.kotlin.services.worklink.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AssociateWebsiteAuthorizationProviderResponse private constructor(builder: Builder) {
    /**
     * A unique identifier for the authorization provider.
     */
    public val authorizationProviderId: kotlin.String? = builder.authorizationProviderId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.worklink.model.AssociateWebsiteAuthorizationProviderResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AssociateWebsiteAuthorizationProviderResponse(")
        append("authorizationProviderId=$authorizationProviderId")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the id's own hash, or 0 when the id is null.
        var result = authorizationProviderId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The other object must have exactly this class; a null other fails this check.
        if (other?.javaClass != this.javaClass) return false

        other as AssociateWebsiteAuthorizationProviderResponse

        if (authorizationProviderId != other.authorizationProviderId) return false

        return true
    }

    /**
     * With the default empty block, copy returns a new instance that equals this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.worklink.model.AssociateWebsiteAuthorizationProviderResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder constructor() {
        /**
         * A unique identifier for the authorization provider.
         */
        public var authorizationProviderId: kotlin.String? = null

        // Copies the single field, so copy starts from the current authorizationProviderId.
        @PublishedApi internal constructor(x: AssociateWebsiteAuthorizationProviderResponse) : this() {
            this.authorizationProviderId = x.authorizationProviderId
        }

        @PublishedApi internal fun build(): AssociateWebsiteAuthorizationProviderResponse = AssociateWebsiteAuthorizationProviderResponse(this)

        internal fun correctErrors(): Builder = apply {
            }
    }
}
