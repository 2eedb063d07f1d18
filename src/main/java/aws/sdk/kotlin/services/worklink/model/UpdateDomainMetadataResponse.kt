/*
 * Models the domain metadata update's success result, which has no members. The companion invoke
 * is the public way in, because both Builder constructors are internal, and it builds right after
 * the block runs.
 */
package aws.sdk.kotlin.services.worklink.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateDomainMetadataResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateDomainMetadataResponse {
            val builder = Builder()
            block(builder)
        return builder.build()
        }
    }

    override fun toString(): String = buildString {
            append("UpdateDomainMetadataResponse(")
        append(")")
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    /**
     * With no members, the check reduces to identity or same class, so any two instances are
     * equal; hashCode returns the class hash to match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as UpdateDomainMetadataResponse

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() { @PublishedApi internal fun build(): UpdateDomainMetadataResponse = UpdateDomainMetadataResponse(this)

        @PublishedApi
        internal constructor(x: UpdateDomainMetadataResponse) : this()

        /**
         * No-op: this response has no members to correct.
         */
        internal fun correctErrors(): Builder = apply {
        }

    }
}
