/*
 * Handles the two toolbar clicks. A left click sends an application-wide local broadcast whose
 * action is decoded by StringDecoder, so only receivers in this process registered for that action
 * get it. A wallet click finishes the host activity.
 */
package app.phrase.ui

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.base.component.core.di.holder.AppHolder.baseAppComponent
import app.crypto.base64.StringDecoder
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class ToolbarActionListener(val fragment: PhraseFragment) :
    CommonHeaderToolbar.ToolbarListener {
    override fun onLeftClick() {
        LocalBroadcastManager.getInstance(baseAppComponent.application())
            .sendBroadcast(
                Intent(
                    StringDecoder.decode(
                        byteArrayOf(), 142
                    )
                )
            )
    }

    override fun onWalletClick() {
        // requireActivity throws IllegalStateException if the fragment is no longer attached.
        fragment.requireActivity().finish()
    }
}
