/*
 * Adapts SubjectData to BaseItem2's fields, turning each data item url into an ImageItem. A null
 * title, subtitle or url is replaced with an empty string.
 */
package app.feed.model

class SubjectItem(itemType: String, @JvmField val data: SubjectData) : BaseItem2(itemType) {

    @JvmField
    val items: List<ViewElement> = data.items?.map { ImageItem(it) }
            ?: emptyList()

    override val description: CharSequence get() = data.summary
    override val label: CharSequence get() = data.headline
    override val subtitle: String get() = data.folder ?: ""
    override val title: String get() = data.title ?: ""
    override val summary: CharSequence get() = data.source
    override val actions: List<ViewElement> get() = items
    override val url: String get() = data.url ?: ""
}
