/*
 * Fragment base that, on first becoming visible, shows a loading view and then fills its container
 * with a page picked by the key a subclass supplies. One key is answered at once with a locally
 * created page. Any other key is loaded through the activity-scoped view model inside a coroutine.
 * Either way the outcome goes to a TabContentUpdater, which swaps the loading view for the page or
 * shows a message.
 */
package app.ui.container.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.core.values.Result2
import app.databinding.OpenFragmentTabContainerBinding
import app.device.support.AdBase
import app.ui.pages.PageFragment
import base.ui.BaseBindingFragment
import kotlinx.coroutines.launch
import text.codec.cipher.impl.StringCipher
import app.crypto.base64.StringDecoder

abstract class BaseTabFragment : BaseBindingFragment() {
    /**
     * Scoped to the activity, so every tab fragment in the same activity shares one instance.
     */
    val viewModel: TabContainerViewModel by lazy {
        ViewModelProvider(requireActivity()).get(TabContainerViewModel::class.java)
    }

    abstract fun getTabKey(): String

    /**
     * The loading container is shown before any result is delivered, so the updater always starts
     * from the loading state.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()

        AdBase.log(StringDecoder.decode(byteArrayOf(), 76), StringDecoder.decode(byteArrayOf(), 203) + getTabKey())

        initTabContainer()

        val tabViewModel = this.viewModel
        val context: FragmentActivity = this.requireActivity()

        val tabKey = getTabKey()
        val consumer = TabContentUpdater<Any?>(this)
        // One key is served by a locally created page; all others are loaded through the view model.
        if (tabKey == StringDecoder.decode(byteArrayOf(), 140)) {
            val fallbackPage = PageFragment.getInstance()
                .createPage(0, StringDecoder.decode(byteArrayOf(), 72))
            // A null page becomes a result with code 1 and no page, which the updater shows as a
            // message.
            if (fallbackPage != null) {
                consumer.accept(Result2<Fragment?>(0, StringDecoder.decode(byteArrayOf(), 144), fallbackPage))
            } else {
                consumer.accept(Result2<Fragment?>(1, StringCipher.decode(byteArrayOf(), 64)))
            }
        } else {
            // The activity's lifecycle scope is used rather than the fragment's, so the load can
            // outlive this fragment's view.
            context.lifecycleScope.launch {
                val result = tabViewModel.loadDataSync(context, tabKey)
                consumer.accept(result)
            }
        }
    }

    fun initTabContainer() {
        (this.binding as OpenFragmentTabContainerBinding).loadingContainer.setVisibility(View.VISIBLE)
    }

    open fun isTabContainerVisible(): Boolean {
        return false
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = OpenFragmentTabContainerBinding.inflate(inflater, container, false)
        // The status bar is shown only when a subclass overrides this to return true. Otherwise it
        // is GONE and takes no space.
        if (isTabContainerVisible()) {
            binding.statusBar.setVisibility(View.VISIBLE)
        } else {
            binding.statusBar.setVisibility(View.GONE)
        }
        return binding
    }

    companion object {
        val NO_TAB_INDEX: Int = 0
    }
}
