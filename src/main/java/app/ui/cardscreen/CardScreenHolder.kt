/*
 * Supplies the views of an ad card to BaseViewFactory from one data-bound layout. inflateView
 * inflates the layout without attaching it to the container and keeps the binding. Each create
 * method then returns a view from that binding, so inflateView must run first or reading the
 * lateinit binding throws.
 */
package app.ui.cardscreen

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.lock.core.main.base.R
import app.lock.core.main.base.databinding.CardScreenBinding
import app.ads.lib.loader.core.AdCore.AdCardItem
import app.ad.listener.click.BaseViewFactory

class CardScreenHolder : BaseViewFactory() {
    /**
     * Only inflateView sets this. Each call replaces it, so the create methods return views of the
     * most recently inflated card.
     */
    lateinit var binding: CardScreenBinding
    override fun createContainer(): ViewGroup {
        return binding.container
    }

    override fun createActionView(): TextView {
        return binding.actionView
    }

    override fun createTitleView(): TextView {
        return binding.titleView
    }

    override fun createClickTarget(): View {
        return binding.clickTarget
    }

    override fun inflateView(context: Context, container: ViewGroup, adCardItem: AdCardItem): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.es_content_ad_view,
            container,
            false
        )
        return binding.root
    }

    override fun createMessageView(): TextView? {
        return binding.messageView
    }

    override fun createIconView(): ImageView {
        return binding.iconView
    }

    override fun createPhotoView(): ImageView? {
        return binding.photoView
    }

}
