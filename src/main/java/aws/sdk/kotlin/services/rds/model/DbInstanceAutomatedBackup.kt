/*
 * Records one instance's automated backups in read-only properties, filled on Builder and fixed
 * once build() hands the builder to the private constructor. The two integers and the encryption
 * flag are non-null with zero or false defaults. Every other field is nullable and stays null when
 * unset.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * Automated backups of a DB instance, as returned by DescribeDBInstanceAutomatedBackups.
 */
public class DbInstanceAutomatedBackup private constructor(builder: Builder) {
    /**
     * A non-null Int that falls back to 0 when the builder never set it. A 0 here therefore cannot
     * be told apart from an unset value, and backupRetentionPeriod below behaves the same way.
     */
    public val allocatedStorage: kotlin.Int = builder.allocatedStorage
    public val backupRetentionPeriod: kotlin.Int = builder.backupRetentionPeriod
    public val dbInstanceArn: kotlin.String? = builder.dbInstanceArn
    public val dbInstanceAutomatedBackupsArn: kotlin.String? = builder.dbInstanceAutomatedBackupsArn
    public val dbInstanceIdentifier: kotlin.String? = builder.dbInstanceIdentifier
    public val dbiResourceId: kotlin.String? = builder.dbiResourceId
    /**
     * Defaults to false when unset, for the same reason as the integers above.
     */
    public val encrypted: kotlin.Boolean = builder.encrypted
    public val engine: kotlin.String? = builder.engine
    public val engineVersion: kotlin.String? = builder.engineVersion
    /**
     * A nullable timestamp from the smithy runtime, null when the builder left it unset.
     */
    public val instanceCreateTime: aws.smithy.kotlin.runtime.time.Instant? = builder.instanceCreateTime
    public val region: kotlin.String? = builder.region
    public val status: kotlin.String? = builder.status

    public class Builder {
        public var allocatedStorage: kotlin.Int = 0
        public var backupRetentionPeriod: kotlin.Int = 0
        public var dbInstanceArn: kotlin.String? = null
        public var dbInstanceAutomatedBackupsArn: kotlin.String? = null
        public var dbInstanceIdentifier: kotlin.String? = null
        public var dbiResourceId: kotlin.String? = null
        public var encrypted: kotlin.Boolean = false
        public var engine: kotlin.String? = null
        public var engineVersion: kotlin.String? = null
        public var instanceCreateTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var region: kotlin.String? = null
        public var status: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.DbInstanceAutomatedBackup = DbInstanceAutomatedBackup(this)
    }
}
