/*
 * Builds a settings screen with one switch, opened under its router path, whose checked state is
 * read from KvStore when the preferences are created. If the inflated XML holds the switch key,
 * the stored boolean sets the switch and MoreCardSwitchListener then saves each change and sends
 * an event for it.
 */
package app.settings.more

import android.os.Bundle
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import app.R
import app.storage2.KvStore
import app.text.Strings
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/open/fragment/setting/more_card")
class MoreCardSettingsFragment : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.open_settings_cs_more)
        val switch: SwitchPreferenceCompat? =
            findPreference<SwitchPreferenceCompat>(getString(R.string.open_key_cs_close_forever))
        if (switch != null) {
            // When no value has been stored yet, this reads false and the switch starts off.
            val lifetime = KvStore.instance.kv.decodeBool(Strings.decode(byteArrayOf(), 134), false)
            switch.isChecked = lifetime
            switch.onPreferenceClickListener = MoreCardSwitchListener(switch)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The title is set only while attached to an activity; otherwise nothing happens.
        activity?.setTitle(Strings.decode(byteArrayOf(), 216))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            Strings.decode(byteArrayOf(), 169)
        }
    }
}
