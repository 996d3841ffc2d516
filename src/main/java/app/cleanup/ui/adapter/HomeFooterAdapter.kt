/*
 * Shows a single footer row whose text is the app name, then a decoded string, then the bound
 * integer followed by 天, with the number drawn in its own colour. For example, binding 5 gives
 * text ending in "5天" with the span covering "5".
 */
package app.cleanup.ui.adapter

import androidx.databinding.ViewDataBinding
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.context.AppContext
import app.model.AppResources
import app.ui.NotifyLayouts
import app.ui.base.mvvm.BindingListAdapter
import app.ui.cleanup.binding.ScenesItemHomeFooterBinding
import common.text.codec.query.keys.QueryKey

class HomeFooterAdapter : BindingListAdapter<Int>() {

    /**
     * Inflates with attachToRoot false because the RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(NotifyLayouts.scenes_item_home_footer, parent, false)
        return FooterViewHolder(itemView)
    }

    inner class FooterViewHolder(itemView: View) : BindingViewHolder<Any, ViewDataBinding>(itemView) {
        override fun bindData(any: Any) {
            // The cast throws ClassCastException if the list holds anything other than an Int.
            any as Int
            val timeS = any.toString()
            val fullText = "${AppContext.getResources().getText(AppResources.app_name)}${QueryKey.decode(byteArrayOf(), 37)}${timeS}天"

            // Only the number string is passed as a span target. Color.parseColor throws
            // IllegalArgumentException if the decoded colour string cannot be parsed.
            val colorSpan = fullText.makeColorSpan(arrayOf(timeS), Color.parseColor(QueryKey.decode(byteArrayOf(), 198)))

            (binding as ScenesItemHomeFooterBinding).text.text = colorSpan
        }
    }
}
