/*
 * Builds the home list's footer text from a day count: each bound Int goes after the app name and
 * a decoded separator, followed by 天. The holder's bind then tints the day digits with a decoded
 * color and sets the result on the label. The adapter only inflates the footer layout, and all
 * formatting happens per bind.
 */
package app.scene.menu.jump.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.scene.base.context.ContextHolder
import app.ui.base.mvvm.ViewBindingAdapter
import app.scene.menu.AboutClickListener
import app.scene.menu.PlatformAd
import app.ui.binding2.LabelBindingBase
import app.crypto.base64.Base64KeyDecoder
import app.support.view.helper.ViewHelper
import app.crypto.base64.StringDecoder

class HomeFooterAdapter : ViewBindingAdapter<Int>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        FooterViewHolder(inflater.inflate(AboutClickListener.scenes_item_home_footer, parent, false))

    inner class FooterViewHolder(view: View) : BindingViewHolder<Int>(view) {
        override fun bind(item: Int) {
            // The same string is placed in the text and then searched for, so the span lands on
            // these digits. For example, item 12 gives "12" and the text ends in "12天".
            val days = item.toString()
            val text = "${ContextHolder.getResources().getText(PlatformAd.app_name)}${StringDecoder.decode(byteArrayOf(), 232)}${days}天"
            // The binding must be a LabelBindingBase, or this cast throws ClassCastException.
            val labelView = (binding as LabelBindingBase).labelView
            val words = arrayOf<String?>(days)
            val color = Color.parseColor(Base64KeyDecoder.decryptBase64(byteArrayOf(), 2))
            // Colors the first occurrence of each word; stops at the first word not found
            val spannable = SpannableString(text)
            // A parsed color of 0, which is fully transparent black, skips every span and leaves
            // plain text.
            if (color != 0) {
                for (word in words) {
                    if (word != null) {
                        val start = text.indexOf(word)
                        if (start < 0) {
                            break
                        }
                        // The end index is exclusive, so "12" found at index 5 is colored over
                        // indices 5 and 6 only.
                        ViewHelper.setColorSpan(color, spannable, start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
            labelView.text = spannable
        }
    }
}
