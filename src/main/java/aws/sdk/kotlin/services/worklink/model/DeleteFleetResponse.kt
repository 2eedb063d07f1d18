/*
 * Represents the fleet-deletion result, which carries no data; instances come from the companion
 * invoke running a block on a builder, and any two instances compare equal and hash alike.
 */
package aws.sdk.kotlin.services.worklink.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteFleetResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteFleetResponse {
            val builder = Builder()
            block(builder)
        return builder.build()
        }
    }

    override fun toString(): String = buildString {
            // The string is always the class name followed by empty parentheses.
            append("DeleteFleetResponse(")
        append(")")
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact-class check returns false for null or any other type, so only another instance
        // of this class reaches the final true.
        if (other == null || this::class != other::class) return false
        other as DeleteFleetResponse

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() { @PublishedApi internal fun build(): DeleteFleetResponse = DeleteFleetResponse(this)

        @PublishedApi
        internal constructor(x: DeleteFleetResponse) : this()

        /**
         * No-op: this response has no members to correct.
         */
        internal fun correctErrors(): Builder = apply {
        }

    }
}
