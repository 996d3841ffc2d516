/*
 * Binds a list of answer options into rows showing the option name and a selected or normal icon,
 * and reports row clicks to an optional listener. Each row's view sends clicks through a debounced
 * listener to its holder. The holder then passes the clicked view, its position and the matching
 * option to listener. A null items list gives zero rows.
 */
package app.phrase.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.phrase.binding.DrawableIds
import app.phrase.binding.ResourceIds
import app.phrase.binding.ResourceLayouts
import app.data.params.Options
import app.startup.gate.setOnDebouncedClickListener
import media.image.loader.ext.loadImage

/** Shows the answer options and reports clicks on them to [listener]. */
class PhraseAnswerAdapter(var items: List<Options>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int, item: Options?)
    }

    var listener: OnItemClickListener? = null

    inner class AnswerViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var icon: AppCompatImageView = itemView.findViewById(ResourceIds.item_phrase_answer_iv)
        var text: AppCompatTextView = itemView.findViewById(ResourceIds.item_phrase_answer_tv)

        init {
            // The holder registers itself as the handler, so onClick below is the only path a row
            // click takes.
            itemView.setOnDebouncedClickListener(this)
        }

        override fun onClick(v: View) {
            // The option is looked up by layoutPosition when the click happens; with no listener
            // set the click is dropped.
            listener?.let { it.onItemClick(v, layoutPosition, items?.get(layoutPosition)) }
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val ph = holder as AnswerViewHolder
        val item = items?.get(position)
        // Writes the bound position back into the option, so after binding its index equals its
        // row.
        item?.index = position
        ph.text.text = item?.name
        // A null option or a null selected flag counts as unselected and gets the normal icon.
        if (item?.selected == true) {
            ph.icon.loadImage(DrawableIds.phrase_icon_answer_sel)
        } else {
            ph.icon.loadImage(DrawableIds.phrase_icon_answer_nor)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            ResourceLayouts.game_phrase_item_phrase_answer, parent, false
        )
        return AnswerViewHolder(view)
    }
}
