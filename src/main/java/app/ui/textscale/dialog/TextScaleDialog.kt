/*
 * Shows a bottom-anchored, screen-width dialog with a three-position seek bar for picking a text
 * scale level. When the view is created it attaches TextScaleSeekListener, limits the bar to
 * levels 0 to 2, seeds it from FontScaleManager's current level, wires ApplyButtonListener and
 * stores the show time in KvStore. Both listeners reach the binding and the scale logic only
 * through the companion's static helpers, so createBinding must run before any callback fires.
 */
package app.ui.textscale.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.DeviceInfo
import app.binding.EventDispatcher
import app.crypto.base64.Base64KeyDecoder
import app.startup.gate.setOnDebouncedClick
import app.storage3.KvStore
import app.crypto.base64.StringDecoder
import app.ui.databinding3.AbstractTextScaleBinding
import app.ui.dialog.IntDialog
import app.ui.fontscale.FontScaleManager

internal class TextScaleDialog : IntDialog() {

    private lateinit var textScaleBinding: AbstractTextScaleBinding

    override val gravity: Int
        get() = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL

    override val width: Int
        get() = DeviceInfo.screenWidth

    /**
     * Keeps the inflated binding in a field so getBinding can hand it to the listeners; reading it
     * before this runs throws UninitializedPropertyAccessException.
     */
    override fun createBinding(i: LayoutInflater, cut: ViewGroup?): AbstractTextScaleBinding {
        this.textScaleBinding = AbstractTextScaleBinding
            .inflate(i, cut, false)
        return textScaleBinding
    }

    override fun onViewCreated(v2: View, data: Bundle?) {
        super.onViewCreated(v2, data)
        // Sends a click event keyed by a decoded string each time the view is created.
        EventDispatcher.click(Base64KeyDecoder.decode(byteArrayOf(), 142))
        val binding = textScaleBinding

        binding.seekBar.setOnSeekBarChangeListener(
            TextScaleSeekListener(this)
        )
        // Levels are 0, 1 and 2, passed unchanged to applyTextScale.
        binding.seekBar.max = 2
        // The seek listener is already attached, so when the saved level is not 0 this assignment
        // fires onProgressChanged with fromUser false, updating the highlights and re-applying the
        // same scale without sending an event.
        binding.seekBar.progress =
            FontScaleManager.getInstance()
                .getScaleLevel()

        val button = binding.decreaseButton
        // This button runs ApplyButtonListener, which applies the current level and dismisses.
        button.setOnDebouncedClick(
            ApplyButtonListener(this)
        )
        // Remember when the dialog was last shown
        KvStore.getInstance()
            .mmkv.encode(
                Base64KeyDecoder.decode(byteArrayOf(), 91),
                System.currentTimeMillis()
            )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Sends a second click event as the view is torn down.
        EventDispatcher.click(StringDecoder.decode(byteArrayOf(), 165))
    }

    override fun onViewDestroyed() {}

    companion object {

        init {
            // Decoded at class load; the result is not used
            StringDecoder.decode(byteArrayOf(), 214)
        }

        @JvmStatic
        fun getBinding(dialog: TextScaleDialog): AbstractTextScaleBinding {
            return dialog.textScaleBinding
        }

        @JvmStatic
        fun applyTextScale(dialog: TextScaleDialog, level: Int) {
            val manager: FontScaleManager =
                FontScaleManager.getInstance()
            val levelToScale: Float =
                manager.levelToScale(level)
            manager.scaleStateHolder
                .setValue(levelToScale)
        }
    }
}
