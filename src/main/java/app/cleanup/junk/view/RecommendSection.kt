/*
 * Holder that inflates the recommendation layout, sets up a vertical recycler of BaseGuide entries
 * and fills it on bind. The adapter is a lateinit set in createView, so createView must have run
 * before bind. Otherwise bind throws UninitializedPropertyAccessException. Item taps go from
 * LandingGuideAdapter to RecommendClickListener, which reads this holder's context.
 */
package app.cleanup.junk.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.cleanup.holder.R
import app.guide.ui.BaseGuide
import app.scene.menu.jump.adapter.LandingGuideAdapter
import app.ui.binding3.RecyclerBinding
import lifecycle.resolver.ActivityViewModel
import lib.recycler.layout.LinearScenesLayoutManager

class RecommendSection(context: Context) :
    BaseViewHolder2<List<BaseGuide>>(context) {

    lateinit var adapter: ActivityViewModel
    lateinit var binding: RecyclerBinding

    override fun createView(context: Context): View {
        val view =
            LayoutInflater.from(context).inflate(
            R.layout.cleanup_tx_reconmend,
            null,
            false
        )
        // itemView must be set first because the binding below is made from it.
        setItemView(view)
        // DataBindingUtil.bind returns null when the root is not a data-binding layout, and the !!
        // turns that into an immediate crash.
        binding = DataBindingUtil.bind(itemView)!!
        // The view was inflated without a parent, so its XML layout params were dropped and are
        // set here instead.
        itemView.layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val recyclerView = binding.recyclerView
        adapter = ActivityViewModel()
        val popupWindow = LandingGuideAdapter()
        popupWindow.onItemClickListener = RecommendClickListener(this)
        // Every BaseGuide item is rendered by this LandingGuideAdapter.
        adapter.registerType(BaseGuide::class, popupWindow)
        val linearScenesLayoutManager = LinearScenesLayoutManager(1, false)
        linearScenesLayoutManager.initialPrefetchItemCount = 1
        recyclerView.layoutManager = linearScenesLayoutManager
        recyclerView.adapter = adapter
        return this.itemView
    }




    override fun bind(context: Context, data: List<BaseGuide>) {
        adapter.setData(data)
        // The whole list is redrawn, with no per-item diffing.
        adapter.notifyDataSetChanged()
    }

}
