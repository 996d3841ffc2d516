/*
 * On each click, saves the switch's current value under a KvStore key, then sends one event
 * through EventDispatcher when the switch is on and a different one when it is off.
 */
package app.settings.more

import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import app.binding.EventDispatcher
import app.crypto.base64.Base64KeyDecoder
import app.storage2.KvStore
import app.text.Strings

class MoreCardSwitchListener(val compat: SwitchPreferenceCompat) : Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        val isChecked: Boolean = compat.isChecked
        KvStore.instance.kv.encode(Strings.decode(byteArrayOf(), 76), isChecked)
        if (isChecked) {
            EventDispatcher.dispatch(Strings.decode(byteArrayOf(), 225))
        } else {
            EventDispatcher.dispatch(Base64KeyDecoder.decode(byteArrayOf(), 80))
        }
        // False leaves the click unconsumed, so normal preference handling still runs.
        return false
    }
}
