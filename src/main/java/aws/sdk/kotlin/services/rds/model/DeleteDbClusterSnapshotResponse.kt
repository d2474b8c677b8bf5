package aws.sdk.kotlin.services.rds.model

/**
 * Immutable result of deleting a cluster snapshot. dbClusterSnapshot stays null unless the builder
 * sets it.
 */
public class DeleteDbClusterSnapshotResponse private constructor(builder: Builder) {
    /**
     * Contains the details for an Amazon RDS DB cluster snapshot
     *
     * This data type is used as a response element in the DescribeDBClusterSnapshots action.
     */
    public val dbClusterSnapshot: aws.sdk.kotlin.services.rds.model.DbClusterSnapshot? = builder.dbClusterSnapshot

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.rds.model.DeleteDbClusterSnapshotResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteDbClusterSnapshotResponse(")
        append("dbClusterSnapshot=$dbClusterSnapshot)")
    }

    /**
     * The hash is dbClusterSnapshot's own hash, or 0 when it is null, so it agrees with the
     * one-field equals.
     */
    override fun hashCode(): kotlin.Int {
        return dbClusterSnapshot?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Exact class comparison, so only another DeleteDbClusterSnapshotResponse can be equal.
        if (other == null || this::class != other::class) return false

        other as DeleteDbClusterSnapshotResponse

        if (dbClusterSnapshot != other.dbClusterSnapshot) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.rds.model.DeleteDbClusterSnapshotResponse = Builder(this).apply(block).build()

    public class Builder {
        /**
         * Contains the details for an Amazon RDS DB cluster snapshot
         *
         * This data type is used as a response element in the DescribeDBClusterSnapshots action.
         */
        public var dbClusterSnapshot: aws.sdk.kotlin.services.rds.model.DbClusterSnapshot? = null

        public constructor()

        // Seeds a builder from an existing response for copy. It is @PublishedApi because the
        // public inline copy calls it.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.rds.model.DeleteDbClusterSnapshotResponse) : this() {
            dbClusterSnapshot = x.dbClusterSnapshot
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.DeleteDbClusterSnapshotResponse = DeleteDbClusterSnapshotResponse(this)

        /**
         * Contains the details for an Amazon RDS DB cluster snapshot
         *
         * This data type is used as a response element in the DescribeDBClusterSnapshots action.
         */
        public fun dbClusterSnapshot(block: aws.sdk.kotlin.services.rds.model.DbClusterSnapshot.Builder.() -> kotlin.Unit) {
            // Assigns the result of DbClusterSnapshot.invoke, so any earlier value is overwritten
            // rather than merged with the block's settings.
            this.dbClusterSnapshot = aws.sdk.kotlin.services.rds.model.DbClusterSnapshot.invoke(block)
        }
    }
}
