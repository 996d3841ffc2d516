package app.feature.page.container.host

/** The keys of the parameters that the container page reads from its ViewBinder map. */
object ContainerKeys {
    const val PAGE_TAG = "page_tag"
    const val FRAGMENT = "fragment"
    const val KEEP_ALIVE = "keep_alive"
    const val CLOSE_ON_BACK = "close_on_back"
    const val DIM_BACKGROUND = "dim_background"
    const val ENTER_ANIM = "enter_anim"
    const val EXIT_ANIM = "exit_anim"
    const val GRAVITY = "gravity"
    const val PADDING_LEFT = "padding_left"
    const val PADDING_RIGHT = "padding_right"
    const val PADDING_TOP = "padding_top"
    const val PADDING_BOTTOM = "padding_bottom"
    const val FULL_SCREEN = "full_screen"
}
