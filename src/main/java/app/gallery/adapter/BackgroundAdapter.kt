/*
 * Binds a list of background items in which image items show a photo and banner items host an ad.
 * The layouts registered in the init block pick each item's layout by its type. convert then
 * branches on the holder's view type. Image items load a centre-cropped picture with a cross-fade.
 * Banner items keep their loaded ad in the item's image field, so the ad is requested once per
 * item and reattached on later binds.
 */
package app.gallery.adapter

import android.widget.ImageView
import app.ad.view.event.BannerAdLoader
import app.crypto.base64.Base64KeyDecoder
import app.gallery.R
import app.gallery.model.BackgroundItem
import app.glide.ImageLoader
import app.glide.request.CrossFadeHolder
import app.ui.host.impl.HostFactory
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import ui.banner.AppSizeMapper
import ui.news.NewsRequest
import android.view.ViewGroup

class BackgroundAdapter(
    data: MutableList<BackgroundItem>,
    val config: NewsRequest
) : BaseMultiItemQuickAdapter<BackgroundItem, BaseViewHolder>(data) {

    /**
     * Maps each item type to the layout that convert expects, so the view ids it looks up exist in
     * the inflated view.
     */
    init {
        addItemType(BackgroundItem.TYPE_IMAGE, R.layout.change_bg_item_photo)
        addItemType(BackgroundItem.AD_TYPE_BANNER, R.layout.change_bg_item_banner)
    }

    override fun convert(holder: BaseViewHolder, item: BackgroundItem) {
        // Any view type other than TYPE_IMAGE takes the banner branch.
        if (holder.itemViewType == BackgroundItem.TYPE_IMAGE) {
            val imageView: ImageView = holder.getView(R.id.item_gallery_image)
            ImageLoader.with(imageView)
                .load(item.path)
                .transition(DrawableTransitionOptions.withCrossFade(CrossFadeHolder.crossFadeFactory))
                .centerCrop()
                .into(imageView)
        } else {
            val containerView: ViewGroup = holder.getView(R.id.container_layout)
            // The container is wrapped again on every bind because a recycled holder can show a
            // different item than it did last time.
            val adContainer = HostFactory.wrap(containerView)
            val currentAdContainer = item.image
            if (currentAdContainer == null) {
                // On the first bind of this item, the ad is loaded and the returned host is stored
                // on the item, so later binds reuse it instead of requesting a new banner.
                item.image = BannerAdLoader.getInstance().loadBanner(
                    Base64KeyDecoder.decryptBase64(byteArrayOf(), 24),
                    adContainer,
                    config,
                    AppSizeMapper()
                ) {}
            } else {
                // The banner was already loaded for this item; attach it to the recycled container
                currentAdContainer.onOpen(adContainer, AppSizeMapper())
            }
        }
    }
}
