/*
 * Shows one text row per string in a vertical list. It builds its layout manager and adapter at
 * construction, so callers only hand over data through setList.
 */
package com.tool.calendar.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tool.calendar.R

class KnowledgeTipsRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    /**
     * Lazy, but first read in init, so it exists once construction ends.
     */
    private val tipsAdapter by lazy { TipsAdapter(R.layout.item_innner_knowledge) }

    init {
        layoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.VERTICAL
        }
        adapter = tipsAdapter
    }

    /**
     * Replaces every row with the given strings.
     */
    fun setList(mutableList: MutableList<String>) {
        tipsAdapter.setNewData(mutableList)
    }

    class TipsAdapter(layoutResId: Int) :
        BaseQuickAdapter<String, BaseViewHolder>(layoutResId, null) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tv_inner_knowledge_tips, item)
        }
    }

}
