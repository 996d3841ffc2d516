/*
 * Turns Announcement entries into RecyclerView menu rows inflated from mine_item_menu. Each row
 * shows either a static drawable or a Lottie animation, chosen by the entry's type. bind sets the
 * entry on the row's data binding, then calls showIcon or playAnimation. Each helper hides one
 * view and reveals the other, so they leave only one visible. Debounced row clicks pass the item
 * at the row's current position to the adapter's item click listener.
 */
package app.mine.itemmenu

import app.login.navigation.setDebouncedClickAction as setOnDebouncedClick
import app.client.module.mine.R
import app.detail.databinding.ItemMenuIconBase as MenuItemIconViewBinding
import app.data.parcel.Announcement
import app.ui.base.mvvm.ViewBindingAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class MineMenuAdapter : ViewBindingAdapter<Announcement>() {

    inner class MineMenuViewHolder(itemView: View) :
        BindingViewHolder<Announcement>(itemView) {
        init {
            itemView.setOnDebouncedClick {
                onItemClickListener?.onItemClick(it, layoutPosition, adapter.items[layoutPosition] as Announcement)
            }
        }

        /**
         * The animation view is hidden first, so a recycled row that last played an animation ends
         * up showing only this drawable.
         */
        fun showIcon(iconId: Int) {
            (binding as MenuItemIconViewBinding).lottieView.visibility = View.GONE

            (binding as MenuItemIconViewBinding).iconView.visibility = View.VISIBLE
            (binding as MenuItemIconViewBinding).iconView.setImageResource(iconId)
        }

        /**
         * The image assets folder is set before setAnimation, so Lottie can resolve the
         * animation's image references against that folder when it loads.
         */
        fun playAnimation(animationName: String, imageAss: String) {
            (binding as MenuItemIconViewBinding).iconView.visibility = View.GONE

            (binding as MenuItemIconViewBinding).lottieView.visibility = View.VISIBLE
            (binding as MenuItemIconViewBinding).lottieView.imageAssetsFolder = imageAss
            (binding as MenuItemIconViewBinding).lottieView.setAnimation(animationName)
        }

        /**
         * Types 1, 3, 4 and 5 each map to a fixed drawable. A type outside 0 to 5 only sets the
         * menu item and leaves both views as they are.
         */
        override fun bind(`object`: Announcement) {
            (binding as MenuItemIconViewBinding).setMenuItem(`object`)

            // Types 0 and 2 play a Lottie animation, the others show a static icon
            when (`object`.type) {
                0 -> {
                    playAnimation(
                        o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 237),
                        OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 143)
                    )
                }

                1 -> {
                    showIcon(R.drawable.mine_icon_lottery_card)
                }

                2 -> {
                    playAnimation(
                        o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 81),
                        o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 189)
                    )
                }

                3 -> {
                    showIcon(R.drawable.mine_icon_phrase)
                }

                4 -> {
                    showIcon(R.drawable.mine_icon_setting)
                }

                5 -> {
                    showIcon(R.drawable.mine_icon_about)
                }
            }
        }
    }

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // Passing false leaves attaching the row to the RecyclerView instead of the inflater.
        return MineMenuViewHolder(layoutInflater.inflate(R.layout.mine_item_menu, parent, false))
    }
}
