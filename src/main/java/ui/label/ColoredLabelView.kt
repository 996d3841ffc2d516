/*
 * A text view that, each time it is constructed, shows AppInitializer.labelText with a
 * privacy-flag suffix and takes its text color from a decoded color string.
 */
package ui.label

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.binding.AppInitializer
import app.crypto.base64.Base64KeyDecoder

class ColoredLabelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    init {
        // The suffix is 1 when privacy is accepted and 0 otherwise; for example, labelText "abc"
        // with privacy accepted gives "abc-1".
        setText(AppInitializer.labelText + "-" + if (AppInitializer.isPrivacyAccepted) 1 else 0)
        // Color.parseColor throws IllegalArgumentException for a string it doesn't recognize as a
        // color.
        val color = Color.parseColor(
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 238)
        )
        setTextColor(color)
    }
}
