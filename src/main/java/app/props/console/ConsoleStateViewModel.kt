/*
 * Holds one observable Boolean, enabledFlag, which starts with no value.
 */
package app.props.console

import app.ui.base2.ScalePresenter as BaseViewModel
import androidx.lifecycle.MutableLiveData as LiveValue

class ConsoleStateViewModel :  BaseViewModel() {
    val enabledFlag = LiveValue<Boolean>()
}
