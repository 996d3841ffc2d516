/*
 * Renders AccountInfo entries as list rows with an icon and a summary text. The base adapter calls
 * onCreateViewHolder to inflate a row and wrap it in ApkHolder, then calls bind to fill that
 * holder from one item.
 */
package app.scenes.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.lifecycle3.LayoutIds
import app.lifecycle3.ResourceIds
import app.cache.dao.AccountInfo
import app.lifecycle.resolver.BaseSceneAdapter

class ApkSceneAdapter: BaseSceneAdapter() {
    /**
     * Both casts are unchecked, so a holder or item of another type throws ClassCastException
     * instead of drawing a wrong row.
     */
    override fun bind(holder: RecyclerView.ViewHolder, any: Any) {
        val viewHolder = holder as ApkHolder
        val info = any as AccountInfo
        viewHolder.apply {
            icon.setImageDrawable(info.icon)
            sizeText.text = info.summary
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches rows itself; parent is passed so the
        // row's layout params resolve.
        val itemView = inflater.inflate(LayoutIds.nf_item_scenes_pre_apk, parent, false)
        return ApkHolder(itemView)
    }

    inner class ApkHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(ResourceIds.apk_icon_iv)
        val sizeText: TextView = itemView.findViewById(ResourceIds.apk_size_tv)
    }
}
