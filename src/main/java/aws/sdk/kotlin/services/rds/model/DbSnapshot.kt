/*
 * Records one DB snapshot, filled field by field on Builder and fixed when build() hands the
 * builder to the private constructor. Storage, port and the encryption flag are non-null with zero
 * or false defaults. Every other field, including the tag list, is nullable and stays null if
 * unset.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * Details of a DB snapshot, as returned by CopyDBSnapshot and DescribeDBSnapshots.
 */
public class DbSnapshot private constructor(builder: Builder) {
    /**
     * Unset storage reads as 0, so a 0 here cannot be told apart from a builder that never
     * assigned it.
     */
    public val allocatedStorage: kotlin.Int = builder.allocatedStorage
    public val availabilityZone: kotlin.String? = builder.availabilityZone
    public val dbInstanceIdentifier: kotlin.String? = builder.dbInstanceIdentifier
    public val dbSnapshotArn: kotlin.String? = builder.dbSnapshotArn
    public val dbSnapshotIdentifier: kotlin.String? = builder.dbSnapshotIdentifier
    /**
     * False by default, so a flag that was never set reads as an unencrypted snapshot.
     */
    public val encrypted: kotlin.Boolean = builder.encrypted
    public val engine: kotlin.String? = builder.engine
    public val engineVersion: kotlin.String? = builder.engineVersion
    public val kmsKeyId: kotlin.String? = builder.kmsKeyId
    /**
     * Uses the same zero default as allocatedStorage.
     */
    public val port: kotlin.Int = builder.port
    public val snapshotCreateTime: aws.smithy.kotlin.runtime.time.Instant? = builder.snapshotCreateTime
    public val snapshotType: kotlin.String? = builder.snapshotType
    public val sourceDbSnapshotIdentifier: kotlin.String? = builder.sourceDbSnapshotIdentifier
    public val status: kotlin.String? = builder.status
    /**
     * Stores the tag list reference as given, and null and empty remain different states.
     */
    public val tagList: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.Tag>? = builder.tagList

    public class Builder {
        public var allocatedStorage: kotlin.Int = 0
        public var availabilityZone: kotlin.String? = null
        public var dbInstanceIdentifier: kotlin.String? = null
        public var dbSnapshotArn: kotlin.String? = null
        public var dbSnapshotIdentifier: kotlin.String? = null
        public var encrypted: kotlin.Boolean = false
        public var engine: kotlin.String? = null
        public var engineVersion: kotlin.String? = null
        public var kmsKeyId: kotlin.String? = null
        public var port: kotlin.Int = 0
        public var snapshotCreateTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var snapshotType: kotlin.String? = null
        public var sourceDbSnapshotIdentifier: kotlin.String? = null
        public var status: kotlin.String? = null
        public var tagList: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.Tag>? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.DbSnapshot = DbSnapshot(this)
    }
}
