/*
 * Shows one category's wallpapers in a two-column staggered grid and opens a routed screen when an
 * item is tapped. All setup happens in closeActivity: it reads the category from the arguments,
 * observes the activity-shared wallpaper data and this fragment's own list state, registers item
 * delegates on the adapter, and configures the RecyclerView. The click handler reads the current
 * list state value and forwards it with the tapped position, so the grid and the navigation use
 * the same list. Glide image requests are paused while the grid scrolls and resumed once it stops.
 */
package app.ui.video.pager

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.base.AppComponentHolder
import app.bridge.ResourceHelper
import app.changebg.adapter.ImageSize
import app.changebg.adapter.ShowImageAdapter2
import app.changebg.adapter.WrapImageDelegate
import app.feed.api.callback.AdLogger
import app.guide.SpacingItemDecoration
import app.media.parcel.MediaDetails
import app.mvvm.adapter.AsyncListAdapter
import app.ui.base2.ScalePresenter
import app.ui.base2.ViewBindingFragment
import app.feature.modules.wallpaper.LayoutIds
import app.util.bytes2.StringHelper
import app.util2.NetworkUtils
import app.wallpaper.databinding.RecycleViewBinding
import app.wallpaper.viewmodel.WallpaperListHolder
import app.wallpaper.viewmodel.WallpaperViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import app.text.Strings
import app.binding.EventDispatcher
import app.wall.model.WallCategoryList

class WallpaperTabFragment1 : ViewBindingFragment<RecycleViewBinding>() {
    /* 本地/分类ViewModel */
    private val viewModelLazy by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(WallpaperListHolder::class.java)
    }
    /* 共享ViewModel */
    private val activityViewModelLazy by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WallpaperViewModel::class.java)
    }

    /**
     * Created with the fragment and kept across view recreation; its item types are registered in
     * closeActivity.
     */
    private val adapter = AsyncListAdapter()

    override fun createBinding(inflater: LayoutInflater?, container: ViewGroup?): RecycleViewBinding {
        return DataBindingUtil.inflate<RecycleViewBinding>(
            inflater!!,
            LayoutIds.wallpaper_fragment_tab, container, false, null
        )
    }


    val viewModel: WallpaperListHolder
        get() = viewModelLazy

    override fun provideViewModel(): ScalePresenter {
        return viewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun closeActivity() {

        // The !! throws if the arguments or this key are missing, so the fragment must be created
        // with the category argument.
        val cate = arguments?.getString(Strings.decode(byteArrayOf(), 72))!!
        ResourceHelper.instance.log(Strings.decode(byteArrayOf(), 87) + cate)
        activityViewModelLazy.wallpapers.observe(this@WallpaperTabFragment1, GridItemsObserver<WallCategoryList>(this, cate))
        viewModel.listState.observe(this@WallpaperTabFragment1, ListObserver<Any?>(this))
        // The cast to Class<Any> lets the adapter key this delegate by the item's runtime class.
        adapter.register(MediaDetails::class.java as Class<Any>, ShowImageAdapter2(object: ShowImageAdapter2.OnItemClickListener{
            override fun onItemClick(view: View?, position: Int, format: String?) {
                // Fragment未添加时忽略
                if (!isAdded) {
                    return
                }

                // 网络判断
                if (!NetworkUtils.isNetworkConnected(requireContext())) {
                    Toast.makeText(
                        AppComponentHolder.baseAppComponent.application,
                        Strings.decode(byteArrayOf(), 101),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }

                // 埋点上报
                ResourceHelper.instance.log(Strings.decode(byteArrayOf(), 204) + format)
                EventDispatcher.onEvent(StringHelper.decode(byteArrayOf(), 67))
                EventDispatcher.dispatchEvent(
                    StringHelper.decode(byteArrayOf(), 228),
                    mapOf(StringHelper.decode(byteArrayOf(), 187) to if(format.isNullOrEmpty()) "" else format)
                )

                ARouter.getInstance()
                    .build(StringHelper.decode(byteArrayOf(), 72))
                    .withInt(Strings.decode(byteArrayOf(), 194), position)
                    .withParcelableArrayList(StringHelper.decode(byteArrayOf(), 27), viewModel.listState.value as ArrayList<out Parcelable>)
                    .navigation()
            }
        }))
        adapter.register(ImageSize::class.java as Class<Any>, WrapImageDelegate(this, Strings.decode(byteArrayOf(), 162)))
        binding.recycleView.apply {

            this.adapter = this@WallpaperTabFragment1.adapter // 这里的 this@Fragment 是访问 Fragment 的成员变量 adapter
            // Two columns laid out vertically; items of different heights fill the shorter column
            // first.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

            // With no animator, list updates are applied without item change animations.
            itemAnimator = null

            // 添加间距装饰器，避免重复添加
            if (itemDecorationCount == 0) {
                addItemDecoration(SpacingItemDecoration(10))
            }

            addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: androidx.recyclerview.widget.RecyclerView,
                    newState: Int,
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Both dragging and settling count as not idle, so loads stay paused until the
                    // fling fully stops.
                    if (newState == androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE) {
                        // 页面滑动结束
                        Glide.with(this@WallpaperTabFragment1).resumeRequests()
                        ResourceHelper.instance.log(Strings.decode(byteArrayOf(), 79))
                    } else {
                        // 页面正在滑动
                        Glide.with(this@WallpaperTabFragment1).pauseRequests()
                        ResourceHelper.instance.log(Strings.decode(byteArrayOf(), 241))
                    }
                }

            })
        }

    }

    override fun releaseViews() {

    }

    companion object {
        /**
         * Runs once, when the class is first initialized.
         */
        init {
            StringHelper.decode(byteArrayOf(), 168)
        }
    }

}
