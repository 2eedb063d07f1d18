/*
 * Holds the data-free result of signing a user out, created through the companion invoke and
 * nested builder, with equals, hashCode and toString all independent of any instance state.
 */
package aws.sdk.kotlin.services.worklink.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SignOutUserResponse private constructor(builder: Builder) {

    public companion object {
        /**
         * A new builder is made per call, so blocks never share builder state.
         */
        public operator fun invoke(block: Builder.() -> Unit): SignOutUserResponse {
            val builder = Builder()
            block(builder)
        return builder.build()
        }
    }

    override fun toString(): String = buildString {
            append("SignOutUserResponse(")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: SignOutUserResponse {} and a second such instance yield equal hash codes.
        return this::class.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as SignOutUserResponse

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() { @PublishedApi internal fun build(): SignOutUserResponse = SignOutUserResponse(this)

        @PublishedApi
        internal constructor(x: SignOutUserResponse) : this()

        /**
         * No-op: this response has no members to correct.
         */
        internal fun correctErrors(): Builder = apply {
        }

    }
}
