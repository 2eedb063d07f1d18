/*
 * Describes the field-less result of detaching a website authorization provider; a companion
 * invoke builds it from a DSL block through the nested builder, and instances are interchangeable
 * under equals, hashCode and toString.
 */
package aws.sdk.kotlin.services.worklink.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DisassociateWebsiteAuthorizationProviderResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DisassociateWebsiteAuthorizationProviderResponse {
            val builder = Builder()
            block(builder)
        return builder.build()
        }
    }

    override fun toString(): String = buildString {
            append("DisassociateWebsiteAuthorizationProviderResponse(")
        append(")")
    }

    /**
     * Returns the same value for every instance of this class.
     */
    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as DisassociateWebsiteAuthorizationProviderResponse

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() { @PublishedApi internal fun build(): DisassociateWebsiteAuthorizationProviderResponse = DisassociateWebsiteAuthorizationProviderResponse(this)

        /**
         * The copy constructor delegates to the empty constructor; with no fields on either side,
         * a builder seeded from an instance matches a fresh one.
         */
        @PublishedApi
        internal constructor(x: DisassociateWebsiteAuthorizationProviderResponse) : this()

        /**
         * No-op: this response has no members to correct.
         */
        internal fun correctErrors(): Builder = apply {
        }

    }
}
