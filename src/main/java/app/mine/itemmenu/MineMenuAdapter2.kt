/*
 * Binds menu entries to rows of a RecyclerView list. Each row is inflated from one layout. Binding
 * hands the entry to the row's data binding and then sizes the content area by the entry's type.
 * Type 1 rows are 60 dp tall and load the entry's detail into the icon with rounded corners and an
 * avatar image as placeholder and error image; every other type is 48 dp tall and loads no image.
 */
package app.mine.itemmenu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.di.component.core.holder.AppComponentHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import app.ui.base.mvvm.ViewBindingAdapter
import app.mine.R.mipmap as MineResourceIds
import app.mine.R.layout as ResourceIds2
import app.detail.databinding.MineItemBase
import app.core.data.local.model.TypedEntry as Caption
import app.util.reflect.invoke.ResourceCalls

class MineMenuAdapter2 : ViewBindingAdapter<Caption>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        // The view is inflated without attaching it to the parent, because RecyclerView adds the
        // row itself.
        val view = inflater.inflate(ResourceIds2.mine_item_menu_detail, group, false)
        return MineMenuViewHolder(view)
    }

    inner class MineMenuViewHolder(itemView: View) : BindingViewHolder<Caption>(itemView) {

        override fun bind(t: Caption) {
            (binding as MineItemBase).setMenuItem(t)
            val layout = (binding as MineItemBase).contentLayout
            val layoutParams = layout.layoutParams
            // Heights and corner radius are given in dp and converted to pixels with the display density.
            if (t.type == 1) {
                // Adding 0.5 before toInt rounds to the nearest pixel, e.g. density 2.0 gives
                // 2.0*60+0.5 = 120.5, stored as 120.
                layoutParams.height = (ResourceCalls.displayMetrics(
                        byteArrayOf(), 197,
                        AppComponentHolder.baseAppComponent.context().resources
                ).density * 60.0f + 0.5f).toInt()
                // The corner radius uses the same 60 dp value as the row height, so at density 2.0
                // it is also 120 px.
                Glide.with((binding as MineItemBase).iconView).load(t.detail)
                        .placeholder(MineResourceIds.mine_icon_avatar)
                        .error(MineResourceIds.mine_icon_avatar)
                        .apply(
                                RequestOptions.bitmapTransform(
                                        RoundedCorners((ResourceCalls.displayMetrics(
                                                byteArrayOf(), 197,
                                                AppComponentHolder.baseAppComponent.context().resources
                                        ).density * 60.0f + 0.5f).toInt())
                                )
                        )
                        .into((binding as MineItemBase).iconView)
            } else {
                // For any type other than 1, e.g. density 1.5 gives 1.5*48+0.5 = 72.5, stored as
                // 72.
                layoutParams.height = (ResourceCalls.displayMetrics(
                        byteArrayOf(), 197,
                        AppComponentHolder.baseAppComponent.context().resources
                ).density * 48.0f + 0.5f).toInt()
            }
        }
    }
}
