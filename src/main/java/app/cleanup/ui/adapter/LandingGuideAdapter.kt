/*
 * Shows LandingGuide entries as rows with an icon, texts and an action button. onCreateViewHolder
 * inflates the landing guide row. bindData sets the icon from getWarningIconRes() and fills the
 * action button and the three text views from the guide's config(). A tap on the whole row and a
 * tap on its action button both go to the adapter's item listener. The listener gets the tapped
 * view, the row's layout position and the guide at that position.
 */
package app.cleanup.ui.adapter

import androidx.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import app.cleanup.R
import app.ui.binding2.DialogButtonBinding
import scenes.guide.LandingGuide
import app.login.navigation.setDebouncedClickAction
import app.ui.base.mvvm.BindingListAdapter

/**
 * [LandingGuide] 委托 适配器.
 */
class LandingGuideAdapter : BindingListAdapter<LandingGuide>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder<Any, ViewDataBinding> {
        return LandingGuideViewHolder(
            inflater.inflate(R.layout.scenes_item_landing_guide, parent, false)
        )
    }

    inner class LandingGuideViewHolder(itemView: View) : BindingViewHolder<Any, ViewDataBinding>(itemView) {
        init {
            // 单击事件
            itemView.setDebouncedClickAction {
                // A tap does nothing when no listener is set. Because the tapped view is passed
                // on, a listener can tell a row tap from a button tap.
                onItemClickListener?.let { ocl ->
                    val position = layoutPosition
                    ocl.onItemClick(it, position, adapter.items[position] as LandingGuide)
                }
            }

            // 按钮单击事件
            (binding as DialogButtonBinding).actionButton.setDebouncedClickAction {
                onItemClickListener?.let { ocl ->
                    val position = layoutPosition
                    ocl.onItemClick(it, position, adapter.items[position] as LandingGuide)
                }
            }
        }

        override fun bindData(data: Any) {
            (data as LandingGuide).apply {
                (binding as DialogButtonBinding).iconImage.setImageResource(getWarningIconRes())
                (binding as DialogButtonBinding).actionButton.text = config().title
                (binding as DialogButtonBinding).subtitleText.text = config().subtitle
                (binding as DialogButtonBinding).titleText.text = config().description
            }
        }
    }
}
