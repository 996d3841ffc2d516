/*
 * Shows a description, resolved from encoded data, in a dialog-styled activity and enlarges,
 * colors and bolds the first occurrence of a second decoded string inside it; a tap anywhere on
 * the root layout closes the activity.
 */
package app.ui.androiddata

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route

import app.crypto.base64.StringDecoder
import core.main.res.R
import app.text.codec.EncodedStringResolver
import app.util.text.SpanHelper

/**
 * ARouter opens this activity by the registered path, so callers navigate by that string rather
 * than by class.
 */
@Route(path = "/rp/androidData")
class AndroidDataActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(getDrawable(R.drawable.shape_android_data_activity))
        setContentView(R.layout.dialog_android_data_activity)
        findViewById<RelativeLayout>(R.id.root_layout).setOnClickListener {
            finish()
        }
        val tvContent = findViewById<TextView>(R.id.desc)
        val content = EncodedStringResolver.resolve(byteArrayOf(), 215)
        val highlight = StringDecoder.decode(byteArrayOf(), 219)
        val color = Color.parseColor(EncodedStringResolver.resolve(byteArrayOf(), 45))
        tvContent.text = SpannableString(content)
            .also { span ->
                // Highlighting is skipped when the parsed color is fully transparent black
                if (color != 0) {
                    // Only the first match is styled because indexOf returns the earliest index;
                    // for content abcXYZ and highlight XYZ, start is 3 and end is 6, the exclusive
                    // end.
                    val start = content.indexOf(highlight)
                    // A highlight that does not occur in the content gives -1 and leaves the text
                    // unstyled.
                    if (start >= 0) {
                        val end = start + highlight.length
                        // The true flag makes 22 a size in density-independent pixels, and
                        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the
                        // span.
                        span.setSpan(AbsoluteSizeSpan(22, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        SpanHelper.setColorSpan(color, span, start, start + highlight.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        SpanHelper.setStyleSpan(Typeface.BOLD, span, start, start + highlight.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
    }
}
