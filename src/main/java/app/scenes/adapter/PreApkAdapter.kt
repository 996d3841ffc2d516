/*
 * Shows each Shortcut item as a list row with its icon and summary text, working as an item binder
 * for a MultiType list. A holder looks up both views once when it is created, so each bind only
 * copies the item's icon and summary into them.
 */
package app.scenes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import app.ad.unlock.dialog.Shortcut
import app.feed.model.LayoutIds
import app.feed.model.ViewIds

class PreApkAdapter: ItemViewBinder<Any, RecyclerView.ViewHolder>() {

    inner class ApkViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val iconView: ImageView = view.findViewById(ViewIds.apk_icon_iv)
        val sizeView: TextView = view.findViewById(ViewIds.apk_size_tv)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutIds.nf_item_scenes_pre_apk, parent, false)
        return ApkViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        // The casts assume this binder only receives Shortcut items and holders it created itself;
        // anything else throws ClassCastException.
        val apkHolder = holder as ApkViewHolder
        val shortcut = data as Shortcut
        apkHolder.iconView.setImageDrawable(shortcut.icon)
        apkHolder.sizeView.text = shortcut.summary
    }

}
