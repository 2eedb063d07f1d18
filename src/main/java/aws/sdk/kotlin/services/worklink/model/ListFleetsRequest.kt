package aws.sdk.kotlin.services.worklink.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request for one page of fleets. It has only paging members, and any of them may be left null.
 */
public class ListFleetsRequest private constructor(builder: Builder) {
    /**
     * The maximum number of results to be included in the next page.
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    /**
     * The pagination token used to retrieve the next page of results for this operation. If there are no more pages, this value is null.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.worklink.model.ListFleetsRequest = Builder().apply(block).build()
    }

    /**
     * Produces text such as "ListFleetsRequest(maxResults=10,nextToken=null)".
     */
    override fun toString(): String = buildString {
        append("ListFleetsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // For example, maxResults 10 and nextToken null gives 10*31 + 0 = 310. Swapping the member
        // order would change every hash.
        var result = maxResults?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) return false

        other as ListFleetsRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Unchanged members carry over, which lets a caller reuse the page size while swapping in the
     * next token.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.worklink.model.ListFleetsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder constructor() {
        /**
         * The maximum number of results to be included in the next page.
         */
        public var maxResults: kotlin.Int? = null
        /**
         * The pagination token used to retrieve the next page of results for this operation. If there are no more pages, this value is null.
         */
        public var nextToken: kotlin.String? = null

        @PublishedApi internal constructor(x: ListFleetsRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi internal fun build(): ListFleetsRequest = ListFleetsRequest(this)

        // Left empty because no member is required.
        internal fun correctErrors(): Builder = apply {
            }
    }
}
