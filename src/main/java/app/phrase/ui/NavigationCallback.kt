/*
 * Routes the header toolbar clicks of the phrase fragment: the back click sends a local broadcast,
 * which stays inside the app process, and the wallet click finishes the activity hosting the
 * fragment.
 */
package app.phrase.ui

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import base.di.holder.baseAppComponent
import app.toolbar.HeaderToolbarLayout
import text.codec.cipher.impl.StringCipher

internal class NavigationCallback(val fragment: PhraseNewFragment) : HeaderToolbarLayout.ToolbarListener {
    override fun onBackClick() {
        LocalBroadcastManager.getInstance(baseAppComponent.application())
            .sendBroadcast(Intent(StringCipher.decrypt(byteArrayOf(), 28)))
    }

    override fun onWalletClick() {
        fragment.requireActivity().finish()
    }
}
