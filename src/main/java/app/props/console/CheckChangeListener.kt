/*
 * Writes a compound button's new checked state to SafePrefs under ConfigKeys.autoCheckKey each
 * time the button is toggled; the button itself is ignored.
 */
package app.props.console

import android.widget.CompoundButton
import app.common.prefs.store.SafePrefs
import app.update.throttle.ConfigKeys

/**
 * 开关切换时的控制
 */
internal object CheckChangeListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        SafePrefs.putBoolean(ConfigKeys.autoCheckKey, isChecked)
    }

}
