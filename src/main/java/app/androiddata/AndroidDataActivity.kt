/*
 * Shows a screen whose window background is set from a drawable before its layout is inflated, and
 * which closes when its root layout is tapped. Its description text is built as a SpannableString
 * in which the boosting string, if it occurs inside the start text, is enlarged, colored and
 * bolded.
 */
package app.androiddata

import app.base.BaseActivity
import app.binding.generated.AppResIds
import app.binding.generated.AppStrings
import app.binding.generated.DrawableIds
import app.binding.generated.IdRes
import app.common.span.util.SpanHelper
import app.crypto.base64.StringDecoder
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/rp/androidData")
open class AndroidDataActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.run {
            setBackgroundDrawable(this@AndroidDataActivity.getDrawable(DrawableIds.shape_android_data_activity))
        }

        setContentView(AppResIds.dialog_android_data_activity)

        init()
    }

    private fun init() {
        // A tap anywhere on the root layout finishes the activity.
        findViewById<RelativeLayout>(IdRes.root_layout).setOnClickListener {
            finish()
        }

        val desc: TextView = findViewById(IdRes.desc)

        val txt: String = getString(AppStrings.rp_click_here_and_start)
        val colorKey: String? = getString(AppStrings.rp_boosting)
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 108))

        val spannable = SpannableString(txt)
        // Spans are applied only when a color of zero was not parsed and the key is present.
        if (colorKey != null && color != 0) {
            // Only the first occurrence is styled; for example, a key of length 8 found at index 6
            // gets spans over 6 to 14.
            val i = txt.indexOf(colorKey)
            if (i >= 0) {
                // The size is 22 in dip units, and exclusive-exclusive bounds keep text inserted
                // at either edge out of the span.
                spannable.setSpan(AbsoluteSizeSpan(22, true), i, i + colorKey.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                SpanHelper.setColorSpan(color, spannable, i, i + colorKey.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                SpanHelper.setStyleSpan(Typeface.BOLD, spannable, i, i + colorKey.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        desc.text = spannable

    }

    override fun initViews() {

    }

}
