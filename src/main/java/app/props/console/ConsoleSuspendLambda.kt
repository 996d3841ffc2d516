/*
 * Sets the session flag to true, then navigates with the view model's current state and a decoded
 * target string.
 */
package app.props.console

import app.config.online.SessionManager
import support.text.TextDecoder
import feed.response.WebNavigator

internal suspend fun ConsoleStateViewModel.consoleSuspend() {
    SessionManager.sessionFlag.update(true)
    val state = getState()
	WebNavigator.navigate(state, TextDecoder.decode(byteArrayOf(), 122))
}
