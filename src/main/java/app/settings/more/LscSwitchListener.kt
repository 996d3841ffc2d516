/*
 * Saves the switch's new state to KvStore and sends one of two events through EventDispatcher,
 * picked by whether the switch is now on or off.
 */
package app.settings.more

import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import app.binding.EventDispatcher
import app.crypto.base64.Base64KeyDecoder
import app.storage2.KvStore
import app.text.Strings

class LscSwitchListener(val compat: SwitchPreferenceCompat) : Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        // The switch has already toggled when this runs, so this is its new state.
        val isChecked: Boolean = compat.isChecked
        KvStore.instance.kv.encode(Strings.decode(byteArrayOf(), 12), isChecked)
        if (isChecked) {
            EventDispatcher.dispatch(Base64KeyDecoder.decode(byteArrayOf(), 243))
        } else {
            EventDispatcher.dispatch(Base64KeyDecoder.decode(byteArrayOf(), 104))
        }

        // False leaves the click unconsumed, so normal preference handling continues.
        return false
    }
}
