/*
 * Turns a loaded JSON string into the view model's session state and status code, so observers of
 * both LiveData fields are updated in the same step.
 */
package app.session.state

import app.base.AppComponentHolder
import app.lottery.model.LotteryConfig
import app.lottie.overlay.DateUtil
import io.reactivex.rxjava3.functions.Consumer

// Restores a stored session from JSON; falls back to a fresh session when it is empty or from another day.
class ResponseHandler(private val viewModel: SessionViewModel) : Consumer<Any> {
    override fun accept(value: Any) {
        // A value that is not a String throws ClassCastException here, before any state is
        // changed.
        val loadedJson = value as String

        if (loadedJson.isNotEmpty()) {
            val gson = AppComponentHolder.baseAppComponent.gson
            val loadedState = gson.fromJson(loadedJson, LotteryConfig::class.java)

            if (DateUtil.isDifferentDay(loadedState.timestamp)) {
                viewModel.sessionState.value = viewModel.createDefaultSession()
                // Both fallback branches set the same code 30, while a restored same-day session
                // supplies its own interval instead.
                viewModel.statusCode.value = 30
            } else {
                viewModel.sessionState.value = loadedState
                viewModel.statusCode.value = loadedState.interval
            }
        } else {
            viewModel.sessionState.value = viewModel.createDefaultSession()
            viewModel.statusCode.value = 30
        }
    }
}
