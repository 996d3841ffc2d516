/*
 * Hosts a news container whose content follows PageCache: it reads sourceType and channelId from
 * its arguments, shows the container, and hands each lruQueue update to a FragmentSwitcher tied to
 * this fragment. Observation is bound to the view lifecycle, and any tracked child fragment is
 * removed when the view is destroyed. The view model is scoped to the activity, so every
 * NewsFragment in the same activity shares it.
 */
package app.news.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.fragments.FragmentTag
import app.log2.info
import app.news.R
import app.crypto.base64.StringDecoder
import app.ui.base2.BindingFragment
import app.ui.binding2.CleanResultModel
import app.ui.pages.PageCache

/**
 * 新闻页面容器 Fragment
 */
class NewsFragment() : BindingFragment<CleanResultModel, NewsFragmentViewModel>() {

    /** 当前添加的子 Fragment */
    private var childFragment: Fragment? = null

    /** 父界面传递过来的类型参数 */
    private var sourceType: Int = 0

    /** 当前展示的频道ID */
    private var channelId: String = ""

    /**
     * 初始化界面视图，显示容器
     */
    override fun initView() {
        binding.container.visibility = View.VISIBLE
    }

    /**
     * 初始化传递的参数，如类型和频道ID
     */
    override fun initData() {
        // Missing arguments or keys leave sourceType at 0 and channelId empty.
        sourceType = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 25), 0) ?: 0
        channelId = arguments?.getString(StringDecoder.decode(byteArrayOf(), 226), "") ?: ""
    }

    /**
     * 返回布局资源 ID
     */
    override fun getLayoutId(): Int {
        return R.layout.news_fragment_container
    }

    /**
     * 初始化观察者
     * 监听页面数据变化
     */
    override fun initObserver() {
        // Using viewLifecycleOwner stops updates once the view is destroyed, which matches the
        // child cleanup in onDestroyView.
        PageCache.instance.lruQueue.observe(viewLifecycleOwner, FragmentSwitcher(this))
    }

    /**
     * 视图销毁时移除子 Fragment
     */
    override fun onDestroyView() {
        super.onDestroyView()
        removeChildFragment()
    }

    /**
     * 移除当前显示的子 Fragment
     */
    fun removeChildFragment() {
        childFragment?.let {
            val manager = childFragmentManager
            FragmentTag.info(StringDecoder.decode(byteArrayOf(), 178), StringDecoder.decode(byteArrayOf(), 71) + it)
            val transaction = manager.beginTransaction()
            // A child that is not attached is skipped, but the reference is still cleared below.
            if (it.isAdded) {
                transaction.remove(it).commit()
            }
        }
        childFragment = null
    }

    /**
     * 获取视图模型实例
     * 使用共享同一个 Activity 的 ViewModel
     */
    override fun createViewModel(): NewsFragmentViewModel {
        return ViewModelProvider(requireActivity()).get(NewsFragmentViewModel::class.java)
    }
}
