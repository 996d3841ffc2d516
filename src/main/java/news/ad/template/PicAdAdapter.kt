/*
 * Picture ad template: inflates news_ad_tmpl_media_pic into a holder backed by
 * ButtonItemLayoutBinding, which maps all four base view slots.
 */
package news.ad.template

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.Consumer2 as Consumer
import app.news.R
import app.news.databinding.ButtonItemLayoutBinding
import app.ui.host.model.entry.RequestConfig
import app.ui.host.model.Slot

internal class PicAdAdapter(
    private val dataSource: Consumer<Slot<RequestConfig>>
) : AdTemplateAdapter() {

    inner class PicViewHolder(itemView: View) : AdViewHolder<ButtonItemLayoutBinding>(itemView) {
        override val container: ViewGroup
            get() = binding.container
        /**
         * playButton fills the title slot and titleText the description slot. With all four views
         * non-null, the views list is container, titleText, playButton, imageView.
         */
        override val titleView: TextView
            get() = binding.playButton
        override val imageView: ImageView
            get() = binding.imageView
        override val descriptionView: TextView
            get() = binding.titleText
    }

    /**
     * Inflated with attachToRoot false so that RecyclerView, not the inflater, attaches the item
     * view.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return PicViewHolder(inflater.inflate(R.layout.news_ad_tmpl_media_pic, parent, false))
    }

}
