/*
 * Reacts to clicks on the switch it wraps. When the switch is on, it stores the current time
 * through setLastShown; otherwise it stores 0. It then dispatches one of two events.
 */
package app.setting.fragment

import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import app.binding.EventDispatcher
import app.crypto.base64.Base64KeyDecoder
import app.storage2.KvStore
import app.crypto.base64.StringDecoder

class CsCloseListener(val compat: SwitchPreferenceCompat?) : Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        // A null switch counts as off, so it takes the clearing branch.
        if (compat?.isChecked == true) {
            KvStore.instance.setLastShown(System.currentTimeMillis())
            EventDispatcher.dispatch(Base64KeyDecoder.decode(byteArrayOf(), 236))
        } else {
            KvStore.instance.setLastShown(0L)
            EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 147))
        }
        // Returning false leaves the click unconsumed, so the preference's default click handling
        // still runs.
        return false
    }

}
