package aws.sdk.kotlin.services.worklink.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request for one page of domains in a fleet. Every member is optional here and build() validates
 * none of them.
 */
public class ListDomainsRequest private constructor(builder: Builder) {
    /**
     * The ARN of the fleet.
     */
    public val fleetArn: kotlin.String? = builder.fleetArn
    /**
     * The maximum number of results to be included in the next page.
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    /**
     * The pagination token used to retrieve the next page of results for this operation. If there are no more pages, this value is null.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.worklink.model.ListDomainsRequest = Builder().apply(block).build()
    }

    /**
     * Produces text such as "ListDomainsRequest(fleetArn=null,maxResults=5,nextToken=null)". Unset
     * members print as null.
     */
    override fun toString(): String = buildString {
        append("ListDomainsRequest(")
        append("fleetArn=$fleetArn,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // Members are folded in declaration order. For example, fleetArn null, maxResults 5 and
        // nextToken null gives (0*31 + 5)*31 + 0 = 155.
        var result = fleetArn?.hashCode() ?: 0
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) return false

        other as ListDomainsRequest

        if (fleetArn != other.fleetArn) return false
        // Compares the Int values, so an unset maxResults never matches one that was set
        // explicitly.
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Members the block leaves alone carry over, so passing only a new nextToken keeps the same
     * fleet and page size.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.worklink.model.ListDomainsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder constructor() {
        /**
         * The ARN of the fleet.
         */
        public var fleetArn: kotlin.String? = null
        /**
         * The maximum number of results to be included in the next page.
         */
        public var maxResults: kotlin.Int? = null
        /**
         * The pagination token used to retrieve the next page of results for this operation. If there are no more pages, this value is null.
         */
        public var nextToken: kotlin.String? = null

        @PublishedApi internal constructor(x: ListDomainsRequest) : this() {
            this.fleetArn = x.fleetArn
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi internal fun build(): ListDomainsRequest = ListDomainsRequest(this)

        // Left empty because no member is required, so nothing is defaulted.
        internal fun correctErrors(): Builder = apply {
            }
    }
}
