package aws.sdk.kotlin.services.rds.model

/**
 * Immutable result of a cluster deletion. dbCluster stays null unless the builder sets it.
 */
public class DeleteDbClusterResponse private constructor(builder: Builder) {
    /**
     * Contains the details for an Amazon RDS DB cluster.
     *
     * This data type is used as a response element in the DescribeDBClusters action.
     */
    public val dbCluster: aws.sdk.kotlin.services.rds.model.DbCluster? = builder.dbCluster

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.rds.model.DeleteDbClusterResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteDbClusterResponse(")
        append("dbCluster=$dbCluster)")
    }

    /**
     * With a single field, the hash is that field's hash, or 0 when dbCluster is null.
     */
    override fun hashCode(): kotlin.Int {
        return dbCluster?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteDbClusterResponse

        if (dbCluster != other.dbCluster) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.rds.model.DeleteDbClusterResponse = Builder(this).apply(block).build()

    public class Builder {
        /**
         * Contains the details for an Amazon RDS DB cluster.
         *
         * This data type is used as a response element in the DescribeDBClusters action.
         */
        public var dbCluster: aws.sdk.kotlin.services.rds.model.DbCluster? = null

        public constructor()

        // Used by copy, which is public inline and so can only call @PublishedApi members.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.rds.model.DeleteDbClusterResponse) : this() {
            dbCluster = x.dbCluster
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.DeleteDbClusterResponse = DeleteDbClusterResponse(this)

        /**
         * Contains the details for an Amazon RDS DB cluster.
         *
         * This data type is used as a response element in the DescribeDBClusters action.
         */
        public fun dbCluster(block: aws.sdk.kotlin.services.rds.model.DbCluster.Builder.() -> kotlin.Unit) {
            // Assigns the result of DbCluster.invoke, so any earlier dbCluster is replaced rather
            // than merged with the block's settings.
            this.dbCluster = aws.sdk.kotlin.services.rds.model.DbCluster.invoke(block)
        }
    }
}
