/*
 * Binds SceneOrder items into RecyclerView rows that show an icon, a label and a status area,
 * which takes one of three forms: a loading state, a numeric readout of the item's priority, or a
 * delay-info state with a red title. Each holder reads the adapter's delayEnabled flag while
 * binding, so a change to it affects only rows bound afterwards. bindData chooses the form from
 * delayEnabled, revision and priority. delayColor in the companion object maps a priority to a
 * color by range, and both the readout and the delay-info state use it.
 */
package app.cleanup.ui.adapter

import androidx.databinding.ViewDataBinding
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.ui.R
import support.text.TextDecoder
import app.model.bundle.SceneOrder
import app.ui.base.mvvm.BindingListAdapter
import app.ui.cleanup.binding.ProgressStatusBinding
import app.crypto.base64.StringDecoder

class SceneDelayAdapter : BindingListAdapter<SceneOrder>() {

    /**
     * While false, bindData always shows the loading state, whatever the item's revision or
     * priority.
     */
    var delayEnabled: Boolean = false

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return DelayViewHolder(
            inflater.inflate(R.layout.scenes_item_host_delay, parent, false)
        )
    }

    inner class DelayViewHolder(view: View) : BindingViewHolder<Any, ViewDataBinding>(view) {

        override fun bindData(item: Any) {
            // Unchecked cast: an item of any other type throws ClassCastException.
            item as SceneOrder

            binding as ProgressStatusBinding
            binding.imageView.setImageResource(item.group)
            binding.restartView.text = item.label
            if (!delayEnabled) {
                showLoading()
            } else {
                // Revision 1 keeps the loading state, 2 shows the numeric readout unless priority
                // is negative, and any other revision goes to showDelayInfo.
                when (item.revision) {
                    1 -> showLoading()
                    2 -> {
                        // Negative priorities, e.g. -1 or -50, go to showDelayInfo instead of the
                        // numeric readout.
                        if (item.priority <= -1) {
                            showDelayInfo(item)
                        } else {
                            // Status text is picked with the same ranges delayColor uses, so the
                            // text and its color stay in step; a priority of 75 falls in 51..100
                            // for both.
                            binding.statusView.text = when (item.priority) {
                                in Int.MIN_VALUE..-1 -> TextDecoder.decode(byteArrayOf(), 14)
                                in 0..30 -> StringDecoder.decode(byteArrayOf(), 103)
                                in 31..50 -> StringDecoder.decode(byteArrayOf(), 239)
                                in 51..100 -> TextDecoder.decode(byteArrayOf(), 251)
                                in 101..200 -> StringDecoder.decode(byteArrayOf(), 143)
                                in 201..500 -> TextDecoder.decode(byteArrayOf(), 118)
                                else -> StringDecoder.decode(byteArrayOf(), 203)
                            }
                            binding.statusView.visibility = View.VISIBLE
                            val color = delayColor(item.priority, binding.statusView)
                            binding.statusView.setTextColor(color)
                            // Clears any background left from an earlier binding, so only the
                            // colored text is shown.
                            binding.statusView.background = null

                            // The spinner is hidden because a value is now shown in its place.
                            binding.progressBar.visibility = View.GONE
                            // Shows the raw number, e.g. priority 75 displays "75".
                            binding.titleView.text = item.priority.toString()
                            val resources: Resources = binding.titleView.resources
                            binding.titleView.setTextColor(
                                ResourcesCompat.getColor(
                                    resources,
                                    R.color.primaryTextColor,
                                    null
                                )
                            )
                            binding.titleView.visibility = View.VISIBLE
                        }
                    }
                    else -> showDelayInfo(item)
                }
            }
        }

        /**
         * Marks statusView INVISIBLE rather than GONE, so it keeps its space in the layout, and
         * leaves titleView's visibility unchanged.
         */
        fun showLoading() {
            binding as ProgressStatusBinding
            binding.statusView.visibility = View.INVISIBLE

            binding.progressBar.visibility = View.VISIBLE
            binding.titleView.text = StringDecoder.decode(byteArrayOf(), 147)
            val resources: Resources = binding.titleView.resources
            binding.titleView.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.primaryTextColor,
                    null
                )
            )
        }

        /**
         * Always hides the spinner and shows the title in textRed. The status text appears only
         * while delayEnabled is true.
         */
        fun showDelayInfo(item: SceneOrder) {
            if (delayEnabled) { //延迟检测
                binding as ProgressStatusBinding
                binding.statusView.text = StringDecoder.decode(byteArrayOf(), 211)
                binding.statusView.visibility = View.VISIBLE
                // Color comes from priority; a negative value falls through to delayColor's else
                // branch and gets textRed.
                val color = delayColor(item.priority, binding.statusView)
                binding.statusView.setTextColor(color)
            } else {
                binding as ProgressStatusBinding
                binding.statusView.visibility = View.GONE
            }
            // Runs in both branches, so the spinner is hidden whether or not status text is shown.
            binding.progressBar.visibility = View.GONE

            binding as ProgressStatusBinding
            binding.titleView.text = TextDecoder.decode(byteArrayOf(), 8)
            binding.titleView.setTextColor(
                ResourcesCompat.getColor(
                    binding.titleView.resources,
                    R.color.textRed,
                    null
                )
            )
            binding.titleView.visibility = View.VISIBLE
        }
    }

    companion object {

        /**
         * Maps a priority to a color by range: 0..30, 31..50 and 51..100 give green shades,
         * 101..200 and 201..500 give red shades, and anything else, including negatives and values
         * above 500, gives textRed. For example, 45 gives green_60c48b and 600 gives textRed.
         */
        private fun delayColor(delay: Int, textView: View): Int {
            val resources = textView.context.resources
            return when (delay) {
                in 0..30 -> ResourcesCompat.getColor(
                    resources,
                    R.color.green_15b464,
                    null
                )
                in 31..50 -> ResourcesCompat.getColor(
                    resources,
                    R.color.green_60c48b,
                    null
                )
                in 51..100 -> ResourcesCompat.getColor(
                    resources,
                    R.color.green_7acc9c,
                    null
                )
                in 101..200 -> ResourcesCompat.getColor(
                    resources,
                    R.color.red_f59285,
                    null
                )
                in 201..500 -> ResourcesCompat.getColor(
                    resources,
                    R.color.red_f47f6f,
                    null
                )
                else -> ResourcesCompat.getColor(
                    textView.context.resources,
                    R.color.textRed,
                    null
                )
            }
        }
    }
}
