/*
 * Shows a vertical list of LandingGuide items. The base constructor calls createView, which
 * inflates the layout, gets its data binding and sets up a MultiTypeAdapter. Row clicks go to a
 * ContainerClickListener that holds this container. updateData later swaps in a new item list and
 * redraws the whole list.
 */
package com.vellafen.module.viewContainer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.cleanup.app.LayoutIds
import app.layout.databinding.RecyclerBinding
import app.recommend.ui.ContainerClickListener
import scenes.guide.LandingGuide
import app.cleanup.ui.adapter.LandingGuideAdapter
import com.drakeet.multitype.MultiTypeAdapter

internal class RecommendViewContainer(context: Context) : BaseViewContainer<List<LandingGuide>>(context) {
    lateinit var binding:RecyclerBinding
    lateinit var adapter: MultiTypeAdapter
    override fun createView(context: Context):View {
        view = LayoutInflater.from(context).inflate( LayoutIds.cleanup_tx_reconmend,null,false)
        // The binding's listView is the RecyclerView that the adapter and layout manager are
        // attached to below.
        binding = DataBindingUtil.bind<RecyclerBinding>(view)!!

        //设置params
        val layoutParams = RelativeLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Width fills the parent and height wraps the list's content.
        view.setLayoutParams(layoutParams)

        //初始化recyclerView
        val recyclerView = binding.listView
        adapter = MultiTypeAdapter().apply {
            register(LandingGuide::class, LandingGuideAdapter().apply {
                // The listener gets this container, so a click handler can reach it and its
                // adapter.
                onItemClickListener = ContainerClickListener(this@RecommendViewContainer)
            })
        }
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = adapter
        return view
    }

    @Suppress("UNCHECKED_CAST")
    fun updateData(context: Context, data:Any) {
     // Only the List type is checked at runtime, so element types are not verified here.
     data as List<LandingGuide>
     adapter.items = data
        // Every row is rebound, because no diff of old and new items is computed.
        adapter.notifyDataSetChanged()

    }

}
