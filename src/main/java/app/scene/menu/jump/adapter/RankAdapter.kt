/*
 * Binds PriorityEntry items to RecyclerView rows built from the scenes_item_host_delay layout
 * through a ProgressBinding. Each row gets the item's image and name. The bind step then picks one
 * of three states from showRanks and the item's count: a progress spinner, a rank label with red
 * button text, or the numeric priority with a colored hint. showRanks is one flag shared by every
 * holder and read only inside bind, so changing it affects a row only when that row is next bound.
 * rankColor maps the priority into color bands used by both the value state and the rank state.
 */
package app.scene.menu.jump.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.generated.AppResIds
import app.scene.menu.ColorRes
import app.ui.binding2.ProgressBinding
import app.chat.model.PriorityEntry
import app.ui.base.mvvm.ViewBindingAdapter

class RankAdapter : ViewBindingAdapter<PriorityEntry>() {

    /**
     * When false, every row is shown in the loading state whatever its count or priority.
     */
    var showRanks: Boolean = false

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        val layout = inflater.inflate(AppResIds.scenes_item_host_delay, parent, false)
        return RankHolder(layout)
    }

    /**
     * Declared inner so each holder can read the adapter's showRanks and call its private
     * rankColor.
     */
    inner class RankHolder(layout: View) : ViewBindingAdapter.BindingViewHolder<Any?>(layout) {
        override fun bind(obj: Any?) {
            // Casts without checking, so any non-PriorityEntry element in the list throws
            // ClassCastException here.
            val item = obj as PriorityEntry
            val binding0 = binding as ProgressBinding
            binding0.imageView.setImageResource(item.id)
            binding0.secondButton.text = item.name
            if (!showRanks) {
                showLoading()
            } else {
                // Count 2 shows the priority value unless it is negative; count 1 shows loading;
                // every other count shows the rank state.
                when (item.count) {
                    2 -> {
                        if (item.priority <= -1) {
                            showRank(item)
                        } else {
                            // show latency
                            val delayTextView = binding0.hintText
                            // These bands match rankColor's bands, so text and color agree:
                            // priority 45 takes the 31..50 branch here and gets green_60c48b
                            // there.
                            delayTextView.text = when {
                                item.priority < 0 -> o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 101)
                                item.priority in 0..30 -> OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 214)
                                item.priority in 31..50 -> OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 185)
                                item.priority in 51..100 -> o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 254)
                                item.priority in 101..200 -> o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 120)
                                item.priority in 201..500 -> o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 110)
                                else -> o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 52)
                            }
                            // Holders are recycled, so each state sets the visibility of hintText,
                            // progressBar and firstButton explicitly rather than relying on what a
                            // previous bind left.
                            delayTextView.visibility = View.VISIBLE
                            delayTextView.setTextColor(rankColor(item.priority, delayTextView))
                            delayTextView.background = null
                            binding0.progressBar.visibility = View.GONE

                            binding0.firstButton.text = item.priority.toString()
                            // Resets the color to primary text, since a recycled row may still
                            // carry the red set by showRank.
                            binding0.firstButton.setTextColor(
                                ResourcesCompat.getColor(
                                    binding0.firstButton.resources, ColorRes.primaryTextColor, null))
                            binding0.firstButton.visibility = View.VISIBLE
                        }
                    }
                    1 -> { showLoading() }
                    else -> { showRank(item) }
                }
            }
        }

        /**
         * Uses INVISIBLE rather than GONE for hintText, so the label keeps its space.
         * firstButton's visibility is left as the previous bind set it.
         */
        fun showLoading() {
            val binding0 = binding as ProgressBinding
            // Loading
            binding0.hintText.visibility = View.INVISIBLE
            binding0.progressBar.visibility = View.VISIBLE
            binding0.firstButton.text = OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 16)
            binding0.firstButton.setTextColor(ResourcesCompat.getColor(binding0.firstButton.resources,
                ColorRes.primaryTextColor, null))
        }

        /**
         * Shows the rank label only while showRanks is true, hides the spinner, and sets
         * firstButton to fixed text in textRed.
         */
        fun showRank(item: PriorityEntry) {
            val binding0 = binding as ProgressBinding
            if (showRanks) {
                val rankLabel = binding0.hintText
                rankLabel.text = OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 196)
                rankLabel.visibility = View.VISIBLE
                rankLabel.setTextColor(rankColor(item.priority, rankLabel))
            } else {
                val rankLabel = binding0.hintText
                rankLabel.visibility = View.GONE
            }
            binding0.progressBar.visibility = View.GONE

            binding0.firstButton.text = o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 69)
            binding0.firstButton.setTextColor(ResourcesCompat.getColor(
                binding0.firstButton.resources, ColorRes.textRed, null))
            binding0.firstButton.visibility = View.VISIBLE
        }
    }

    // Text color for a delay value, from green (low) to red (high or out of range)
    private fun rankColor(priority: Int, view: View): Int {
        val res = view.context.resources
        // Ranges are inclusive. Negative values and values above 500 fall to textRed: -1 gives
        // textRed and 150 gives red_f59285.
        return when {
            priority in 0..30 -> ResourcesCompat.getColor(res, ColorRes.green_15b464, null)
            priority in 31..50 -> ResourcesCompat.getColor(res, ColorRes.green_60c48b, null)
            priority in 51..100 -> ResourcesCompat.getColor(res, ColorRes.green_7acc9c, null)
            priority in 101..200 -> ResourcesCompat.getColor(res, ColorRes.red_f59285, null)
            priority in 201..500 -> ResourcesCompat.getColor(res, ColorRes.red_f47f6f, null)
            else -> ResourcesCompat.getColor(res, ColorRes.textRed, null)
        }
    }
}
