/*
 * Binds each ImageTask to a result row: the image gets a selected or normal background from the
 * mirrored flag, then the task's bitmap through Glide, and the text shows its name.
 */
package app.ui.magic.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.di.AppComponentRegistry
import app.util.DensityUtils as ScreenUtils
import app.ui.magic.R
import app.camera.result.model.ImageTask

/**
 * 继承BaseQuickAdapter<T,V>
 */
class ImageResultAdapter(list: MutableList<ImageTask>) :
    BaseQuickAdapter<ImageTask, BaseViewHolder>(R.layout.magic_item_result, list) {
    init {
        // Registers the image as a child click target, so taps on it are delivered through the
        // adapter's child click listener.
        addChildClickViewIds(R.id.itemImg)
    }


    override fun convert(holder: BaseViewHolder, item: ImageTask) {
        val itemTask = holder.getView<AppCompatImageView>(R.id.itemImg)
        // 根据状态设置背景
        if (item.mirrored) {
            itemTask.setBackgroundResource(R.drawable.magic_camera_result_iv_sel_bg)
        } else {
            itemTask.setBackgroundResource(R.drawable.magic_camera_result_iv_nor_bg)
        }


        // CenterCrop runs before RoundedCorners, so the 12 dp corners are cut from the cropped
        // image that fills the view; the radius is converted to pixels on every bind.
        Glide.with(itemTask)
            .load(item.bitmap)
            .apply(
                RequestOptions().transform(
                    CenterCrop(),
                    RoundedCorners(
                        ScreenUtils.dp2px(AppComponentRegistry.baseAppComponent.context(), 12)
                    )
                )
            )
            .into(itemTask)


        holder.setText(R.id.itemTv, item.name)
    }

}
