/*
 * Groups a snapshot's attribute entries under its identifier. Both fields are nullable and read
 * from Builder once, so a result with attributes but no identifier can still be built.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * The attributes of a DB snapshot, as returned by ModifyDBSnapshotAttribute.
 */
public class DbSnapshotAttributesResult private constructor(builder: Builder) {
    public val dbSnapshotAttributes: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.DbSnapshotAttribute>? = builder.dbSnapshotAttributes
    public val dbSnapshotIdentifier: kotlin.String? = builder.dbSnapshotIdentifier

    public class Builder {
        public var dbSnapshotAttributes: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.DbSnapshotAttribute>? = null
        public var dbSnapshotIdentifier: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.DbSnapshotAttributesResult = DbSnapshotAttributesResult(this)
    }
}
