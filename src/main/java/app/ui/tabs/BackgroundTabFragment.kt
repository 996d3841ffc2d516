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
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import app.ui.base2.BaseFragment
import com.app.main.base.mvvm.BaseViewModel
import com.app.main.change.R
import com.app.main.change.databinding.ChangeBgFragmentTabBinding
import com.app.main.common.adapter.BackgroundAdapter
import com.app.main.common.bean.BackgroundBean
import com.app.main.common.decoration.SpaceItemDecoration
import com.app.main.common.log.LogUtil
import com.app.main.common.stat.click.ClickStat
import com.app.main.common.viewmodel.BackgroundTabVModel
import com.app.main.common.viewmodel.ChangeBgVModel
import com.bumptech.glide.Glide
import app.storage6.EventReporter

class BackgroundTabFragment : BaseFragment() {

    // Model scoped to this fragment
    private val tabViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(BackgroundTabVModel::class.java)
    }

    // Model shared with the hosting activity
    private val changeViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ChangeBgVModel::class.java)
    }
    lateinit var adapter: BackgroundAdapter
    var argument: String? = ""
    var items: MutableList<BackgroundBean> = ArrayList()
    override fun initView(savedInstanceState: Bundle?) {
        val tab = arguments?.getString(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 160))
        argument = tab
        LogUtil.getInstance().log(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 134) + tab!!)
        changeViewModel.refreshEvent.observe(this) { getTabVModel().requestTabList(tab) }
        getTabVModel().backgroundList.observe(this) { list ->
            items.clear()
            items.addAll(list)
            adapter.notifyDataSetChanged()
        }
        adapter = BackgroundAdapter(items)
        val recyclerView = (getBinding() as ChangeBgFragmentTabBinding).recyclerView
        recyclerView.adapter = adapter
        recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.itemAnimator = null
        val itemDecorationCount = recyclerView.getItemDecorationCount()
        if (itemDecorationCount == 0) {
            recyclerView.addItemDecoration(SpaceItemDecoration(10))
        }
        // Pause image loading while the list scrolls, resume once it is idle
        (getBinding() as ChangeBgFragmentTabBinding).recyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val fragment: Fragment? = this@BackgroundTabFragment
                    if (fragment != null) {
                        Glide.with(fragment).resumeRequests()
                        LogUtil.getInstance().log(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 217))
                    }
                } else {
                    val fragment: BackgroundTabFragment? = this@BackgroundTabFragment
                    if (fragment != null) {
                        Glide.with(fragment).pauseRequests()
                        LogUtil.getInstance().log(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 151))
                    }
                }
            }
        })
        adapter.setOnItemClickListener { _, _, position ->
            ClickStat.onClick()
            EventReporter.onEvent(
                o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 220),
                mapOf(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 80) to argument!!)
            )
            val postcard: Postcard = ARouter.getInstance()
                .build(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 137))
                .withInt(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 186), position)
            postcard.withParcelableArrayList(
                OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 34),
                getTabVModel().backgroundList.value as ArrayList<BackgroundBean>
            ).navigation()
        }
    }

    override fun provideViewModel(): BaseViewModel = getTabVModel()


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return DataBindingUtil.inflate<ChangeBgFragmentTabBinding>(inflater, R.layout.change_bg_fragment_tab, container, false)
    }

    fun getTabVModel(): BackgroundTabVModel = tabViewModel

    override fun initData() {}
    override fun initObservers() {}
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 222)
        }
    }
}
