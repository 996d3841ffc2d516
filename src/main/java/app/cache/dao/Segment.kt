package app.cache.dao

/**
 * What a popup scene shows (PopupScene.scene): its id, title, subtitle, image, button text, the text while it
 * works, its success message, the name of its action and a tip, in the order the scenes pass them.
 */
class Segment(
    val id: Int,
    var title: CharSequence,
    var subtitle: CharSequence,
    var image: CharSequence,
    var buttonText: CharSequence,
    var busyText: CharSequence,
    var successMessage: CharSequence,
    var actionName: CharSequence,
    var tip: CharSequence,
) {
    /** The scene's position among the popup scenes. */
    var index: Int = 0

    /** Whether the popup's closing on its own counts as accepted. */
    var autoDismiss: Boolean = false
}
