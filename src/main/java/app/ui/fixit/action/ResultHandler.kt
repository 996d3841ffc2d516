/*
 * A Boolean callback that reloads the fragment's item list from the repository when
 * BuilderStringDecoder.test accepts the result, and shows a toast when it does not.
 */
package app.ui.fixit.action

import androidx.lifecycle.viewModelScope
import app.crypto.base64.StringDecoder
import app.ui.feedback.ToastUtil
import app.util.bytes2.concat.BuilderStringDecoder
import kotlinx.coroutines.launch

class ResultHandler(val fragment: PointFragment, ss: Array<String>) : (Boolean) -> Unit {
    // Reloads the menu list when the check passes, otherwise shows a toast
    override fun invoke(result: Boolean) {
        if (BuilderStringDecoder.test(byteArrayOf(), 187, result)) {
            val viewModel = fragment.viewModel
            viewModel.viewModelScope.launch {
                // This is the same reload as PointFragment.initData, so the fragment's observer
                // refreshes the list and the count.
                viewModel.listState.value = viewModel.repository.getToolItems()
            }
        } else {
            ToastUtil.show(StringDecoder.decode(byteArrayOf(), 196))
        }
    }
}
