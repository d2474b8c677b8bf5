/*
 * A request assembled through the companion's lambda builder. Most fields are nullable and stay
 * null when not set, but defaultOnly is a plain Boolean that falls back to false. Setting marker
 * to the marker of a previous response continues that listing.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * The input of the DescribeDBEngineVersions action.
 */
public class DescribeDbEngineVersionsRequest private constructor(builder: Builder) {
    public val dbParameterGroupFamily: kotlin.String? = builder.dbParameterGroupFamily
    /**
     * Non-null, so unset and false are the same value here. Contrast includeAll below, where null
     * and false differ.
     */
    public val defaultOnly: kotlin.Boolean = builder.defaultOnly
    public val engine: kotlin.String? = builder.engine
    public val engineVersion: kotlin.String? = builder.engineVersion
    /**
     * The filter list is kept by reference from the builder.
     */
    public val filters: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.Filter>? = builder.filters
    public val includeAll: kotlin.Boolean? = builder.includeAll
    public val listSupportedCharacterSets: kotlin.Boolean? = builder.listSupportedCharacterSets
    public val listSupportedTimezones: kotlin.Boolean? = builder.listSupportedTimezones
    public val marker: kotlin.String? = builder.marker
    /**
     * A nullable Int, where null means no page size was chosen and is not the same as 0.
     */
    public val maxRecords: kotlin.Int? = builder.maxRecords

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.rds.model.DescribeDbEngineVersionsRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var dbParameterGroupFamily: kotlin.String? = null
        public var defaultOnly: kotlin.Boolean = false
        public var engine: kotlin.String? = null
        public var engineVersion: kotlin.String? = null
        public var filters: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.Filter>? = null
        public var includeAll: kotlin.Boolean? = null
        public var listSupportedCharacterSets: kotlin.Boolean? = null
        public var listSupportedTimezones: kotlin.Boolean? = null
        public var marker: kotlin.String? = null
        public var maxRecords: kotlin.Int? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.DescribeDbEngineVersionsRequest = DescribeDbEngineVersionsRequest(this)
    }
}
