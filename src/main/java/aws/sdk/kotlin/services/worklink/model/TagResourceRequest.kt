package aws.sdk.kotlin.services.worklink.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Pairs a resource ARN with the tags to attach. Both members may be null at build time.
 */
public class TagResourceRequest private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the fleet.
     */
    public val resourceArn: kotlin.String? = builder.resourceArn
    /**
     * The tags attached to the resource. A tag is a key-value pair.
     */
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.worklink.model.TagResourceRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TagResourceRequest(")
        append("resourceArn=$resourceArn,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        var result = resourceArn?.hashCode() ?: 0
        // Tag entry order does not affect the hash. For example, resourceArn null and an empty map
        // gives 0*31 + 0 = 0.
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) return false

        other as TagResourceRequest

        if (resourceArn != other.resourceArn) return false
        // Map equality is by key-value pairs, regardless of order.
        if (tags != other.tags) return false

        return true
    }

    /**
     * The copy shares the tags map reference with this instance unless the block replaces it.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.worklink.model.TagResourceRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder constructor() {
        /**
         * The Amazon Resource Name (ARN) of the fleet.
         */
        public var resourceArn: kotlin.String? = null
        /**
         * The tags attached to the resource. A tag is a key-value pair.
         */
        public var tags: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi internal constructor(x: TagResourceRequest) : this() {
            this.resourceArn = x.resourceArn
            this.tags = x.tags
        }

        @PublishedApi internal fun build(): TagResourceRequest = TagResourceRequest(this)

        // Left empty because there is nothing to correct.
        internal fun correctErrors(): Builder = apply {
            }
    }
}
