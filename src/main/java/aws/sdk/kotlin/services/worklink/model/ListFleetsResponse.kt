package aws.sdk.kotlin.services.worklink.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable page of fleet summaries. A null nextToken means no further pages, per the member docs.
 */
public class ListFleetsResponse private constructor(builder: Builder) {
    /**
     * The summary list of the fleets.
     */
    public val fleetSummaryList: List<FleetSummary>? = builder.fleetSummaryList
    /**
     * The pagination token used to retrieve the next page of results for this operation. If there are no more pages, this value is null.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.worklink.model.ListFleetsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListFleetsResponse(")
        append("fleetSummaryList=$fleetSummaryList,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // A null list hashes as 0, while an empty list hashes as 1. For example, fleetSummaryList
        // null and nextToken "a" gives 97.
        var result = fleetSummaryList?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires an exact class match, so instances of other classes are never equal to this
        // one.
        if (other?.javaClass != this.javaClass) return false

        other as ListFleetsResponse

        if (fleetSummaryList != other.fleetSummaryList) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * The builder receives the original list reference, so the copy and this instance share
     * fleetSummaryList.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.worklink.model.ListFleetsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder constructor() {
        /**
         * The summary list of the fleets.
         */
        public var fleetSummaryList: List<FleetSummary>? = null
        /**
         * The pagination token used to retrieve the next page of results for this operation. If there are no more pages, this value is null.
         */
        public var nextToken: kotlin.String? = null

        @PublishedApi internal constructor(x: ListFleetsResponse) : this() {
            this.fleetSummaryList = x.fleetSummaryList
            this.nextToken = x.nextToken
        }

        @PublishedApi internal fun build(): ListFleetsResponse = ListFleetsResponse(this)

        // Left empty because there are no required members to default.
        internal fun correctErrors(): Builder = apply {
            }
    }
}
