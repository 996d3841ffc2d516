package lib.preference

import androidx.preference.PreferenceFragmentCompat

/** The preference page base that the settings fragment extends: a [PreferenceFragmentCompat] whose page fills it. */
abstract class ActivityLauncher : PreferenceFragmentCompat()
