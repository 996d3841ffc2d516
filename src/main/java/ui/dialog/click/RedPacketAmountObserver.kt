/*
 * Updates the red packet dialog's tip text when a PotentialConfig arrives, but only when
 * isFailed() returns true; otherwise the view is left unchanged. The text is the config's name
 * followed by 元, with the name styled by spans.
 */
package ui.dialog.click

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.Observer
import app.common.lib.ui.lottery.model.PotentialConfig

class RedPacketAmountObserver<T>(private val host: RedPacketObserverLambda) : Observer<T> {
        override fun onChanged(t: T) {
            // The type parameter is not checked here, so any value other than a PotentialConfig
            // throws ClassCastException.
            val value = t as PotentialConfig
            if (value.isFailed()) {
                val tipText = host.dialog.getBinding().tipText
                val color = Color.parseColor(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(ByteArray(0), 78))
                // With name "8.8" the text is "8.8元" and both spans cover indices 0 to 3; a null
                // name gives "null元" with no spans.
                val text = "${value.name}元"
                val name = value.name
                val spannable = SpannableString(text)
                // The amount inside the text gets a larger size and the parsed color.
                if (name != null && color != 0) {
                    val start = text.indexOf(name)
                    if (start >= 0) {
                        spannable.setSpan(
                            AbsoluteSizeSpan(53, true),
                            start,
                            start + name.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannable.setSpan(
                            ForegroundColorSpan(color),
                            start,
                            start + name.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                tipText.text = spannable
            }
        }
    }
