/*
 * Shows one tab's media as a two-column staggered grid that is fed by two view models. The
 * activity-scoped ChangeBgMainViewModel's results are passed, along with the tab key from the
 * arguments, to the fragment's ResultListLoader.buildItems. The loader's own results then replace
 * the adapter's backing list. Scrolling pauses Glide image requests and an idle list resumes them.
 * Tapping an image records a click, dispatches an event carrying the tab key, and routes through
 * ARouter with the position and the full current list.
 */
package app.ui.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import android.view.View
import kotlin.reflect.KClass
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import app.ui.base2.ViewBindingFragment
import app.ui.base2.ScalePresenter
import app.changebg.R
import app.changebg.databinding.ChangeBgRecycleBinding
import com.drakeet.multitype.MultiTypeAdapter
import app.changebg.adapter.ShowImageAdapter
import app.media.parcel.MediaSummary
import app.face.config.grid.GridSpacingDecoration
import app.cache2.Logger
import com.app.main.common.stat.click.ClickStat
import camera.vm.ResultListLoader
import camera.vm.ChangeBgMainViewModel
import com.bumptech.glide.Glide
import app.binding.EventDispatcher

class BackgroundTabFragment : ViewBindingFragment<ViewDataBinding>() {

    // Model scoped to this fragment
    private val tabViewModel by lazy {
        // Scoped to this fragment, so each tab instance gets its own loader; NewInstanceFactory
        // requires a no-argument constructor.
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ResultListLoader::class.java)
    }

    // Model shared with the hosting activity
    private val changeViewModel by lazy {
        // Scoped to the activity, so every tab fragment observes the same shared results.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ChangeBgMainViewModel::class.java)
    }
    lateinit var adapter: MultiTypeAdapter
    var argument: String? = ""
    /**
     * Shared by reference with the adapter, so it is changed in place and never reassigned.
     */
    var items: MutableList<Any> = ArrayList()
    override fun closeActivity() {
        // Null when the arguments are missing or do not contain the key.
        val tab = arguments?.getString(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 160))
        argument = tab
        // The !! throws a NullPointerException here if no tab key was supplied, before any
        // observer is registered.
        Logger.instance.log(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 134) + tab!!)
        // Each activity-level update is rebuilt for this tab, and that pushes new data into the
        // loader's results observed below.
        changeViewModel.results.observe(this) { getTabVModel().buildItems(it, tab) }
        getTabVModel().results.observe(this) { list ->
            items.clear()
            items.addAll(list)
            adapter.notifyDataSetChanged()
        }
        adapter = MultiTypeAdapter(items)
        // The cast relies on createBinding having inflated a ChangeBgRecycleBinding.
        val recyclerView = (binding as ChangeBgRecycleBinding).listView
        recyclerView.adapter = adapter
        recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // Disables item change animations during full refreshes.
        recyclerView.itemAnimator = null
        val itemDecorationCount = recyclerView.getItemDecorationCount()
        // Guards against stacking another 10-spacing decoration if this setup runs again on the
        // same RecyclerView.
        if (itemDecorationCount == 0) {
            recyclerView.addItemDecoration(GridSpacingDecoration(10))
        }
        // Pause image loading while the list scrolls, resume once it is idle
        (binding as ChangeBgRecycleBinding).listView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Dragging or settling pauses requests; only IDLE resumes them.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val fragment: Fragment? = this@BackgroundTabFragment
                    if (fragment != null) {
                        Glide.with(fragment).resumeRequests()
                        Logger.instance.log(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 217))
                    }
                } else {
                    val fragment: BackgroundTabFragment? = this@BackgroundTabFragment
                    if (fragment != null) {
                        Glide.with(fragment).pauseRequests()
                        Logger.instance.log(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 151))
                    }
                }
            }
        })
        // The cast lets MediaSummary be registered on an adapter whose item list is typed Any.
        adapter.register(MediaSummary::class as KClass<Any>, ShowImageAdapter(object : ShowImageAdapter.OnImageClickListener {
          override fun onImageClick(view: View, position: Int, title: String) {
            ClickStat.onClick()
            EventDispatcher.dispatchEvent(
                o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 220),
                mapOf(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 80) to argument!!)
            )
            val postcard: Postcard = ARouter.getInstance()
                .build(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 137))
                .withInt(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 186), position)
            postcard.withParcelableArrayList(
                OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 34),
                getTabVModel().results.value as ArrayList<MediaSummary>
            ).navigation()
          }
        }))
    }

    /**
     * Hands the tab loader to the base class as its presenter.
     */
    override fun provideViewModel(): ScalePresenter = getTabVModel()


    override fun createBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?
    ): ViewDataBinding {
        // Inflated without attaching to the container; the !! throws if the inflater is null.
        return DataBindingUtil.inflate<ChangeBgRecycleBinding>(inflater!!, R.layout.change_bg_fragment_tab, container, false)
    }

    fun getTabVModel(): ResultListLoader = tabViewModel

    override fun prepareData() {}
    fun initObservers() {}
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            // Runs once when the companion is initialized, and the result is discarded.
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 222)
        }
    }
}
