package app.ui.component

/** The window animation of the routed popup pages: none (the same value goes to the enter, exit and pop slots). */
object ActivityComponent {
    const val popupType = 0

    fun defaultAnimation(): Int = popupType
}
