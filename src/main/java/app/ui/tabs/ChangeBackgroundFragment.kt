/*
 * Shows a tabbed background picker: a ViewPager and a TabLayout linked by TabLayoutMediator, with
 * pages kept in tabFragments and titles in tabTitles. onCreateView checks the network, asks the
 * activity-scoped view model to load data only when connected, and observes typeList with
 * TabListObserver, which refills both lists and notifies the pager adapter. closeActivity reads
 * binding, so it depends on the binding already being created.
 */
package app.ui.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.base.AppComponentHolder
import app.changebg.R
import app.changebg.databinding.ChangeBgTabsBinding
import app.startup.gate.setOnDebouncedClick
import app.ui.base2.ViewBindingFragment
import app.crypto.base64.StringDecoder
import app.text.Strings
import app.util2.NetworkUtils
import camera.vm.ChangeBgMainViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator

@Route(path = "/change/background/bg")
class ChangeBackgroundFragment : ViewBindingFragment<ViewDataBinding>() {

    /**
     * Scoped to the host activity, so fragments of the same activity share one instance; the lazy
     * block calls requireActivity(), which throws if first read before the fragment is attached.
     */
    val viewModel: ChangeBgMainViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(ChangeBgMainViewModel::class.java)
    }
    /**
     * Getters return these lists themselves, so TabListObserver edits them in place.
     */
    private val tabFragments = mutableListOf<BackgroundTabFragment>()
    private val tabTitles = mutableListOf<String>()

    companion object {
        // Starting tab index, read by TabListObserver.
        const val defaultIndex = 0
    }

    /**
     * inflater!! throws if no inflater is passed.
     */
    override fun createBinding(inflater: LayoutInflater?, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<ChangeBgTabsBinding>(
            inflater!!, R.layout.change_bg_activity_main, container, false, null
        )
    }

    override fun provideViewModel() = viewModel

    override fun closeActivity() {

        val pagerAdapter = TabPagerAdapter(this, requireActivity())
        val viewPager = (binding as ChangeBgTabsBinding).viewPager

        // Keeps up to two pages on each side of the current one alive.
        viewPager.offscreenPageLimit = 2
        // Turns off the pager's own saved-state handling.
        viewPager.isSaveEnabled = false

        viewPager.adapter = pagerAdapter

        // The first true is autoRefresh, so the mediator rebuilds the tabs when TabListObserver
        // calls notifyDataSetChanged; the second enables smooth scrolling.
        TabLayoutMediator(
            (binding as ChangeBgTabsBinding).tabLayout,
            (binding as ChangeBgTabsBinding).viewPager,
            true,
            true,
            TabConfigurator(this)
        ).attach()

        (binding as ChangeBgTabsBinding).tabLayout.addOnTabSelectedListener(TabSelectionListener())
    }

    fun onReselected() {}

    /**
     * Hides the content layout when the network is available, otherwise shows it
     * together with a toast. Returns whether the network is available.
     */
    fun updateNetworkView(): Boolean {
        // requireContext() throws if the fragment is detached.
        val context = requireContext()
        val hasNetwork = NetworkUtils.isNetworkConnected(context)
        if (hasNetwork) {
            (binding as ChangeBgTabsBinding).contentLayout.visibility = View.GONE
        } else {
            (binding as ChangeBgTabsBinding).contentLayout.visibility = View.VISIBLE
            // The toast uses the application context rather than the fragment's.
            val appContext = AppComponentHolder.application
            val message = StringDecoder.stringFromJNI(byteArrayOf(), 115)
            Toast.makeText(
                appContext,
                message,
                Toast.LENGTH_SHORT
            ).show()
        }
        // onCreateView uses this result to decide whether to load data; onResume only refreshes
        // the visibility.
        return hasNetwork
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Activity title text comes from Strings.decode at runtime.
        activity?.title = Strings.decode(byteArrayOf(), 102)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The superclass builds the binding through createBinding, so binding can be used after
        // this call.
        val root = super.onCreateView(
            inflater, container, savedInstanceState
        )
        if (updateNetworkView()) {
            viewModel.loadData()
        }

        val takePhotoButton = (binding as ChangeBgTabsBinding).photoPanel.button
        takePhotoButton.setOnDebouncedClick { view ->
        }

        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        viewModel.typeList.observe(
            viewLifecycleOwner, TabListObserver(this)
        )
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        updateNetworkView()
    }

    fun getTabTitles(): MutableList<String> {
        return tabTitles
    }

    fun getTabFragments(): MutableList<BackgroundTabFragment> {
        return tabFragments
    }
}
