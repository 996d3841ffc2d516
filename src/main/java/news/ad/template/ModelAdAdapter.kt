/*
 * Model ad template: inflates news_ad_tmpl_model into a holder backed by
 * BorderedContainerBaseBinding that overrides only the container.
 */
package news.ad.template

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.data.Consumer2 as Consumer
import app.news.R
import app.news.databinding.BorderedContainerBaseBinding
import app.ui.host.model.entry.RequestConfig
import app.ui.host.model.Slot

internal class ModelAdAdapter(
    private val dataSource: Consumer<Slot<RequestConfig>>
) : AdTemplateAdapter() {

    /**
     * Title, description and image keep the base getters, which return null, so this holder's
     * views list contains just the container.
     */
    inner class ModelViewHolder(itemView: View) : AdViewHolder<BorderedContainerBaseBinding>(itemView) {
        override val container: ViewGroup
            get() = binding.container
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return ModelViewHolder(inflater.inflate(R.layout.news_ad_tmpl_model, parent, false))
    }
}
