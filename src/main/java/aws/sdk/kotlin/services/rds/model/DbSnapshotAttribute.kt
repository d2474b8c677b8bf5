/*
 * Pairs one nullable attribute name with a nullable list of string values. Both are read once from
 * Builder when build() runs the private constructor.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * One attribute of a DB snapshot with its values.
 */
public class DbSnapshotAttribute private constructor(builder: Builder) {
    public val attributeName: kotlin.String? = builder.attributeName
    public val attributeValues: kotlin.collections.List<kotlin.String>? = builder.attributeValues

    public class Builder {
        public var attributeName: kotlin.String? = null
        /**
         * Reassigning this after build() leaves an already built object unchanged.
         */
        public var attributeValues: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.DbSnapshotAttribute = DbSnapshotAttribute(this)
    }
}
