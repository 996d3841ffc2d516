package app.props.console

import app.mvvm.lifecycle.BaseViewModel
import lib.observable.LiveValue

/** View model exposing a single Boolean live value. */
internal class FlagHolder : BaseViewModel() {
    val stateFlag = LiveValue<Boolean>()
}
