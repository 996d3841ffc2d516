/*
 * Binds a mixed list of catalog items to a RecyclerView. Type-1 items show a center-cropped,
 * cross-faded image that Glide loads from the item's label, and all other items host an ad. The ad
 * from the first bind is stored in the item's section, which later binds check first.
 */
package app.background.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import app.background.ui.main.R
import app.glide.request.CrossFadeHolder
import app.model.catalog.Item
import app.ad.slot.AdRequest
import lib.dialog.LotteryDialogBinding
import app.ui.host.impl.HostFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import ad.loader.core.AdLoader

/**
 * 作用：壁纸 Adapter
 */
class BackgroundAdapter : BaseMultiItemQuickAdapter<Item, BaseViewHolder> {

    /**
     * Lifecycle owner that goes into every AdRequest built in convert; it is set once in the
     * constructor.
     */
    val requestManager: LifecycleOwner

    constructor(
        data: MutableList<Item>,
        lifecycle: LifecycleOwner
    ) : super(data) {
        this.requestManager = lifecycle
        // The adapter picks one of these two layouts from each item's own type.
        addItemType(1, R.layout.change_bg_item_photo)
        addItemType(2, R.layout.change_bg_item_banner)
    }

    override fun convert(holder: BaseViewHolder, item: Item) {
        // Every view type other than 1 takes the ad branch, so any new type added here without its
        // own branch would be bound as an ad.
        if (holder.itemViewType == 1) {
            val itemGalleryImage = holder.getView<ImageView>(R.id.item_gallery_image)
            Glide.with(itemGalleryImage)
                    .load(item.label)
                    .transition(DrawableTransitionOptions.withCrossFade(CrossFadeHolder.crossFadeFactory))
                    .centerCrop()
                    .into(itemGalleryImage)
        } else {
            // Both the first load and the later dispatch render into this wrapped form of
            // container_layout, not the raw ViewGroup.
            val itemHostContainer = HostFactory.wrap(holder.getView<ViewGroup>(R.id.container_layout))
            item.section.apply {
                // The null check runs on the section stored in the item, so a recycled holder
                // still reuses the ad that belongs to its item.
                when (this) {
                    // 首次绑定时加载广告，之后复用已加载的广告
                    null -> item.section = AdLoader.instance.performLoad(
                            AdRequest(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 104),
                                    requestManager, LotteryDialogBinding()),
                            itemHostContainer,
                            AdSourceConsumer
                    )
                    else -> dispatch(itemHostContainer, LotteryDialogBinding())
                }
            }
        }
    }

}
