/*
 * Base type for feed items: id and optional text fields default to empty, while subclasses must
 * supply description, label, summary and actions.
 */
package app.feed.model

abstract class BaseItem2(open var id: String) {
    open val title: String = ""
    open val url: String = ""
    open val subtitle: String = ""

    abstract val description: CharSequence
    abstract val label: CharSequence
    abstract val summary: CharSequence

    abstract val actions: List<ViewAction>

    open fun onItemBound(holder: Any?) {}
}
