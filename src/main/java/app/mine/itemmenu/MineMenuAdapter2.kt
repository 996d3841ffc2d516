package app.mine.itemmenu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.base.framework.common.component.AppComponentHolder
import app.glide.request.AppRequestManager
import app.ui.base.mvvm.ViewBindingAdapter
import app.ui.feature.mine.MineResourceIds
import app.mine.databinding.ResourceIds2
import app.detail.databinding.MineItemBase
import app.data.parcel.Caption
import app.util.reflect.invoke.ResourceCalls
import OooOOO0.oOoOo00O.oO0OOOO0.oOoOo0
import OooOOO0.oOoOo00O.oO0OOOO0.oOOoooo0.ooOO0
import OooOOO0.oOoOo00O.oO0OOOO0.oooooOOO.ooO0o00o.oO0oo0O.o0oOo

class MineMenuAdapter2 : ViewBindingAdapter<Caption>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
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
                layoutParams.height = (ResourceCalls.displayMetrics(
                        byteArrayOf(), 197,
                        AppComponentHolder.baseAppComponent.context().resources
                ).density * 60.0f + 0.5f).toInt()
                (oOoOo0.ooOO0((binding as MineItemBase).iconView) as AppRequestManager).oOOoooo0(t.label)
                        .oOOoOO0O(MineResourceIds.mine_icon_avatar)
                        .o00Oo000(MineResourceIds.mine_icon_avatar)
                        .oooo0oO(
                                ooOO0.o0O0oOoO(
                                        o0oOo((ResourceCalls.displayMetrics(
                                                byteArrayOf(), 197,
                                                AppComponentHolder.baseAppComponent.context().resources
                                        ).density * 60.0f + 0.5f).toInt())
                                )
                        )
                        .o0Ooooo((binding as MineItemBase).iconView)
            } else {
                layoutParams.height = (ResourceCalls.displayMetrics(
                        byteArrayOf(), 197,
                        AppComponentHolder.baseAppComponent.context().resources
                ).density * 48.0f + 0.5f).toInt()
            }
        }
    }
}
