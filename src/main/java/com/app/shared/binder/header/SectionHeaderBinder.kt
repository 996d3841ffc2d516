package com.app.shared.binder.header

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.data.Consumer2
import com.app.shared.bean.SectionHeader
import com.drakeet.multitype.ItemViewBinder

/**
 * Shows a [SectionHeader]'s title as a row of its own. The page hands in its activity and its view model's
 * download-state consumer; the header row itself shows only the title.
 */
class SectionHeaderBinder(
    val activity: FragmentActivity,
    val downloadStateEvent: Consumer2<*>
) : ItemViewBinder<SectionHeader, SectionHeaderBinder.ViewHolder>() {

    class ViewHolder(val titleView: TextView) : RecyclerView.ViewHolder(titleView)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val titleView = TextView(parent.context)
        val padding = (parent.resources.displayMetrics.density * 16).toInt()
        titleView.setPadding(padding, padding, padding, padding / 2)
        titleView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewHolder(titleView)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: SectionHeader) {
        holder.titleView.text = item.title
    }
}
