package com.vellafen.sceneslib.ui.scenes.model.tools.melsaro.ui.weight

/**
 * Default click callbacks of the title bar; both do nothing.
 */
internal class NewTitleBarCallback(private val id: Int) : () -> Unit {
    companion object {
        val LEFT = NewTitleBarCallback(0)
        val RIGHT = NewTitleBarCallback(1)
    }

    override fun invoke() {
        when (id) {
            LEFT.id -> {
            }
            RIGHT.id -> {
            }
            else -> throw NullPointerException()
        }
    }
}
