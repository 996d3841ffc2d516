package app.model.bundle

/** A scene's task list: a title, a description and the tasks that its animation runs through. */
data class ItemGroup(
    val title: String,
    val description: String,
    val items: List<Subscription>?,
)
