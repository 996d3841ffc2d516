/*
 * Applies a seek bar's left value as the screen brightness of the magnifier's host activity, but
 * only for changes the user makes. The value is stored on the fragment first. If a system setting,
 * read through a decoded key, equals 1, a setting is written to 0. The window brightness is then
 * set from the stored value. The two touch-tracking callbacks do nothing.
 */
package app.gallery.magnifier

import android.provider.Settings
import app.crypto.base64.StringDecoder
import app.widget.seekbar.RangeSeekBarListener
import support.text.TextDecoder
import com.jaygoo.widget.RangeSeekBar
import com.vellafen.sceneslib.ui.scenes.model.tools.melsaro.ui.fragment.magnifier.MagnifierFragment

class BrightnessSliderListener(private val frag: MagnifierFragment) : RangeSeekBarListener {
    override fun onRangeChanged(
        rangeSeekBar: RangeSeekBar,
        leftValue: Float,
        rightValue: Float,
        isFromUser: Boolean
    ) {
        // Changes made from code are ignored, so setting the bar's value programmatically never
        // alters brightness or settings.
        if (isFromUser) {
            frag.screenBrightness = leftValue.toInt()
            val activity = frag.requireActivity()
            val brightness = frag.screenBrightness
            // A missing setting is logged and treated as not 1, so nothing is written back.
            val isAutoBrightness = try {
                Settings.System.getInt(
                    activity.contentResolver,
                    StringDecoder.decode(byteArrayOf(), 42)
                ) == 1
            } catch (e: Settings.SettingNotFoundException) {
                e.printStackTrace()
                false
            }
            // Turn automatic brightness off before applying the manual value
            if (isAutoBrightness) {
                Settings.System.putInt(
                    activity.contentResolver,
                    TextDecoder.decode(byteArrayOf(), 52),
                    0
                )
            }
            // Example: 128 stays 128 and gives about 0.502; 0 or a negative value becomes 1 (about
            // 0.0039); 300 becomes 255, giving 1.0.
            val attributes = activity.window.attributes
            // Clamp to 1..255 and scale to the window's 0..1 range
            attributes.screenBrightness =
                (if (brightness > 255) 255 else if (brightness >= 1) brightness else 1) * 0.003921569f
            activity.window.attributes = attributes
        }
    }

    override fun onStartTrackingTouch(rangeSeekBar: RangeSeekBar, isLeft: Boolean) {

    }

    override fun onStopTrackingTouch(rangeSeekBar: RangeSeekBar, isLeft: Boolean) {

    }
}
