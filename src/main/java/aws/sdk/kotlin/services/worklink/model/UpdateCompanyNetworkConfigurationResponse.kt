/*
 * Holds the empty success result of the company network update call; it has no members, so every
 * instance is interchangeable. The companion invoke runs the caller's block on a fresh Builder and
 * then builds. The Builder's constructors are internal, so outside code creates instances only
 * through invoke.
 */
package aws.sdk.kotlin.services.worklink.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateCompanyNetworkConfigurationResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateCompanyNetworkConfigurationResponse {
            val builder = Builder()
            block(builder)
        return builder.build()
        }
    }

    override fun toString(): String = buildString {
            append("UpdateCompanyNetworkConfigurationResponse(")
        append(")")
    }

    /**
     * The hash comes from the class alone, so all instances share one hash; this matches equals,
     * which treats any two instances as equal.
     */
    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as UpdateCompanyNetworkConfigurationResponse

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() { @PublishedApi internal fun build(): UpdateCompanyNetworkConfigurationResponse = UpdateCompanyNetworkConfigurationResponse(this)

        @PublishedApi
        internal constructor(x: UpdateCompanyNetworkConfigurationResponse) : this()

        /**
         * No-op: this response has no members to correct.
         */
        internal fun correctErrors(): Builder = apply {
        }

    }
}
