package app.catalog.model

/**
 * Short record of a catalog item; every field has a default so an empty instance can be built.
 */
data class ProductSummary(
    val id: Long? = 0,
    val count: Int? = 0,
    val label: String? = "",
    val code: String? = ""
)
