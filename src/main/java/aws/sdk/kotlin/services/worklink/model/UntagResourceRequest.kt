/*
 * Holds the input for removing tags from a WorkLink resource: the resource ARN and the list of tag
 * keys, both nullable and not validated in this class. Values are set on a Builder, either through
 * the companion invoke or through copy starting from an existing request, and build freezes them
 * into read-only properties. Equality and hashing combine both fields, and the list is compared by
 * its elements.
 */
package aws.sdk.kotlin.services.worklink.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UntagResourceRequest private constructor(builder: Builder) {
    /**
     * The ARN of the WorkLink resource.
     */
    public val resourceArn: kotlin.String? = builder.resourceArn
    /**
     * The tag keys.
     */
    public val tagKeys: List<kotlin.String>? = builder.tagKeys

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.worklink.model.UntagResourceRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UntagResourceRequest(")
        append("resourceArn=$resourceArn,")
        append("tagKeys=$tagKeys")
        append(")")
    }

    override fun hashCode(): Int {
        var result = resourceArn?.hashCode() ?: 0
        // For example, if resourceArn hashes to 5 and tagKeys to 7, the result is 31 * 5 + 7 =
        // 162. Two null fields give 0.
        result = 31 * result + (tagKeys?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) return false

        other as UntagResourceRequest

        if (resourceArn != other.resourceArn) return false
        if (tagKeys != other.tagKeys) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.worklink.model.UntagResourceRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder constructor() {
        /**
         * The ARN of the WorkLink resource.
         */
        public var resourceArn: kotlin.String? = null
        /**
         * The tag keys.
         */
        public var tagKeys: List<kotlin.String>? = null

        @PublishedApi internal constructor(x: UntagResourceRequest) : this() {
            this.resourceArn = x.resourceArn
            this.tagKeys = x.tagKeys
        }

        @PublishedApi internal fun build(): UntagResourceRequest = UntagResourceRequest(this)

        // Returns the same builder with no field changed, so a request may still be built with
        // null fields.
        internal fun correctErrors(): Builder = apply {
            }
    }
}
