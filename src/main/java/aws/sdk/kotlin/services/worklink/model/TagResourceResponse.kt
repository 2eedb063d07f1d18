/*
 * Represents the tagging call's response, which has no fields; the companion invoke builds it from
 * a configuration block, and every instance equals every other and shares its hash.
 */
package aws.sdk.kotlin.services.worklink.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TagResourceResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TagResourceResponse {
            val builder = Builder()
            block(builder)
        // build is called after the block runs, so the block sees the builder before the instance
        // exists.
        return builder.build()
        }
    }

    override fun toString(): String = buildString {
            append("TagResourceResponse(")
        append(")")
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null or a different runtime class yields false; the cast after it cannot fail.
        if (other == null || this::class != other::class) return false
        other as TagResourceResponse

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() { @PublishedApi internal fun build(): TagResourceResponse = TagResourceResponse(this)

        @PublishedApi
        internal constructor(x: TagResourceResponse) : this()

        /**
         * No-op: this response has no members to correct.
         */
        internal fun correctErrors(): Builder = apply {
        }

    }
}
