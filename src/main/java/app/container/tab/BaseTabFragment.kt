/*
 * Base fragment for tabs that, on resume, logs the tab id, shows the footer, then gets a page
 * fragment for the tab and hands it to a TabContentConsumer. One fixed tab id gets its page at
 * once from PageFragment.instance.createPage. Any other id is loaded in a coroutine through the
 * activity-scoped TabContainerViewModel. Either way the result is a Tagged wrapper holding a
 * fragment or a message.
 */
package app.container.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.BindingFragment
import app.data.Tagged
import app.ui.binding.MainBinding
import app.ui.pages.PageFragment
import app.crash.LogUtil
import kotlinx.coroutines.launch

abstract class BaseTabFragment : BindingFragment<MainBinding>() {

    abstract fun getTabId(): String

    open fun showStateView(): Boolean = false

    /**
     * Scoped to the activity, so all tab fragments in one activity share this instance; lazy, so
     * requireActivity runs only on first use.
     */
    private val viewModel: TabContainerViewModel by lazy {
        ViewModelProvider(requireActivity()).get(TabContainerViewModel::class.java)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MainBinding {
        val binding = MainBinding.inflate(
            inflater,
            container,
            false
        )

        // Applied once at inflation; a later change in what showStateView returns does not touch
        // an existing binding.
        binding.stateView.visibility = if (showStateView()) View.VISIBLE else View.GONE

        return binding
    }

    override fun releaseViews() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseViews()
    }

    override fun onResumeTask() {
        LogUtil.logError(
            OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 250),
            OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 10) + getTabId()
        )
        showContainer()

        val tabViewModel = viewModel
        val activity = requireActivity()
        val tabId = getTabId()
        val consumer = TabContentConsumer(this@BaseTabFragment)
        // Only this id takes the immediate path: the result is tag 0 with the fragment, or tag 1
        // with a message when createPage returns null.
        if (tabId == OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 108)) {
            // This tab's fragment comes from the provider instead of the view model
            val fragment: Fragment? = PageFragment.instance.createPage(
                0,
                OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 113)
            )
            val result = if (fragment != null) {
                Tagged(
                    0,
                    OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 39),
                    fragment
                )
            } else {
                val message = o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 46)
                Tagged<Fragment>(1, message)
            }
            consumer.accept(result)
        } else {
            // Runs on the activity's scope rather than this fragment's, so the load can finish
            // after this fragment's view is gone.
            activity.lifecycleScope.launch {
                val result = tabViewModel.loadTab(activity, tabId)
                consumer.accept(result)
            }
        }
    }

    fun showContainer() {
        (binding as MainBinding).footerLayout.visibility = View.VISIBLE
    }

    companion object {
        const val unusedFlag = 0
    }
}
