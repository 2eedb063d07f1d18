/*
 * Captures the response to restoring domain access, which has no members; callers obtain it
 * through the companion invoke, which configures and builds a builder, and all instances are equal
 * with one shared hash code.
 */
package aws.sdk.kotlin.services.worklink.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RestoreDomainAccessResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RestoreDomainAccessResponse {
            val builder = Builder()
            block(builder)
        return builder.build()
        }
    }

    override fun toString(): String = buildString {
            // Output is fixed: the class name and an empty pair of parentheses.
            append("RestoreDomainAccessResponse(")
        append(")")
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as RestoreDomainAccessResponse

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() { @PublishedApi internal fun build(): RestoreDomainAccessResponse = RestoreDomainAccessResponse(this)

        @PublishedApi
        internal constructor(x: RestoreDomainAccessResponse) : this()

        /**
         * No-op: this response has no members to correct.
         */
        internal fun correctErrors(): Builder = apply {
        }

    }
}
