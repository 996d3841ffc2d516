/*
 * Shows BaseGuide cards, each filled with the guide's icon resource and the label, subtitle and
 * title from its session. Taps on the whole row and on its action button both go to the same
 * onItemClickListener. The clicked view is passed along, so the listener can tell the two apart.
 */
package app.scene.menu.jump.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.generated.AppResIds
import app.ui.binding2.DialogButtonBinding
import app.guide.ui.BaseGuide
import app.startup.gate.setOnDebouncedClick
import app.ui.base.mvvm.ViewBindingAdapter

internal class LandingGuideAdapter : ViewBindingAdapter<BaseGuide>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(AppResIds.scenes_item_landing_guide, parent, false)
        return LandingGuideHolder(itemView)
    }

    inner class LandingGuideHolder(itemView: View) : BindingViewHolder<BaseGuide>(itemView) {

        /**
         * Both listeners are set once at creation and look up the item by layoutPosition when
         * tapped, so they stay correct after the holder is rebound.
         */
        init {
            itemView.setOnDebouncedClick {
                onItemClickListener?.onItemClick(it, layoutPosition, adapter.items[layoutPosition] as BaseGuide)
            }
            (binding as DialogButtonBinding).actionButton.setOnDebouncedClick {
                onItemClickListener?.onItemClick(it, layoutPosition, adapter.items[layoutPosition] as BaseGuide)
            }
        }

        /**
         * getSession is called once per field, so all four views show values from the item passed
         * to bind.
         */
        override fun bind(item: BaseGuide) {
            with(binding as DialogButtonBinding) {
                iconImage.setImageResource(item.getIconResId())
                actionButton.text = item.getSession().label
                subtitleText.text = item.getSession().subtitle
                titleText.text = item.getSession().title
            }
        }
    }
}
