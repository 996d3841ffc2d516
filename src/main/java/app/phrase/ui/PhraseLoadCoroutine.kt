/*
 * Runs one answer check. When the session store's fetchFlag accepts the request label for the
 * option name, it bumps the selected phrase's counters, saves both stores, sets the phrase back
 * into the live data and pushes new progress values to the click-count state. Otherwise it shows
 * an error toast. Both paths end by clearing viewModel.connected.
 */
package app.phrase.ui

import androidx.fragment.app.FragmentActivity
import app.core.answer.effect.BackgroundFragmentMarker
import app.phrase.picker.SessionStores
import app.data.params.Options
import app.data.params.RequestParams
import util.log.Logger
import app.crypto.base64.StringDecoder

/**
 * Checks the chosen option, updates the phrase statistics and shows the result.
 */
internal class PhraseLoadCoroutine(val viewModel: PhraseViewModel, val request: RequestParams, val pageArgs: Options, val activity: FragmentActivity) {
    suspend operator fun invoke() {
        if (viewModel.repository.getSessionStore().fetchFlag(request.label, pageArgs.name)) {
            // direct is true only for an exact label match with the option name; it picks the
            // counters that grow and the mode, LIST or RETRY.
            val direct = request.label == pageArgs.name

            viewModel.selectedPhraseLiveData.getPosition()?.let {
                val sessionStore = it.sessionStore
                // hours counts every accepted answer, but minutes, seconds and correct count only
                // direct ones. For example, one direct and one non-direct answer starting from
                // zero give hours 2 and minutes 1.
                sessionStore.hours += 1
                if (direct) {
                    sessionStore.minutes += 1
                    sessionStore.seconds += 1
                }
                val start = it.start
                start.attempts += 1
                if (direct) start.correct += 1

                viewModel.repository.getStatsStore().openStore(it.sessionStore)

                viewModel.repository.getStatsStore().loadList(it.start)

                viewModel.selectedPhraseLiveData.setPosition(it)
            }

            if (!direct) {
                Logger.error(StringDecoder.decode(byteArrayOf(), 94))
            }

            viewModel.clickCountLiveData.value.apply {
                // Phrases still left in the session
                val list = viewModel.selectedPhraseLiveData.getPosition()?.let { it.sessionStore.end - it.sessionStore.hours } ?: 0

                // The marker value is computed only when the answer is direct and phrases remain;
                // otherwise 0f.
                val startValue = if (direct && list > 0) BackgroundFragmentMarker.start(BackgroundFragmentMarker.state.current(), false, 1) else 0f

                mode = if (direct) SessionStores.LIST else SessionStores.RETRY

                this.listener?.onValueChanged(startValue, list, mode)
                buildRangeWeights(startValue, activity)
            }
        } else {
            viewModel.showToastError(StringDecoder.decode(byteArrayOf(), 62))
        }

        viewModel.connected = false
    }
}
