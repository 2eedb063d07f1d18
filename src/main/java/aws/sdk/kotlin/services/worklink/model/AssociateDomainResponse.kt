/*
 * Models the empty result of the domain association call: a class with no properties, built only
 * through its nested builder via the companion's invoke, and compared purely by runtime class.
 */
package aws.sdk.kotlin.services.worklink.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AssociateDomainResponse private constructor(builder: Builder) {

    public companion object {
        /**
         * Runs the caller's block on a fresh builder, then builds; with no fields, the block has
         * nothing to set.
         */
        public operator fun invoke(block: Builder.() -> Unit): AssociateDomainResponse {
            val builder = Builder()
            block(builder)
        return builder.build()
        }
    }

    override fun toString(): String = buildString {
            append("AssociateDomainResponse(")
        append(")")
    }

    override fun hashCode(): Int {
        // Every instance returns the class's hash, matching equals, which treats all instances as
        // equal.
        return this::class.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as AssociateDomainResponse

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() { @PublishedApi internal fun build(): AssociateDomainResponse = AssociateDomainResponse(this)

        @PublishedApi
        internal constructor(x: AssociateDomainResponse) : this()

        /**
         * No-op: this response has no members to correct.
         */
        internal fun correctErrors(): Builder = apply {
        }

    }
}
