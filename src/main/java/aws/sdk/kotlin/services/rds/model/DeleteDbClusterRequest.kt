package aws.sdk.kotlin.services.rds.model

/**
 * Represents the input to DeleteDBCluster.
 */
public class DeleteDbClusterRequest private constructor(builder: Builder) {
    /**
     * The DB cluster identifier for the DB cluster to be deleted. This parameter isn't case-sensitive.
     *
     * Constraints:
     *
     * - Must match an existing DBClusterIdentifier.
     */
    public val dbClusterIdentifier: kotlin.String? = builder.dbClusterIdentifier

    /**
     * The DB cluster snapshot identifier of the new DB cluster snapshot created when SkipFinalSnapshot is disabled.
     *
     * Specifying this parameter and also skipping the creation of a final DB cluster snapshot with the SkipFinalShapshot
     * parameter disabled results in an error.
     *
     * Constraints:
     *
     * - Must be 1 to 255 letters, numbers, or hyphens.
     *
     * - First character must be a letter
     *
     * - Can't end with a hyphen or contain two consecutive hyphens.
     */
    public val finalDbSnapshotIdentifier: kotlin.String? = builder.finalDbSnapshotIdentifier

    /**
     * Specifies whether to skip the creation of a final DB cluster snapshot before the DB cluster is deleted. If skipping
     * is disabled, a DB cluster snapshot is created before the DB cluster is deleted. By default, it's disabled. You must
     * specify `FinalDBSnapshotIdentifier`, if `SkipFinalSnapshot` is disabled.
     *
     * "The DB snapshot ID already exists." error occurs when both the following conditions are met:
     *
     * - The final DB snapshot ID exists in the current AWS account.
     *
     * - The DB snapshot is being created during the active backup window.
     *
     *
     * The service will proceed to delete the DB cluster and the DB cluster snapshot creation will be failed. Please try
     * the final DB snapshot creation again after the DB cluster is deleted.
     */
    public val skipFinalSnapshot: Boolean = builder.skipFinalSnapshot

    /**
     * The primary constructor is private, so instances come only from this invoke or from copy.
     * Fields the block leaves unset keep the builder defaults: both identifiers null and
     * skipFinalSnapshot false.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.rds.model.DeleteDbClusterRequest = Builder().apply(block).build()
    }

    /**
     * Prints every field, so both the cluster and snapshot identifiers appear wherever this string
     * is logged.
     */
    override fun toString(): kotlin.String = buildString {
        append("DeleteDbClusterRequest(")
        append("dbClusterIdentifier=$dbClusterIdentifier,")
        append("finalDbSnapshotIdentifier=$finalDbSnapshotIdentifier,")
        append("skipFinalSnapshot=$skipFinalSnapshot)")
    }

    /**
     * Combines the field hashes h1, h2 and h3 as 31*31*h1 + 31*h2 + h3 in wrapping Int arithmetic,
     * with a null identifier counting as 0. It reads the same three fields that equals compares,
     * so equal requests hash alike.
     */
    override fun hashCode(): kotlin.Int {
        var result = dbClusterIdentifier?.hashCode() ?: 0
        result = 31 * result + (finalDbSnapshotIdentifier?.hashCode() ?: 0)
        result = 31 * result + skipFinalSnapshot.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing exact classes rather than using is means only another DeleteDbClusterRequest
        // can be equal.
        if (other == null || this::class != other::class) return false

        other as DeleteDbClusterRequest

        if (dbClusterIdentifier != other.dbClusterIdentifier) return false
        if (finalDbSnapshotIdentifier != other.finalDbSnapshotIdentifier) return false
        if (skipFinalSnapshot != other.skipFinalSnapshot) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.rds.model.DeleteDbClusterRequest = Builder(this).apply(block).build()

    /**
     * Mutable holder whose values build reads once into val fields. Fields are copied as they are,
     * without being checked against each other.
     */
    public class Builder {
        /**
         * The DB cluster identifier for the DB cluster to be deleted. This parameter isn't case-sensitive.
         *
         * Constraints:
         *
         * - Must match an existing DBClusterIdentifier.
         */
        public var dbClusterIdentifier: kotlin.String? = null

        /**
         * The DB cluster snapshot identifier of the new DB cluster snapshot created when SkipFinalSnapshot is disabled.
         *
         * Specifying this parameter and also skipping the creation of a final DB cluster snapshot with the SkipFinalShapshot
         * parameter disabled results in an error.
         *
         * Constraints:
         *
         * - Must be 1 to 255 letters, numbers, or hyphens.
         *
         * - First character must be a letter
         *
         * - Can't end with a hyphen or contain two consecutive hyphens.
         */
        public var finalDbSnapshotIdentifier: kotlin.String? = null

        /**
         * Specifies whether to skip the creation of a final DB cluster snapshot before the DB cluster is deleted. If skipping
         * is disabled, a DB cluster snapshot is created before the DB cluster is deleted. By default, it's disabled. You must
         * specify `FinalDBSnapshotIdentifier`, if `SkipFinalSnapshot` is disabled.
         *
         * "The DB snapshot ID already exists." error occurs when both the following conditions are met:
         *
         * - The final DB snapshot ID exists in the current AWS account.
         *
         * - The DB snapshot is being created during the active backup window.
         *
         *
         * The service will proceed to delete the DB cluster and the DB cluster snapshot creation will be failed. Please try
         * the final DB snapshot creation again after the DB cluster is deleted.
         */
        public var skipFinalSnapshot: kotlin.Boolean = false

        public constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.rds.model.DeleteDbClusterRequest) : this() {
            dbClusterIdentifier = x.dbClusterIdentifier
            finalDbSnapshotIdentifier = x.finalDbSnapshotIdentifier
            skipFinalSnapshot = x.skipFinalSnapshot
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.DeleteDbClusterRequest = DeleteDbClusterRequest(this)
    }
}
