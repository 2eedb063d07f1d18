/*
 * Wraps the tag map returned for a resource as an immutable value. It is created either from a
 * fresh Builder through the companion invoke or from an existing response through copy, and
 * build() hands the builder to the private constructor. The map reference is taken from the
 * builder as it is. Equality and hashing delegate to the map itself, so maps with the same entries
 * compare equal whatever their insertion order.
 */
package aws.sdk.kotlin.services.worklink.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTagsForResourceResponse private constructor(builder: Builder) {
    /**
     * The tags attached to the resource. A tag is a key-value pair.
     */
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.worklink.model.ListTagsForResourceResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListTagsForResourceResponse(")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        // A null map and an empty map both hash to 0, yet equals tells them apart, because null !=
        // emptyMap().
        var result = tags?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) return false

        other as ListTagsForResourceResponse

        if (tags != other.tags) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.worklink.model.ListTagsForResourceResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder constructor() {
        /**
         * The tags attached to the resource. A tag is a key-value pair.
         */
        public var tags: Map<kotlin.String, kotlin.String>? = null

        // Only the map reference is carried over, so the new builder and the source response point
        // at the same map instance.
        @PublishedApi internal constructor(x: ListTagsForResourceResponse) : this() {
            this.tags = x.tags
        }

        @PublishedApi internal fun build(): ListTagsForResourceResponse = ListTagsForResourceResponse(this)

        internal fun correctErrors(): Builder = apply {
            }
    }
}
