/*
 * Runs the wallpaper screen: a tab bar and pager fed by an activity-scoped view model, a loading
 * indicator, and an offline panel with a retry button. onCreateView passes the type-list and path
 * states to two observer objects that receive this fragment. onResume observes the generic UI
 * state and switches between the pager and the offline panel depending on connectivity. The retry
 * button set up in initLayout asks the view model to load again, and the result comes back through
 * those same observers. Several steps also send tracking events through the shared network client.
 */
package com.mc.cpyr.module_wallpaper.view.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.module_wallpaper.R
import strings.codec.ByteStringDecoder
import app.text.codec.EncodedStringResolver
import com.widget.click.ext.setDebouncedClickAction
import app.binding.EventDispatcher
import wallpaper.model.WallpaperViewModel
import app.feature.wallpaper.core.databinding.WallpaperBinding
import app.wallpaper.detail.support.TabPagerObserver
import app.wallpaper.detail.support.TypeListObserver
import app.wallpaper.detail.support.WallpaperTabFragment
import app.media.storage.NetworkHolder
import com.mc.cpyr.base.mvvm.BaseFragment
import com.mc.cpyr.base.mvvm.BaseViewModel
import com.mc.cpyr.base.mvvm.EmptyState
import com.mc.cpyr.base.mvvm.ErrorState
import com.mc.cpyr.base.mvvm.LoadingState
import com.mc.cpyr.base.mvvm.UiState
import com.platform.app.base.di.holder.AppHolder
import com.platform.app.base.network.NetworkUtil

@Route(path = "/wallpaper/main")
class WallpaperFragment : BaseFragment() {
    /**
     * The view model is scoped to the hosting activity, not to this fragment, so its state
     * outlives a recreated view. NewInstanceFactory needs the view model to have a no-argument
     * constructor.
     */
    val viewModel: WallpaperViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WallpaperViewModel::class.java)
    }
    /**
     * Holds the tab pages for the pager. It is emptied whenever the device is found offline on
     * resume.
     */
    val pageList: MutableList<WallpaperTabFragment> by lazy { ArrayList<WallpaperTabFragment>() }
    override fun provideViewModel(): BaseViewModel {
        return viewModel
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return WallpaperBinding.inflate(inflater, container, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        NetworkHolder.client.track(ByteStringDecoder.decode(byteArrayOf(), 243))
        // Both observers are tied to the view lifecycle, so they stop receiving updates once the
        // fragment's view is destroyed.
        viewModel.wallpaperState.observe(viewLifecycleOwner, TypeListObserver(this))
        viewModel.pathsState.observe(viewLifecycleOwner, TabPagerObserver(this))
        return view
    }

    override fun onResume() {
        super.onResume()
        viewModel.uiState.observe(this, Observer<UiState> {
            // Only the loading, error and empty states are handled. Any other UiState leaves the
            // loading views unchanged.
            when(it)
            {
                is LoadingState -> {
                    NetworkHolder.client.track(EncodedStringResolver.decode(byteArrayOf(), 254))
                    (binding as WallpaperBinding).loadingView.visibility = View.VISIBLE
                    (binding as WallpaperBinding).loadingTip.visibility = View.VISIBLE
                }
                is ErrorState -> {
                    NetworkHolder.client.track(EncodedStringResolver.decode(byteArrayOf(), 133))
                    hideLoading()
                }
                is EmptyState -> {
                    NetworkHolder.client.track(ByteStringDecoder.decode(byteArrayOf(), 179))
                    hideLoading()
                }
            }
        })
        // 检查网络可用性
        val isNetworkAvailable = isAdded && NetworkUtil.isNetworkAvailable(requireContext())
        // isAdded is checked first, so requireContext is never reached while the fragment is
        // detached.
        if (!isNetworkAvailable) {
            hideLoading()
            (binding as WallpaperBinding).contentLayout.visibility = View.VISIBLE
            (binding as WallpaperBinding).tabLayout.visibility = View.GONE
            (binding as WallpaperBinding).viewPager.visibility = View.GONE
            // When offline, the pager and tabs are hidden and the held pages are dropped, so a
            // later load starts from an empty list.
            pageList.clear()
            Toast.makeText(AppHolder.baseAppComponent.context, EncodedStringResolver.decode(byteArrayOf(), 49),Toast.LENGTH_SHORT).show()
        }else{
            (binding as WallpaperBinding).contentLayout.visibility = View.GONE
            (binding as WallpaperBinding).tabLayout.visibility = View.VISIBLE
            (binding as WallpaperBinding).viewPager.visibility = View.VISIBLE
        }
        NetworkHolder.client.track(ByteStringDecoder.decode(byteArrayOf(), 199))
    }

    /**
     * The error, empty and offline paths all call this, and it hides the spinner and its tip
     * together.
     */
    fun hideLoading() {
        (binding as WallpaperBinding).loadingView.visibility = View.GONE
        (binding as WallpaperBinding).loadingTip.visibility = View.GONE
    }

    /**
     * Inflates the custom tab layout on first use, then copies the tab's title into it. Both
     * states use 20dp text, so only weight and colour differ: bold with the select colour when
     * selected, regular with the normal colour otherwise. The fragment must be attached, because
     * the colour lookup asserts a non-null context.
     */
    fun updateTabStyle(tab: TabLayout.Tab?, isSelected: Boolean) {
        // Ensure view exists
        if (tab?.customView == null) {
            tab?.setCustomView(R.layout.magic_camera_tab_select)
        }
        val textView: TextView? = tab?.customView?.findViewById(R.id.tab_custom_text_select)
        
        if (isSelected) {
            // 选中Tab：字号20dp、加粗
            textView?.run {
                text = tab?.text.toString()
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20F)
                setTextColor(this@WallpaperFragment.context?.resources?.getColor(R.color.tab_text_color_select2)!!)
                typeface = Typeface.DEFAULT_BOLD
            }
        } else {
            // 未选中Tab：保持默认样式
            textView?.run {
                text = tab?.text.toString()
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20F)
                typeface = Typeface.DEFAULT
                setTextColor(this@WallpaperFragment.context?.resources?.getColor(R.color.tab_text_color)!!)
            }
        }
    }

    override fun showMessage(message: String) {

    }

    override fun initLayout() {
        EventDispatcher.reportError(EncodedStringResolver.decode(byteArrayOf(), 215))
        // 设置重试按钮点击事件
        (binding as WallpaperBinding).networkErrorBinding.retryButton.setDebouncedClickAction {
            // Runs from the debounced retry click, so rapid taps trigger a single reload. The new
            // data reaches the screen through the state observers registered earlier.
            viewModel.loadWallpapers()
        }
    }
}
