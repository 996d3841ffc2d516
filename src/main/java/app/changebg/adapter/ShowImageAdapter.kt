/*
 * Binds model-card list items. onCreate inflates the card layout into a ShowModelViewHolder.
 * onBind fills the title, subtitle and path texts, sizes the image view to the model, loads the
 * image and sets a debounced card click. Each click is forwarded to the listener given to the
 * constructor.
 */
package app.changebg.adapter

import app.bridge.ResourceHelper
import app.crypto.base64.Base64KeyDecoder
import app.image.ImageLoader
import app.media.parcel.MediaSummary
import app.startup.gate.setOnDebouncedClick
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lifecycle.resolver.ItemDelegate

/**
 * Show Image的Adapter
 */
class ShowImageAdapter(private val bigImageAdapter: OnImageClickListener): ItemDelegate(){

    override fun onBind(holder: RecyclerView.ViewHolder, data: Any) {
        val viewHolder = holder as ShowModelViewHolder
        val model = data as MediaSummary
        viewHolder.imageText.text = model.title
        viewHolder.userCount.text = model.subtitle
        viewHolder.zan.text = model.path
        viewHolder.loading.visibility = View.VISIBLE

        // The view's layout params take the model's width and height, and the load is overridden
        // to the same size. For example, a 300 by 400 model gets a 300 by 400 view and a
        // center-cropped bitmap of that size.
        run {
            val lp: ViewGroup.LayoutParams = viewHolder.image.layoutParams
            lp.width = model.width
            lp.height = model.height
            viewHolder.image.layoutParams = lp
        }
        ImageLoader.with(viewHolder.image).load(model.author).override(model.width, model.height)
            .centerCrop().listener(PlaceholderHideListener(viewHolder)).into(viewHolder.image)
        //点击事件
        viewHolder.cardView.setOnDebouncedClick { view ->
            val position = getPosition(viewHolder)
            ResourceHelper.getInstance().log(Base64KeyDecoder.decryptBase64(ByteArray(0), 235) + position)
            // The click is forwarded only when the position is non-negative and the author field,
            // which is the image source, is not empty.
            if (position >= 0 && model.author.isNotEmpty()) {
                bigImageAdapter.onImageClick(view, position, model.title)
            }
        }
    }

    override fun onCreate(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return ShowModelViewHolder(
            inflater.inflate(
                ads.view2.LayoutIds.change_bg_item_show_image,
                parent,
                false
            )
        )
    }

    /**
     * 大图点击事件监听接口
     */
    interface OnImageClickListener {
        /**
         * Receives the clicked card view, its adapter position and the model title.
         */
        fun onImageClick(view: View, position: Int, title: String)
    }
}
