package aws.sdk.kotlin.services.rds.model

import aws.smithy.kotlin.runtime.time.Instant

import kotlin.PublishedApi

/**
 * Contains the details for an Amazon RDS DB cluster snapshot
 */
public class DbClusterSnapshot private constructor(builder: Builder) {
    /**
     * The allocated storage size of the DB cluster snapshot.
     */
    public val allocatedStorage: Int = builder.allocatedStorage

    /**
     * The Availability Zones for the database instances in the DB cluster snapshot.
     */
    public val availabilityZones: List<String>? = builder.availabilityZones

    /**
     * When the DB cluster was created.
     */
    public val clusterCreateTime: Instant? = builder.clusterCreateTime

    /**
     * The DB cluster identifier of the DB cluster that this DB cluster snapshot was created from.
     */
    public val dbClusterIdentifier: String? = builder.dbClusterIdentifier

    /**
     * The Amazon Resource Name (ARN) for the DB cluster snapshot.
     */
    public val dbClusterSnapshotArn: String? = builder.dbClusterSnapshotArn

    /**
     * The identifier for the DB cluster snapshot.
     */
    public val dbClusterSnapshotIdentifier: String? = builder.dbClusterSnapshotIdentifier

    /**
     * The name of the database engine for this DB cluster snapshot.
     */
    public val engine: String? = builder.engine

    /**
     * The engine mode of the database engine for this DB cluster snapshot.
     */
    public val engineMode: String? = builder.engineMode

    /**
     * The version of the database engine for this DB cluster snapshot.
     */
    public val engineVersion: String? = builder.engineVersion

    /**
     * True if mapping of Amazon Web Services Identity and Access Management (IAM) accounts to database accounts is
     * enabled, and otherwise false.
     */
    public val iamDatabaseAuthenticationEnabled: Boolean = builder.iamDatabaseAuthenticationEnabled

    /**
     * If `StorageEncrypted` is true, the Amazon Web Services KMS key identifier for the encrypted DB cluster snapshot.
     */
    public val kmsKeyId: String? = builder.kmsKeyId

    /**
     * The license model information for this DB cluster snapshot.
     */
    public val licenseModel: String? = builder.licenseModel

    /**
     * The name of the master user for this DB cluster snapshot.
     */
    public val masterUsername: String? = builder.masterUsername

    /**
     * The percentage of the estimated data that has been transferred.
     */
    public val percentProgress: Int = builder.percentProgress

    /**
     * The port that the DB cluster was listening on at the time of the snapshot.
     */
    public val port: Int = builder.port

    /**
     * When the DB cluster snapshot was created.
     */
    public val snapshotCreateTime: Instant? = builder.snapshotCreateTime

    /**
     * The type of DB cluster snapshot.
     */
    public val snapshotType: String? = builder.snapshotType

    /**
     * The Amazon Resource Name (ARN) of the source DB cluster snapshot.
     */
    public val sourceDbClusterSnapshotArn: String? = builder.sourceDbClusterSnapshotArn

    /**
     * The status of this DB cluster snapshot.
     */
    public val status: String? = builder.status

    /**
     * Specifies whether the DB cluster snapshot is encrypted.
     */
    public val storageEncrypted: Boolean = builder.storageEncrypted

    /**
     * A list of tags.
     */
    public val tagList: List<Tag>? = builder.tagList

    /**
     * The VPC ID associated with the DB cluster snapshot.
     */
    public val vpcId: String? = builder.vpcId

    public companion object {
        /**
         * Enables DbClusterSnapshot { engine = "..." } construction. Fields the block does not set
         * stay at their defaults, so an Int of 0 or a Boolean of false cannot be told apart from
         * an explicitly assigned 0 or false.
         */
        public operator fun invoke(block: Builder.() -> Unit): DbClusterSnapshot = Builder().apply(block).build()
    }

    /**
     * Prints every field in declaration order, including masterUsername and kmsKeyId, with null
     * fields written as "null". A new field should also go into equals and hashCode.
     */
    public override fun toString(): String = buildString {
        append("DbClusterSnapshot(")
        append("allocatedStorage=$allocatedStorage,")
        append("availabilityZones=$availabilityZones,")
        append("clusterCreateTime=$clusterCreateTime,")
        append("dbClusterIdentifier=$dbClusterIdentifier,")
        append("dbClusterSnapshotArn=$dbClusterSnapshotArn,")
        append("dbClusterSnapshotIdentifier=$dbClusterSnapshotIdentifier,")
        append("engine=$engine,")
        append("engineMode=$engineMode,")
        append("engineVersion=$engineVersion,")
        append("iamDatabaseAuthenticationEnabled=$iamDatabaseAuthenticationEnabled,")
        append("kmsKeyId=$kmsKeyId,")
        append("licenseModel=$licenseModel,")
        append("masterUsername=$masterUsername,")
        append("percentProgress=$percentProgress,")
        append("port=$port,")
        append("snapshotCreateTime=$snapshotCreateTime,")
        append("snapshotType=$snapshotType,")
        append("sourceDbClusterSnapshotArn=$sourceDbClusterSnapshotArn,")
        append("status=$status,")
        append("storageEncrypted=$storageEncrypted,")
        append("tagList=$tagList,")
        // The last field closes the parenthesis instead of adding a trailing comma, so a field
        // appended after it needs this line changed.
        append("vpcId=$vpcId)")
    }

    /**
     * Uses exactly the fields compared in equals, so equal snapshots always hash alike. Any field
     * added to one must be added to the other. The multiply-by-31 chain wraps on Int overflow
     * without error. For example, allocatedStorage = 2 with availabilityZones null gives 31 * 2 +
     * 0 = 62 after the second step.
     */
    public override fun hashCode(): Int {
        var result = allocatedStorage
        // A null field contributes 0, so a null list and a list that hashes to 0 land on the same
        // hash, while equals still separates them.
        result = 31 * result + (availabilityZones?.hashCode() ?: 0)
        result = 31 * result + (clusterCreateTime?.hashCode() ?: 0)
        result = 31 * result + (dbClusterIdentifier?.hashCode() ?: 0)
        result = 31 * result + (dbClusterSnapshotArn?.hashCode() ?: 0)
        result = 31 * result + (dbClusterSnapshotIdentifier?.hashCode() ?: 0)
        result = 31 * result + (engine?.hashCode() ?: 0)
        result = 31 * result + (engineMode?.hashCode() ?: 0)
        result = 31 * result + (engineVersion?.hashCode() ?: 0)
        // Boolean fields never contribute 0 here, unlike null references.
        result = 31 * result + (iamDatabaseAuthenticationEnabled.hashCode())
        result = 31 * result + (kmsKeyId?.hashCode() ?: 0)
        result = 31 * result + (licenseModel?.hashCode() ?: 0)
        result = 31 * result + (masterUsername?.hashCode() ?: 0)
        // Int fields are their own hash and are added directly.
        result = 31 * result + (percentProgress)
        result = 31 * result + (port)
        result = 31 * result + (snapshotCreateTime?.hashCode() ?: 0)
        result = 31 * result + (snapshotType?.hashCode() ?: 0)
        result = 31 * result + (sourceDbClusterSnapshotArn?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (storageEncrypted.hashCode())
        result = 31 * result + (tagList?.hashCode() ?: 0)
        result = 31 * result + (vpcId?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Kotlin classes are final unless declared open, so comparing exact classes admits only
        // other DbClusterSnapshot instances.
        if (other == null || this::class != other::class) return false

        // Smart cast that is guaranteed to succeed after the class check above.
        other as DbClusterSnapshot

        if (allocatedStorage != other.allocatedStorage) return false
        // List equality is structural and order-sensitive: the same zones in a different order
        // make the snapshots unequal.
        if (availabilityZones != other.availabilityZones) return false
        if (clusterCreateTime != other.clusterCreateTime) return false
        if (dbClusterIdentifier != other.dbClusterIdentifier) return false
        if (dbClusterSnapshotArn != other.dbClusterSnapshotArn) return false
        if (dbClusterSnapshotIdentifier != other.dbClusterSnapshotIdentifier) return false
        if (engine != other.engine) return false
        if (engineMode != other.engineMode) return false
        if (engineVersion != other.engineVersion) return false
        if (iamDatabaseAuthenticationEnabled != other.iamDatabaseAuthenticationEnabled) return false
        if (kmsKeyId != other.kmsKeyId) return false
        if (licenseModel != other.licenseModel) return false
        if (masterUsername != other.masterUsername) return false
        if (percentProgress != other.percentProgress) return false
        if (port != other.port) return false
        if (snapshotCreateTime != other.snapshotCreateTime) return false
        if (snapshotType != other.snapshotType) return false
        if (sourceDbClusterSnapshotArn != other.sourceDbClusterSnapshotArn) return false
        if (status != other.status) return false
        if (storageEncrypted != other.storageEncrypted) return false
        if (tagList != other.tagList) return false
        if (vpcId != other.vpcId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DbClusterSnapshot = Builder(this).apply(block).build()

    /**
     * Mutable and not thread-confined, so a single builder should not be shared across threads
     * while it is being filled.
     */
    public class Builder {
        /**
         * The allocated storage size of the DB cluster snapshot.
         */
        public var allocatedStorage: Int = 0

        /**
         * The Availability Zones for the database instances in the DB cluster snapshot.
         */
        public var availabilityZones: List<String>? = null

        /**
         * When the DB cluster was created.
         */
        public var clusterCreateTime: Instant? = null

        /**
         * The DB cluster identifier of the DB cluster that this DB cluster snapshot was created from.
         */
        public var dbClusterIdentifier: String? = null

        /**
         * The Amazon Resource Name (ARN) for the DB cluster snapshot.
         */
        public var dbClusterSnapshotArn: String? = null

        /**
         * The identifier for the DB cluster snapshot.
         */
        public var dbClusterSnapshotIdentifier: String? = null

        /**
         * The name of the database engine for this DB cluster snapshot.
         */
        public var engine: String? = null

        /**
         * The engine mode of the database engine for this DB cluster snapshot.
         */
        public var engineMode: String? = null

        /**
         * The version of the database engine for this DB cluster snapshot.
         */
        public var engineVersion: String? = null

        /**
         * True if mapping of Amazon Web Services Identity and Access Management (IAM) accounts to database accounts is
         * enabled, and otherwise false.
         */
        public var iamDatabaseAuthenticationEnabled: Boolean = false

        /**
         * If `StorageEncrypted` is true, the Amazon Web Services KMS key identifier for the encrypted DB cluster
         * snapshot.
         */
        public var kmsKeyId: String? = null

        /**
         * The license model information for this DB cluster snapshot.
         */
        public var licenseModel: String? = null

        /**
         * The name of the master user for this DB cluster snapshot.
         */
        public var masterUsername: String? = null

        /**
         * The percentage of the estimated data that has been transferred.
         */
        public var percentProgress: Int = 0

        /**
         * The port that the DB cluster was listening on at the time of the snapshot.
         */
        public var port: Int = 0

        /**
         * When the DB cluster snapshot was created.
         */
        public var snapshotCreateTime: Instant? = null

        /**
         * The type of DB cluster snapshot.
         */
        public var snapshotType: String? = null

        /**
         * The Amazon Resource Name (ARN) of the source DB cluster snapshot.
         */
        public var sourceDbClusterSnapshotArn: String? = null

        /**
         * The status of this DB cluster snapshot.
         */
        public var status: String? = null

        /**
         * Specifies whether the DB cluster snapshot is encrypted.
         */
        public var storageEncrypted: Boolean = false

        /**
         * A list of tags.
         */
        public var tagList: List<Tag>? = null

        /**
         * The VPC ID associated with the DB cluster snapshot.
         */
        public var vpcId: String? = null

        // Starts from the defaults: 0 for Ints, false for Booleans and null for everything else.
        public constructor()

        // Called from the inlined copy(), so it must stay @PublishedApi. Removing the annotation
        // breaks any caller of copy() outside this module.
        @PublishedApi
        internal constructor(x: DbClusterSnapshot) : this() {
            // Assigns references, not copies: availabilityZones and tagList point to the same list
            // instances as in the source snapshot.
            this.allocatedStorage = x.allocatedStorage
            this.availabilityZones = x.availabilityZones
            this.clusterCreateTime = x.clusterCreateTime
            this.dbClusterIdentifier = x.dbClusterIdentifier
            this.dbClusterSnapshotArn = x.dbClusterSnapshotArn
            this.dbClusterSnapshotIdentifier = x.dbClusterSnapshotIdentifier
            this.engine = x.engine
            this.engineMode = x.engineMode
            this.engineVersion = x.engineVersion
            this.iamDatabaseAuthenticationEnabled = x.iamDatabaseAuthenticationEnabled
            this.kmsKeyId = x.kmsKeyId
            this.licenseModel = x.licenseModel
            this.masterUsername = x.masterUsername
            this.percentProgress = x.percentProgress
            this.port = x.port
            this.snapshotCreateTime = x.snapshotCreateTime
            this.snapshotType = x.snapshotType
            this.sourceDbClusterSnapshotArn = x.sourceDbClusterSnapshotArn
            this.status = x.status
            this.storageEncrypted = x.storageEncrypted
            this.tagList = x.tagList
            this.vpcId = x.vpcId
        }

        // Performs no validation. Every field is optional, and any field left unset keeps its
        // builder default (0, false or null). Reached from the inlined copy() and from invoke.
        @PublishedApi
        internal fun build(): DbClusterSnapshot = DbClusterSnapshot(this)
    }
}
