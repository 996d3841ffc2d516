package app.phrase.ui

import app.feed.api.callback.AdLogger

// Waits five seconds, then attaches the overlay and marks the current option as selected
internal suspend fun DelayedItemRefresh(fragment: PhraseNewFragment) {
    AdLogger.delay(5000)
    fragment.contextHelper()
    val view = fragment.view
    if (view != null) {
        fragment.animation = fragment.overlayLazy.value.attachAnimation(
            container = fragment.binding.animationContainer,
            hostView = view
        )
        val animOption = fragment.animation.options()
        if (animOption != null) {
            animOption.selected = true
            fragment.calendarAdapter?.notifyItemChanged(animOption.index)
        }
    }
}
