/*
 * Models the empty outcome of revoking domain access; the only public way to create one is the
 * companion invoke, which feeds a block a new builder and calls build, and comparison relies on
 * class alone.
 */
package aws.sdk.kotlin.services.worklink.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RevokeDomainAccessResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RevokeDomainAccessResponse {
            val builder = Builder()
            block(builder)
        return builder.build()
        }
    }

    override fun toString(): String = buildString {
            append("RevokeDomainAccessResponse(")
        append(")")
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because the class is final, the runtime class check admits only this exact type, so no
        // subclass can make equality asymmetric.
        if (other == null || this::class != other::class) return false
        other as RevokeDomainAccessResponse

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() { @PublishedApi internal fun build(): RevokeDomainAccessResponse = RevokeDomainAccessResponse(this)

        @PublishedApi
        internal constructor(x: RevokeDomainAccessResponse) : this()

        /**
         * No-op: this response has no members to correct.
         */
        internal fun correctErrors(): Builder = apply {
        }

    }
}
