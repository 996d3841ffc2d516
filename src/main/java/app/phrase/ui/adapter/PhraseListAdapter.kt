/*
 * Binds phrase items into rows with an icon and a text, choosing what shows from each item's
 * label, enabled flag and token. Every bound non-null item gets its row index written to priority.
 * AdapterChangeObserver reads that priority to refresh the row. An item with a label and a token
 * shows the selected icon and the token once enabled, and the normal icon and the label while
 * disabled.
 */
package app.phrase.ui.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.phrase.binding.DrawableIds
import app.phrase.binding.ResourceIds
import app.phrase.binding.ResourceLayouts
import app.data.params.RequestParams
import media.image.loader.ext.loadImage

/** Shows the phrase items; each bound item remembers its adapter position. */
class PhraseListAdapter(var items: List<RequestParams>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class PhraseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: AppCompatImageView = itemView.findViewById(ResourceIds.item_phrase_iv)
        val text: AppCompatTextView = itemView.findViewById(ResourceIds.item_phrase_tv)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val ph = holder as PhraseViewHolder
        val item = items?.get(position)
        // A null entry shows the icon without text, loads no image and keeps no position.
        if (item == null) {
            ph.icon.visibility = View.VISIBLE
            ph.text.visibility = View.GONE
            return
        }
        // AdapterChangeObserver passes this value to notifyItemChanged, so it must match the row.
        item.priority = position
        // A null or empty label hides both views, leaving the row blank.
        if (TextUtils.isEmpty(item.label)) {
            ph.icon.visibility = View.GONE
            ph.text.visibility = View.GONE
        } else {
            ph.icon.visibility = View.VISIBLE
            // An enabled item with an empty token shows only the selected icon.
            if (item.enabled) {
                ph.icon.loadImage(DrawableIds.phrase_icon_text_sel)
                if (!TextUtils.isEmpty(item.token)) {
                    ph.text.visibility = View.VISIBLE
                    ph.text.text = item.token
                } else {
                    ph.text.visibility = View.GONE
                }
            } else {
                // A disabled item shows its label beside the normal icon.
                ph.text.visibility = View.VISIBLE
                ph.text.text = item.label
                ph.icon.loadImage(DrawableIds.phrase_icon_text_nor)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            ResourceLayouts.game_phrase_item_phrase, parent, false
        )
        return PhraseViewHolder(view)
    }
}
