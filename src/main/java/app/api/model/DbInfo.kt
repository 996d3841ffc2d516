/*
 * Holds a database version, name and url as mutable fields.
 */
package app.api.model

class DbInfo {
    var version: Int = 0
    var name: String? = null
    var url: String? = null


    /**
     * Uses the 31-multiplier fold, with null fields counting as 0; for example, version 2 with
     * both strings null gives 2, then 62, then 1922.
     */
    override fun hashCode(): Int {
        var result = version
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }
}
