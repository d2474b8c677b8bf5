/*
 * A request holding one nullable installation media id. It is created through the companion as
 * DeleteInstallationMediaRequest { installationMediaId = id }.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * The input of the DeleteInstallationMedia action.
 */
public class DeleteInstallationMediaRequest private constructor(builder: Builder) {
    public val installationMediaId: kotlin.String? = builder.installationMediaId

    public companion object {
        /**
         * Builds a new Builder on every call, so two requests never share builder state.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.rds.model.DeleteInstallationMediaRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var installationMediaId: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.DeleteInstallationMediaRequest = DeleteInstallationMediaRequest(this)
    }
}
