/*
 * Turns a selected page index into window brightness. It stores the index on the fragment, sets a
 * system setting to 0 when it reads as 1, then clamps the value and applies it to the activity
 * window.
 */
package app.magnifier

import android.provider.Settings
import app.gallery.preview.listener.OnPageSelectListener
import app.text.Strings

/**
 * Brightness 切換監聽器
 */
class BrightnessChangeListener(val fragment: MagnifierFragment) : OnPageSelectListener {
    
    override fun onPageSelected(p: Int) {
        fragment.brightness = p
        val activity = fragment.requireActivity()
        val targetBrightness = fragment.brightness
        
        // A missing setting counts as not automatic; the exception is printed and not rethrown.
        val autoMode = try {
            val settingName = Strings.decrypt(byteArrayOf(), 160)
            val value = Settings.System.getInt(activity.contentResolver, settingName)
            (value == 1)
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
            false
        }
        
        if (autoMode) {
            val modeName = Strings.decrypt(byteArrayOf(), 48)
            Settings.System.putInt(activity.contentResolver, modeName, 0)
        }
        
        // The value is kept within 1..255, so 300 becomes 255 and 0 becomes 1.
        var finalBrightness = targetBrightness
        if (finalBrightness > 255) {
            finalBrightness = 255
        } else if (finalBrightness < 1) {
            finalBrightness = 1
        }
        
        val window = activity.window
        val layoutParams = window.attributes
        // Multiplying by about 1/255 maps 255 to 1.0 and 1 to roughly 0.0039.
        layoutParams.screenBrightness = finalBrightness.toFloat() * 0.003921569f
        
        val window2 = activity.window
        // The modified attributes only take effect once they are assigned back to the window.
        window2.attributes = layoutParams
    }
}
