/*
 * Reacts to a click by acting on the items held by SelectionManager, and returns early when none
 * are selected. It writes a DataStore record whose value depends on the fragment's selected index.
 * It then has the fragment's adapter show a confirmation dialog for those items, passing two
 * callbacks that each write their own record. The first callback also shows a loading message,
 * turns off cancel-on-outside-touch, stores a new ScanTask2 as the fragment's pending runnable and
 * runs it.
 */
package app.clean.dialog

import android.view.View
import app.selection.SelectionManager
import app.storage6.DataStore
import app.text.codec.EncodedStringResolver
import strings.codec.ByteStringDecoder

class LotteryRedPacketBinding(private val fragment:ImgCleanFragment):View.OnClickListener{
    override fun onClick(view:View){
        val manager = SelectionManager.getInstance()
        val selectedItems = manager.selected
        if(selectedItems.isEmpty()) return
        val mode = fragment.viewModelOf.selectedIndex

        DataStore.replaceRecord(
            EncodedStringResolver.resolve(byteArrayOf(), 127),
            when(mode) {
                2 -> EncodedStringResolver.resolve(byteArrayOf(), 60)
                4 -> ByteStringDecoder.decode(byteArrayOf(), 86)
                else -> ByteStringDecoder.decode(byteArrayOf(), 30)
            }
        )
        // Without an adapter no dialog is shown, although the first record has already been
        // written.
        val adapterRef = fragment.adapter
        if(adapterRef != null){
            val currentfragment = fragment.requireActivity()
            adapterRef.showConfirmDialog(currentfragment, selectedItems,{
                DataStore.replaceRecord(
                    ByteStringDecoder.decode(byteArrayOf(), 156),
                    when(fragment.viewModelOf.selectedIndex){
                        2 -> EncodedStringResolver.resolve(byteArrayOf(), 60)
                        4 -> ByteStringDecoder.decode(byteArrayOf(), 86)
                        else -> ByteStringDecoder.decode(byteArrayOf(), 30)
                    }
                )
                fragment.showLoading(ByteStringDecoder.decode(byteArrayOf(), 202))
                fragment.setCanceledOnTouchOutside(false)
                val commentScanTask = ScanTask2(fragment)
                fragment.pendingRunnable=commentScanTask
                // run() is called directly, so the task starts on the calling thread.
                commentScanTask.run()
            },{
                DataStore.replaceRecord(
                    EncodedStringResolver.resolve(byteArrayOf(), 170),
                    when(fragment.viewModelOf.selectedIndex){
                        2 -> EncodedStringResolver.resolve(byteArrayOf(), 60)
                        4 -> ByteStringDecoder.decode(byteArrayOf(), 86)
                        else -> ByteStringDecoder.decode(byteArrayOf(), 30)
                    }
                )
            },
                ByteStringDecoder.decode(byteArrayOf(), 102)
            )
        }
    }
}
