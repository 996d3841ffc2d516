/*
 * Shows a list of Option entries as rows, each with a label and an icon that reflects whether the
 * entry is enabled, and reports taps to a listener. Each bind writes the row's adapter position
 * into the option's priority field. Taps are debounced on each row view and passed on with the
 * row's current layout position and the option at that position.
 */
package phrase.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import app.login.navigation.setDebouncedClick
import com.game.app.phrase.R
import app.data.model.Option
import media.image.loader.ext.loadImage

class AnswerAdapter(var items: MutableList<Option>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Nullable, so taps are ignored until a listener is assigned.
     */
    var listener: OnItemClickListener? = null


    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as AnswerViewHolder
        val data = items?.get(position)
        // The model is changed on every bind, so priority matches the row index only for options
        // whose rows have been bound.
        data?.priority = position
        holder.text.text = data?.label
        // A null option and a disabled one both get the unselected icon.
        if (data?.enabled == true) {
            holder.icon.loadImage(R.drawable.phrase_icon_answer_sel)
        } else {
            holder.icon.loadImage(R.drawable.phrase_icon_answer_nor)
        }
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AnswerViewHolder(
            LayoutInflater.from(group.context)
                .inflate(R.layout.game_phrase_item_phrase_answer, group, false)
        )
    }

    inner class AnswerViewHolder(view: View) : RecyclerView.ViewHolder(view),
        View.OnClickListener {
        var icon: AppCompatImageView = view.findViewById(R.id.item_phrase_answer_iv)
        var text: AppCompatTextView = view.findViewById(R.id.item_phrase_answer_tv)

        init {
            view.setDebouncedClick(this)
        }

        override fun onClick(v: View?) {
            // The option is looked up from items again at tap time, using the row's current layout
            // position rather than the value captured at bind.
            listener?.onItemClick(v, layoutPosition, items?.get(layoutPosition))
        }
    }


    interface OnItemClickListener {
        fun onItemClick(v: View?, position: Int, data: Option?)
    }
}
