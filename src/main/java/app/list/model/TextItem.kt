package app.list.model

/** A tool menu entry: its [type] (the action it runs), the icon and title shown, and its click state. */
class TextItem(val type: Int) {
    var icon: Int = 0
    var title: String? = null
    var expanded: Boolean = false
    var updateTime: Long = 0L
}
