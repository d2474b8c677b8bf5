/*
 * Holds the snapshot attributes result returned by a modify-snapshot-attribute call, null unless
 * set. Only code in this module can create it, through the internal build.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * Result of the ModifyDBSnapshotAttribute operation.
 */
public class ModifyDbSnapshotAttributeResponse private constructor(builder: Builder) {
    public val dbSnapshotAttributesResult: aws.sdk.kotlin.services.rds.model.DbSnapshotAttributesResult? = builder.dbSnapshotAttributesResult

    public class Builder {
        public var dbSnapshotAttributesResult: aws.sdk.kotlin.services.rds.model.DbSnapshotAttributesResult? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.ModifyDbSnapshotAttributeResponse = ModifyDbSnapshotAttributeResponse(this)
    }
}
