package app.props.console

import ads.config.base.BaseViewModel
import core.live.LiveValue

class ConsoleStateViewModel :  BaseViewModel() {
    val enabledFlag = LiveValue<Boolean>()
}
