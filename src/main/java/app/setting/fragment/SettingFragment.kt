/*
 * Builds a settings screen from R.xml.open_settings with two 24-hour switches and two links to
 * further settings. Each switch shows as on when a stored time lies within 24 hours of now. Each
 * switch gets its own click listener, which rewrites a time in KvStore. Both link entries share
 * this fragment's onPreferenceClick, which navigates according to the preference key. Once the
 * activity exists, the title is set and an event is dispatched.
 */
package app.setting.fragment

import android.os.Bundle
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import app.R
import app.binding.EventDispatcher
import app.crypto.base64.Base64KeyDecoder
import app.startup.gate.navigateWithString
import app.storage2.KvStore
import com.alibaba.android.arouter.facade.annotation.Route
import java.util.concurrent.TimeUnit
import lib.preference.ActivityLauncher
import app.crypto.base64.StringDecoder

/**
 * ARouter resolves this fragment by this path.
 */
@Route(path = "/open/fragment/setting")
class SettingFragment : ActivityLauncher(), Preference.OnPreferenceClickListener {

    companion object {
        init {
            // Runs the string decoder once when the class is loaded
            StringDecoder.decode(byteArrayOf(), 138)
        }
    }

    /**
     * A switch is on when the absolute value of now minus the stored time is at most 24 hours. A
     * missing value defaults to 0, so the switch starts off. A time stored 3 hours ago gives
     * 10,800,000 ms, which is within the limit, so the switch starts on.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // This must load first, because the findPreference lookups below return null before the
        // screen is inflated.
        addPreferencesFromResource(R.xml.open_settings)

        // News 开关
        val lscSwitch: SwitchPreferenceCompat? =
            findPreference(getString(R.string.open_key_lsc_news_close_24h))
        //刷新状态
        lscSwitch?.isChecked = Math.abs(
            System.currentTimeMillis() - KvStore.instance.kv.decodeLong(StringDecoder.decode(byteArrayOf(), 127), 0L)
        ) <= TimeUnit.HOURS.toMillis(24)
        // 设置开关监听
        lscSwitch?.onPreferenceClickListener = NewsCloseListener(lscSwitch)

        findPreference<CheckBoxPreference>(getString(R.string.open_key_lsc_news_more_settings))?.onPreferenceClickListener = this

        // CS 开关
        val csSwitch: SwitchPreferenceCompat? =
            findPreference<SwitchPreferenceCompat>(getString(R.string.open_key_cs_close_24h)) as SwitchPreferenceCompat?
        //刷新状态
        csSwitch?.isChecked = !(Math.abs(
            System.currentTimeMillis() - KvStore.instance.kv.decodeLong(Base64KeyDecoder.decode(byteArrayOf(), 68), 0L)
        ) > TimeUnit.HOURS.toMillis(24))

        csSwitch?.onPreferenceClickListener = CsCloseListener(csSwitch)

        findPreference<CheckBoxPreference>(getString(R.string.open_key_cs_more_settings))?.onPreferenceClickListener = this

    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        // Keys other than the two link entries do nothing.
        when (preference.key) {
            getString(R.string.open_key_lsc_news_more_settings) -> {
                // Skipped when the fragment has no attached context.
                context?.let {
                    it.navigateWithString(
                        StringDecoder.decode(byteArrayOf(), 10),
                        Base64KeyDecoder.decode(byteArrayOf(), 138)
                    )
                }
            }

            getString(R.string.open_key_cs_more_settings) -> {
                context?.let {
                    it.navigateWithString(
                        Base64KeyDecoder.decode(byteArrayOf(), 62),
                        Base64KeyDecoder.decode(byteArrayOf(), 173)
                    )
                }
            }
        }
        // Returning false lets the default click handling continue.
        return false

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.setTitle(StringDecoder.decode(byteArrayOf(), 249))
        EventDispatcher.dispatch(Base64KeyDecoder.decode(byteArrayOf(), 100))
    }

    /**
     * Only the superclass teardown runs here.
     */
    override fun onDestroyView() {
        super.onDestroyView()

    }

}
