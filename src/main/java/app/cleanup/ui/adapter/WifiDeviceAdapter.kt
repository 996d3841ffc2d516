/*
 * Binds StringPair items into rows of the wifi device detail layout, where each row shows only the
 * pair's value in its title view.
 */
package app.cleanup.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.ui.R
import app.model.bundle.StringPair
import app.ui.base.mvvm.BindingListAdapter
import app.ui.cleanup.binding.WifiDeviceDetailBinding

class WifiDeviceAdapter : BindingListAdapter<StringPair>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return WifiDeviceViewHolder(
            inflater.inflate(
                R.layout.scenes_item_wifi_device_detail,
                parent,
                false
            )
        )
    }

    inner class WifiDeviceViewHolder(view: View) : BindingViewHolder(view) {

        /**
         * Only item.value is displayed. An item that is not a StringPair, or a binding of another
         * type, throws ClassCastException.
         */
        override fun bindData(item: Any) {
            item as StringPair
            binding as WifiDeviceDetailBinding
            binding.titleView.text = item.value
        }
    }
}
