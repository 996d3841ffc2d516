package ads.config.model

/**
 * The short key of a field; AnnotationFieldNamingStrategy turns it into the field's JSON name through its lookup
 * tables.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class CleanResultModel(val value: String)

/** The short key of a field, under the name the ad settings give it. */
typealias FieldAlias = CleanResultModel
