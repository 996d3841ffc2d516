/*
 * Shows background categories as pages in a ViewPager, with tabs linked by TabLayoutMediator and
 * labelled from the titles list. That list is rebuilt whenever the activity-scoped
 * ChangeBgViewModel publishes items. When the view is created, the fragment checks connectivity
 * and calls the view model's init only if a network is found. The offline bottom layout and toast
 * are refreshed again on every resume. The set-image button opens the system content picker for
 * images with request code 1.
 */
package com.mc.cpyr.molule_change_background.view.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout

import lib.app.main.base.ui.BaseFragment
import lib.app.main.base.ui.BaseViewModel
import lib.app.main.changebg.databinding.ChangeBgActivityMainBinding
import lib.app.main.changebg.view.main.BgItem
import lib.app.main.changebg.view.main.BgViewPagerAdapter
import lib.app.main.data.viewmodel.ChangeBgViewModel
import lib.common.core.base.app.global.baseAppComponent
import lib.common.core.base.util.network.NetworkUtils
import lib.ktx.ext.view.setDebouncedClick
import lib.util.text.crypto.StringCrypto
import lib.widget.tabs.pager.mediator.TabLayoutMediator
import app.util.text.codec.crypt.TextCodec

@Route(path = "/change/background/bg")
class BgMainFragment : BaseFragment() {

    /**
     * Scoped to the activity, so fragments of the same activity share one instance;
     * NewInstanceFactory builds it with a no-argument constructor.
     */
    val mainViewModel by lazy { ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ChangeBgViewModel::class.java) }
    val items by lazy { mutableListOf<BgItem>() }
    val titles by lazy { mutableListOf<String>() }

    override fun getViewModel(): BaseViewModel = mainViewModel

    override fun initLayout() {
        val adapter = BgViewPagerAdapter(this, requireActivity())
        (binding as ChangeBgActivityMainBinding).viewPager.apply {
            // Keeps two pages on each side of the current one alive instead of recreating them on
            // swipe.
            offscreenPageLimit = 2
            // Stops the pager from saving and restoring its own state with the view hierarchy.
            isSaveEnabled = false
            this.adapter = adapter
        }

        // Titles are read by index, so the titles list must hold at least as many entries as the
        // adapter has pages when tabs are built.
        TabLayoutMediator((binding as ChangeBgActivityMainBinding).tabLayout, (binding as ChangeBgActivityMainBinding).viewPager, true, true) { tab, position ->
            tab.text = titles[position]
        }.attach()

        (binding as ChangeBgActivityMainBinding).tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return ChangeBgActivityMainBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.title = TextCodec.decode(byteArrayOf(), 98)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val contentView = super.onCreateView(inflater, container, savedInstanceState)
        // Initial loading happens only if connected here; onResume only updates the banner and
        // does not call init.
        if (updateBannerVisibility()) {
            mainViewModel.init()
        }
        (binding as ChangeBgActivityMainBinding).includedPart.btnSetImg.setDebouncedClick {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "image/*"
            startActivityForResult(intent, 1)
        }
        // Bound to the view lifecycle so the observer is dropped with the view. Titles are rebuilt
        // in item order, so title i labels page i.
        mainViewModel.itemLiveData.observe(viewLifecycleOwner, {
            Log.i("MainFragment", "adapter item size: ${it.size}")
            items.clear()
            items.addAll(it)
            titles.clear()
            items.forEach { bi ->
                titles.add(bi.title)
            }
        })
        return contentView
    }

    override fun onResume() {
        super.onResume()
        updateBannerVisibility()
    }

    /**
     * 根据网络状态显示或隐藏底部布局，无网时提示；返回是否有网
     */
    fun updateBannerVisibility(): Boolean {
        var hasNet = false
        val context = requireContext()
        val ping = NetworkUtils.isConnected(context)
        if (ping) {
            (binding as ChangeBgActivityMainBinding).bottomLayout.visibility = View.GONE
            hasNet = true
        } else {
            (binding as ChangeBgActivityMainBinding).bottomLayout.visibility = View.VISIBLE
            // Uses the application context from baseAppComponent rather than the fragment's
            // context.
            val toast = Toast.makeText(baseAppComponent.getContext(), StringCrypto.decrypt(byteArrayOf(), 178), Toast.LENGTH_SHORT)
            toast.show()
        }
        return hasNet
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

}
