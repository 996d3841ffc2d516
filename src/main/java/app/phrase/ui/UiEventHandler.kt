/*
 * Casts each event to PhraseEvent, which throws for null or other types, then branches on its
 * ordinal: 3 resets AwardDialog, 7 toasts get_award_err, and any other ordinal is ignored.
 */
package app.phrase.ui

import app.core.dialog.AwardDialog
import app.lottie.overlay.ToastHelper
import app.phrase.R
import award.api.event.PhraseEvent

/**
 * Reacts to award events of the phrase screen.
 */
internal class UiEventHandler(val host: PromptTriggerObserver) : Function1<Any?, Unit> {
    override operator fun invoke(event: Any?) {
        val type = event as PhraseEvent
        val fragment = host.fragment

        when (type.ordinal) {
            3 ->
                AwardDialog.reset()

            7 -> {
                val message = fragment.getString(R.string.get_award_err)

                ToastHelper.show(message)
            }
        }
    }
}
