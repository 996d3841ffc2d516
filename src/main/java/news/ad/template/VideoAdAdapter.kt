/*
 * Video ad template: inflates news_ad_tmpl_media_video into a holder backed by NewsAdBaseBinding,
 * which fills the container, image and description slots.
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
import app.news.databinding.NewsAdBaseBinding
import app.ui.host.model.entry.RequestConfig
import app.ui.host.model.Slot

internal class VideoAdAdapter(
    private val dataSource: Consumer<Slot<RequestConfig>>
) : AdTemplateAdapter() {

    inner class VideoViewHolder(itemView: View) : AdViewHolder<NewsAdBaseBinding>(itemView) {
        override val container: ViewGroup
            get() = binding.container
        /**
         * logoImage fills the image slot and the title slot stays null, so the views list is
         * container, titleText, logoImage.
         */
        override val imageView: ImageView
            get() = binding.logoImage
        override val descriptionView: TextView
            get() = binding.titleText
    }

    /**
     * attachToRoot is false because RecyclerView attaches item views itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return VideoViewHolder(inflater.inflate(R.layout.news_ad_tmpl_media_video, parent, false))
    }
}
