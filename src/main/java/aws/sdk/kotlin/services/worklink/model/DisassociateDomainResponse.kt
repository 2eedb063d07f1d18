/*
 * Holds the empty response for removing a domain; the companion invoke applies a configuration
 * block to a new builder and builds it, and since no state exists, equality and hashing depend
 * only on the class.
 */
package aws.sdk.kotlin.services.worklink.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DisassociateDomainResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DisassociateDomainResponse {
            val builder = Builder()
            block(builder)
        return builder.build()
        }
    }

    override fun toString(): String = buildString {
            append("DisassociateDomainResponse(")
        append(")")
    }

    /**
     * Class-based hash keeps equal instances hashing identically, as equals requires.
     */
    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as DisassociateDomainResponse

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() { @PublishedApi internal fun build(): DisassociateDomainResponse = DisassociateDomainResponse(this)

        @PublishedApi
        internal constructor(x: DisassociateDomainResponse) : this()

        /**
         * No-op: this response has no members to correct.
         */
        internal fun correctErrors(): Builder = apply {
        }

    }
}
