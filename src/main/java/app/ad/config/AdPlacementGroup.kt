package app.ad.config

class AdPlacementGroup {

    @field:JsonKey("q1")
    var items: List<ReportInfo>? = null
        private set

    @field:JsonKey("r1")
    private var tag: String? = ""

    fun hasItems(): Boolean = !items.isNullOrEmpty()
}
