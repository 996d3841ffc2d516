package app.changebg.adapter

import app.media.core.display.state.result.model.DisplayResult

// Callback that ignores the value it is given.
object AdView : (DisplayResult) -> Unit {
    override fun invoke(result: DisplayResult) {}
}
