/*
 * Turns a list of BlankItem entries into RecyclerView rows inflated from mine_item_menu_apk. Each
 * row gets its item through data binding. Debounced row clicks go to the adapter's item click
 * listener, if one is set.
 */
package app.mine.itemmenu

import app.login.navigation.setDebouncedClickAction as setOnDebouncedClick
import app.client.module.mine.R
import app.detail.databinding.ItemMenuApkBase as MenuItemApkViewBinding
import app.data.parcel.BlankItem
import app.ui.base.mvvm.ViewBindingAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class MineApkItemAdapter : ViewBindingAdapter<BlankItem>() {

    inner class ApkViewHolder(itemView: View) :
        BindingViewHolder<BlankItem>(itemView) {
        init {
            itemView.setOnDebouncedClick {
                // The item is looked up by the holder's layout position at click time, so the
                // listener gets the item the row shows when tapped, not the one bound when the
                // holder was made.
                onItemClickListener?.onItemClick(it, layoutPosition, adapter.items[layoutPosition] as BlankItem)
            }
        }

        override fun bind(`object`: BlankItem) {
            (binding as MenuItemApkViewBinding).setMenuItem(`object`)

            // Only type 0 swaps the animation for a static icon
            if (`object`.type == 0) {
                // Hiding the Lottie view while showing the icon keeps only one of the two visible
                // in the row.
                val id = R.drawable.mine_icon_god_of_wealth
                (binding as MenuItemApkViewBinding).lottieView.visibility = View.GONE

                (binding as MenuItemApkViewBinding).iconView.visibility = View.VISIBLE
                (binding as MenuItemApkViewBinding).iconView.setImageResource(id)
            }
        }
    }

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // Passing false leaves attaching the row to the RecyclerView instead of the inflater.
        return ApkViewHolder(layoutInflater.inflate(R.layout.mine_item_menu_apk, parent, false))
    }
}
