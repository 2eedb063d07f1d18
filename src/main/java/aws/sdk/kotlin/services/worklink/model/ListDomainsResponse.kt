package aws.sdk.kotlin.services.worklink.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable page of domain summaries. The member docs say a null nextToken marks the last page.
 */
public class ListDomainsResponse private constructor(builder: Builder) {
    /**
     * Information about the domains.
     */
    public val domains: List<DomainSummary>? = builder.domains
    /**
     * The pagination token used to retrieve the next page of results for this operation. If there are no more pages, this value is null.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.worklink.model.ListDomainsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListDomainsResponse(")
        append("domains=$domains,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // An empty list differs from null here. With nextToken null, emptyList gives 31*1 + 0 =
        // 31, while null gives 0.
        var result = domains?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires an exact class match, so no other response type is ever equal to this one.
        if (other?.javaClass != this.javaClass) return false

        other as ListDomainsResponse

        if (domains != other.domains) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * The copy shares the same domains list reference unless the block assigns a new one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.worklink.model.ListDomainsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder constructor() {
        /**
         * Information about the domains.
         */
        public var domains: List<DomainSummary>? = null
        /**
         * The pagination token used to retrieve the next page of results for this operation. If there are no more pages, this value is null.
         */
        public var nextToken: kotlin.String? = null

        @PublishedApi internal constructor(x: ListDomainsResponse) : this() {
            this.domains = x.domains
            this.nextToken = x.nextToken
        }

        @PublishedApi internal fun build(): ListDomainsResponse = ListDomainsResponse(this)

        // Left empty because nothing is required, so there is nothing to correct.
        internal fun correctErrors(): Builder = apply {
            }
    }
}
