/*
 * Handles a choice in a popup radio group. It first clears the view model's selected flags. The
 * checked button and this listener's action string then pick one DataStore record to remove and
 * one selection index to set. Last, it closes the popup.
 */
package app.ui.listener

import android.widget.RadioGroup
import app.R
import app.appmanager.AppManagerActivity
import app.text.codec.EncodedStringResolver
import app.storage6.DataStore

/**
 * The action only has an effect if it equals one of the decoded keys that the when blocks compare
 * against.
 */
class RadioCheckListener(
    val controller: AppManagerActivity,
    val action: String
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Drop any previous selection before applying the new choice
        controller.viewModel.selectedFlagsState.value?.clear()

        // Any checkedId other than the two buttons leaves the flags cleared and the popup open.
        when (checkedId) {
            R.id.btnOne -> {
                when (action) {
                    // When compares with equals, top to bottom, so if two decoded keys were equal
                    // only the first branch would run.
                    StringDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 176) -> {
                        DataStore.removeRecord(StringDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 44))
                        // The first button gives indices 3, 1 and 5 by action, and the second
                        // button gives 4, 2 and 6.
                        controller.viewModel.setSelected(3, true)
                    }
                    EncodedStringResolver.decode(byteArrayOf(), 26) -> {
                        DataStore.removeRecord(EncodedStringResolver.decode(byteArrayOf(), 210))
                        controller.viewModel.setSelected(1, true)
                    }
                    EncodedStringResolver.decode(byteArrayOf(), 74) -> {
                        DataStore.removeRecord(EncodedStringResolver.decode(byteArrayOf(), 203))
                        controller.viewModel.setSelected(5, true)
                    }
                }
                // The popup closes even when no action matched, and the safe call skips this if no
                // popup is set.
                controller.popupWindow?.dismiss()
            }
            R.id.btnTwo -> {
                when (action) {
                    EncodedStringResolver.decode(byteArrayOf(), 111) -> {
                        DataStore.removeRecord(StringDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 130))
                        controller.viewModel.setSelected(4, true)
                    }
                    StringDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 199) -> {
                        DataStore.removeRecord(StringDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 157))
                        controller.viewModel.setSelected(2, true)
                    }
                    StringDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 82) -> {
                        DataStore.removeRecord(EncodedStringResolver.decode(byteArrayOf(), 165))
                        controller.viewModel.setSelected(6, true)
                    }
                }
                controller.popupWindow?.dismiss()
            }
        }
    }
}
