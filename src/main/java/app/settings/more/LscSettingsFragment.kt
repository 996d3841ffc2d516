/*
 * Shows a one-switch settings screen, opened through the router path on the class, whose switch
 * state is kept in KvStore. On creation it inflates the preference XML, sets the switch from a
 * stored boolean and attaches LscSwitchListener, which saves later changes and sends an event.
 */
package app.settings.more

import android.os.Bundle
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import app.R
import app.storage2.KvStore
import app.text.Strings
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/open/fragment/setting/more_lcs")
class LscSettingsFragment : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.open_settings_news_more)
        val switch: SwitchPreferenceCompat? =
            findPreference<SwitchPreferenceCompat>(getString(R.string.open_key_lsc_news_close_forever))
        if (switch != null) {
            // When nothing is stored yet this reads false, so the switch starts off on first use.
            val isChecked = KvStore.instance.kv.decodeBool(Strings.decode(byteArrayOf(), 75), false)
            switch.isChecked = isChecked
            switch.onPreferenceClickListener = LscSwitchListener(switch)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The title is set only while an activity is attached; with none, the call is skipped.
        activity?.setTitle(Strings.decode(byteArrayOf(), 252))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            Strings.decode(byteArrayOf(), 108)
        }
    }
}
