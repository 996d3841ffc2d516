/*
 * Binds ParcelRecord items to CardViewHolder2 rows in a multitype RecyclerView list. Each bind
 * sets the row's texts, sizes the image view, and starts a Glide load whose ImageLoadListener
 * hides the loading label once the image is ready. A debounced click on the card reports the row's
 * current position and the record's quaternaryText to the OnItemClickListener given at
 * construction.
 */
package app.card.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.face.config.LayoutIds
import app.media.storage.NetworkHolder
import app.camera.source.model.ParcelRecord
import com.drakeet.multitype.ItemViewBinder
import app.login.navigation.setDebouncedClickAction
import com.bumptech.glide.Glide
import app.crypto.base64.StringDecoder

class ChangeBgAdapter(val listener: OnItemClickListener
): ItemViewBinder<Any, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder = CardViewHolder2(
        inflater.inflate(
            LayoutIds.change_bg_item_show_image,
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        val vh = holder as CardViewHolder2
        val model: ParcelRecord = data as ParcelRecord
        vh.cardView.setDebouncedClickAction { view: View ->
            val index = vh.bindingAdapterPosition
            // Logs a decoded message with the clicked position appended.
            NetworkHolder.client.log(StringDecoder.decode(byteArrayOf(), 149) + index)
            // A negative position (RecyclerView.NO_POSITION, -1) means the holder is no longer
            // bound. Clicks are also ignored when tertiaryText, the image URL, is empty.
            if (index >= 0 && model.tertiaryText.isNotEmpty()) {
                listener.onItemClick(view, index, model.quaternaryText)
            }
        }

        vh.imageText.text = model.quaternaryText
        vh.userCountText.text = model.quinaryText
        vh.zanText.text = model.senaryText

        // The label is shown again on every bind. Only a successful load hides it, so it stays
        // visible if the load fails.
        vh.loadingText.visibility = View.VISIBLE
        // The view is given the same pixel size as the Glide override, so the decoded image
        // matches the view. For example, firstCount 300 and secondCount 400 give a 300x400 view
        // and a 300x400 center-cropped bitmap.
        val layoutParams = vh.imageView.layoutParams
        layoutParams.width = model.firstCount
        layoutParams.height = model.secondCount;
        vh.imageView.layoutParams = layoutParams
        Glide.with(vh.imageView)
            .load(model.tertiaryText)
            .override(model.firstCount, model.secondCount)
            .centerCrop()
            .listener(ImageLoadListener(vh))
            .into(vh.imageView)
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, index: Int, key: String) : Unit
    }

}
