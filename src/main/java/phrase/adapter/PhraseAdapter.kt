/*
 * Displays SettingsSnapshot entries as icon-and-text cells with no click handling. Each bind
 * stores the row index in the entry's level field. A null slot shows only the icon, an entry with
 * an empty token hides both views, a disabled entry shows its token beside the normal icon, and an
 * enabled entry shows the selected icon plus its label when the label is not empty.
 */
package phrase.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.game.app.phrase.R
import app.data.model.SettingsSnapshot
import media.image.loader.ext.loadImage

class PhraseAdapter(var items: MutableList<SettingsSnapshot>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as PhraseViewHolder
        val data = items?.get(position)
        // No image is loaded for a null slot, so the recycled icon view keeps whatever image it
        // last showed.
        if (data == null) {
            holder.icon.visibility = View.VISIBLE
            holder.text.visibility = View.GONE
        } else {
            // Row index is written back into the model each time the row is bound.
            data.level = position
            // TextUtils.isEmpty treats null and "" alike, so either case blanks the cell's content
            // while the row itself keeps its place in the list.
            if (TextUtils.isEmpty(data.token)) {
                holder.icon.visibility = View.GONE
                holder.text.visibility = View.GONE
            } else {
                holder.icon.visibility = View.VISIBLE
                // Enabled entries show the label instead of the token; for example, an enabled
                // entry with an empty label shows only the selected icon.
                if (data.enabled) {
                    holder.icon.loadImage(R.drawable.phrase_icon_text_sel)
                    if (!TextUtils.isEmpty(data.label)) {
                        holder.text.visibility = View.VISIBLE
                        holder.text.text = data.label
                    } else {
                        holder.text.visibility = View.GONE
                    }
                } else {
                    // Disabled entries always show their token text, whatever the label holds.
                    holder.text.visibility = View.VISIBLE
                    holder.text.text = data.token
                    holder.icon.loadImage(R.drawable.phrase_icon_text_nor)
                }
            }
        }
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PhraseViewHolder(
            LayoutInflater.from(group.context)
                .inflate(R.layout.game_phrase_item_phrase, group, false)
        )
    }

    /**
     * Views are looked up once when the holder is created and then reused across binds.
     */
    class PhraseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: AppCompatImageView = view.findViewById(R.id.item_phrase_iv)
        val text: AppCompatTextView = view.findViewById(R.id.item_phrase_tv)
    }
}
