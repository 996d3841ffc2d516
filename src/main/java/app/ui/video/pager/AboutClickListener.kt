/*
 * Shows wallpaper category tabs for the "/wallpaper/main" route, with state held in a view model
 * shared across the activity. When the view is created it subscribes observers to the wallpaper
 * list and the wallpaper names. Each resume subscribes to loading events and then either shows the
 * tab layout and pager or, when detached or offline, a fallback container with a toast. The
 * debounced button wired in closeActivity reloads wallpapers on the IO dispatcher.
 */
package app.ui.video.pager

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import app.base.AppComponentHolder
import app.bridge.ResourceHelper
import app.startup.gate.setOnDebouncedClick
import app.ui.base2.ErrorEvent
import app.ui.base2.Event
import app.ui.base2.HideLoading
import app.ui.base2.ShowLoading
import app.ui.base2.ViewBindingFragment
import app.util.bytes2.StringHelper
import app.util2.NetworkUtils
import app.wallpaper.R
import androidx.databinding.DataBindingUtil
import app.wall.model.WallCategoryList
import app.ui.base2.ScalePresenter
import app.ui.video.pager.TypeFilterObserver as AnimFragmentContract
import app.ui.video.pager.TabsObserver as HeadlineMessageMManager
import app.wallpaper.databinding.WallpaperTabsBinding
import app.wallpaper.viewmodel.WallpaperViewModel
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0
import kotlinx.coroutines.Dispatchers

@Route(path = "/wallpaper/main")
class AboutClickListener : ViewBindingFragment<WallpaperTabsBinding>() {

    /**
     * Scoped to the activity, so other fragments in the same activity get this same instance.
     * NewInstanceFactory needs a no-argument constructor.
     */
    val mainViewModel: WallpaperViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(WallpaperViewModel::class.java)
    }
    /**
     * Emptied in the offline branch of onResume.
     */
    val pageItems: MutableList<WallpaperTabFragment1> by lazy { mutableListOf() }

    override fun showMessage(message: String) {
    }

    override fun closeActivity() {
        ResourceHelper.instance.log(StringHelper.decode(byteArrayOf(), 176))
        // Debounced so rapid taps don't queue several loads. loadWallpapers runs through the view
        // model's launch on Dispatchers.IO, off the main thread.
        binding.buttonBinding.button.setOnDebouncedClick {
            mainViewModel.launch(Dispatchers.IO) {
                mainViewModel.loadWallpapers()
            }
        }
    }

    override fun provideViewModel(): ScalePresenter = mainViewModel

    override fun createBinding(inflater: LayoutInflater?, container: ViewGroup?): WallpaperTabsBinding {
        return DataBindingUtil.inflate(inflater!!, R.layout.wallpaper_fragment_main, container, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // even if the fragment itself stays.
        ResourceHelper.getInstance()
            .log(oO0OOOO0.oOo00OO(byteArrayOf(), 213))
        // Both observers get this fragment, which lets them act on its views.
        mainViewModel.wallpapers.observe(viewLifecycleOwner, AnimFragmentContract<WallCategoryList>(this))
        mainViewModel.wallpaperNames.observe(viewLifecycleOwner, HeadlineMessageMManager<String>(this))
        return view
    }

    override fun onResume() {
        super.onResume()
        // This observer uses the fragment as its lifecycle owner. ShowLoading reveals loadingView
        // and titleView. HideLoading and ErrorEvent both hide them through hideLoading.
        mainViewModel.callbacks.observe(this, object : Observer<Event> {
            override fun onChanged(event: Event) {
                when (event) {
                    is ShowLoading -> {
                        ResourceHelper.getInstance()
                            .log(oO0OOOO0.oOo00OO(byteArrayOf(), 81))
                        binding.loadingView.visibility = View.VISIBLE
                        binding.titleView.visibility = View.VISIBLE
                    }
                    is HideLoading -> {
                        ResourceHelper.getInstance()
                            .log(oO0OOOO0.oOo00OO(byteArrayOf(), 83))
                        hideLoading()
                    }
                    is ErrorEvent -> {
                        ResourceHelper.getInstance()
                            .log(oO0OOOO0.oOo00OO(byteArrayOf(), 255))
                        hideLoading()
                    }
                }
            }
        })
        // isAdded is tested first, and && short-circuits, so requireContext is never called on a
        // detached fragment, where it would throw.
        if (this.isAdded && NetworkUtils.isNetworkConnected(requireContext())) {
            binding.contentContainer.visibility = View.GONE
            binding.tabLayout.visibility = View.VISIBLE
            binding.viewPager.visibility = View.VISIBLE
        } else {
            // Not attached or offline: show the fallback container instead of the tabs.
            hideLoading()
            binding.contentContainer.visibility = View.VISIBLE
            binding.tabLayout.visibility = View.GONE
            binding.viewPager.visibility = View.GONE
            pageItems.clear()
            // The application context lets the toast show without depending on this fragment's own
            // context.
            Toast.makeText(
                AppComponentHolder.baseAppComponent.application,
                StringHelper.decode(byteArrayOf(), 173),
                Toast.LENGTH_SHORT
            ).show()
        }
        ResourceHelper.getInstance().log(oO0OOOO0.oOo00OO(byteArrayOf(), 47))
    }

    /**
     * Inflates the custom tab layout only on a tab's first styling and reuses it after that. Both
     * states use 20dip text. Selected tabs are bold with tab_text_color_select2, and others are
     * normal weight with tab_text_color. The label is the tab position, so the tab at position 2
     * shows "2".
     */
    fun updateTabStyle(tab: TabLayout.Tab?, selected: Boolean) {
        if (tab?.customView == null) {
            tab?.setCustomView(R.layout.magic_camera_tab_select)
        }
        val textView = tab?.customView?.findViewById<TextView>(R.id.tab_custom_text_select)
        if (selected) {
            textView?.apply {
                text = tab?.position.toString()
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
                setTextColor(this@AboutClickListener.context?.resources?.getColor(R.color.tab_text_color_select2)!!)
                typeface = Typeface.DEFAULT_BOLD
            }
        } else {
            textView?.apply {
                text = tab?.position.toString()
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
                typeface = Typeface.DEFAULT
                setTextColor(this@AboutClickListener.context?.resources?.getColor(R.color.tab_text_color)!!)
            }
        }
    }

    /**
     * Shared by the HideLoading and ErrorEvent events and by the offline branch of onResume.
     */
    fun hideLoading() {
        binding.loadingView.visibility = View.GONE
        binding.titleView.visibility = View.GONE
    }

    override fun releaseViews() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
