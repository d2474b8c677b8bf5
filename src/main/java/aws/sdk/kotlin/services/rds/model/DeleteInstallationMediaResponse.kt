/*
 * A response with seven nullable strings describing removed installation media. They are assigned
 * once from Builder when build() calls the private constructor.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * The result of the DeleteInstallationMedia action: the deleted installation media.
 */
public class DeleteInstallationMediaResponse private constructor(builder: Builder) {
    public val customAvailabilityZoneId: kotlin.String? = builder.customAvailabilityZoneId
    public val engine: kotlin.String? = builder.engine
    /**
     * The engine and OS media paths are independent, so either may be null without the other.
     */
    public val engineInstallationMediaPath: kotlin.String? = builder.engineInstallationMediaPath
    public val engineVersion: kotlin.String? = builder.engineVersion
    public val installationMediaId: kotlin.String? = builder.installationMediaId
    public val osInstallationMediaPath: kotlin.String? = builder.osInstallationMediaPath
    /**
     * Status is a plain string here rather than an enum, so any string the builder holds passes
     * through unchanged.
     */
    public val status: kotlin.String? = builder.status

    public class Builder {
        public var customAvailabilityZoneId: kotlin.String? = null
        public var engine: kotlin.String? = null
        public var engineInstallationMediaPath: kotlin.String? = null
        public var engineVersion: kotlin.String? = null
        public var installationMediaId: kotlin.String? = null
        public var osInstallationMediaPath: kotlin.String? = null
        public var status: kotlin.String? = null

        /**
         * Responses have no companion invoke, so this internal build() is the only construction
         * path shown.
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.DeleteInstallationMediaResponse = DeleteInstallationMediaResponse(this)
    }
}
