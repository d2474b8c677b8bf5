/*
 * Keeps four nullable strings for a DB parameter group, its family, its description and its ARN.
 * They are assigned once from Builder when build() runs the private constructor.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * A DB parameter group as the service returns it.
 */
public class DbParameterGroup private constructor(builder: Builder) {
    public val dbParameterGroupName: kotlin.String? = builder.dbParameterGroupName
    public val dbParameterGroupFamily: kotlin.String? = builder.dbParameterGroupFamily
    public val description: kotlin.String? = builder.description
    public val dbParameterGroupArn: kotlin.String? = builder.dbParameterGroupArn

    public class Builder {
        public var dbParameterGroupName: kotlin.String? = null
        public var dbParameterGroupFamily: kotlin.String? = null
        public var description: kotlin.String? = null
        public var dbParameterGroupArn: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.DbParameterGroup = DbParameterGroup(this)
    }
}
