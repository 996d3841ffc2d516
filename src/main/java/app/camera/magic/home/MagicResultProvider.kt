/*
 * Binds each CachedImage to a result tile. The selection state picks the tile's background, Glide
 * loads the bitmap cropped and rounded, and the label comes from the item's key. Both selection
 * states set a background explicitly, so a recycled view never keeps the previous item's
 * highlight.
 */
package app.camera.magic.home

import app.magic.component.MagicResultResources
import com.app.camera.magic.R
import app.magic.component.ViewIds
import app.image.cache.CachedImage
import com.common.adapter.multi.provider.BaseProvider
import app.base.AppComponentHolder
import app.util.DensityUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop as OO0O_2

import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MagicResultProvider(data: MutableList<CachedImage>) : BaseProvider<CachedImage>(R.layout.magic_item_result, data) {

    init {
        addClickViewId(ViewIds.itemImg)
    }

    override fun convert(helper: BaseViewHolder, item: CachedImage) {
        val view = helper.getView<AppCompatImageView>(ViewIds.itemImg)

        // isChecked is read on every bind, so changing it only shows after the item is rebound.
        if (item.isChecked) {
            view.setBackgroundResource(MagicResultResources.magic_camera_result_iv_sel_bg)
        } else {
            view.setBackgroundResource(MagicResultResources.magic_camera_result_iv_nor_bg)
        }

        // Corner radius of 12 is converted with the application context
        Glide.with(view).load(item.bitmap)
                .apply(RequestOptions()
                        .transform(OO0O_2(),
                                RoundedCorners(DensityUtils.dp2px(AppComponentHolder.baseAppComponent.context, 12))))
                .into(view)

        helper.setText(ViewIds.itemTv, item.key)
    }

}
