package app.api.model

class DbInfo {
    var version: Int = 0
    var name: String? = null
    var url: String? = null


    override fun hashCode(): Int {
        throw NullPointerException()
    }
}
