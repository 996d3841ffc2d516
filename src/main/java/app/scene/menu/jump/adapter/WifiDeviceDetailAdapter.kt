/*
 * Shows StringPair rows and uses only each pair's B value as the row text. The inflated layout
 * must yield an IconTextBindingBase binding.
 */
package app.scene.menu.jump.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.mvvm.ViewBindingAdapter
import app.scene.menu.AboutClickListener
import app.ui.binding2.IconTextBindingBase
import app.chat.model.StringPair

class WifiDeviceDetailAdapter : ViewBindingAdapter<StringPair>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        WifiDeviceViewHolder(inflater.inflate(AboutClickListener.scenes_item_wifi_device_detail, parent, false))

    inner class WifiDeviceViewHolder(view: View) : BindingViewHolder<StringPair>(view) {
        // Only the text view is written, so the row's other views keep what the layout defines.
        override fun bind(item: StringPair) {
            (binding as IconTextBindingBase).textView.text = item.B
        }
    }
}
