/*
 * Represents the device policy update's success result, which carries no data. Instances come from
 * the companion invoke, since the Builder constructors are internal, and build needs no input.
 * Because there is nothing to compare, equals accepts any instance of this class and hashCode uses
 * the class's hash, so the two stay consistent.
 */
package aws.sdk.kotlin.services.worklink.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateDevicePolicyConfigurationResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateDevicePolicyConfigurationResponse {
            val builder = Builder()
            block(builder)
        return builder.build()
        }
    }

    override fun toString(): String = buildString {
            append("UpdateDevicePolicyConfigurationResponse(")
        append(")")
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as UpdateDevicePolicyConfigurationResponse

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() { @PublishedApi internal fun build(): UpdateDevicePolicyConfigurationResponse = UpdateDevicePolicyConfigurationResponse(this)

        /**
         * Accepts an existing response but has nothing to copy, so it yields the same state as the
         * no-argument constructor.
         */
        @PublishedApi
        internal constructor(x: UpdateDevicePolicyConfigurationResponse) : this()

        /**
         * No-op: this response has no members to correct.
         */
        internal fun correctErrors(): Builder = apply {
        }

    }
}
