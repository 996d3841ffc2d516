/*
 * Hosts a child content fragment inside a container layout and wires it to a shared registry. On
 * refresh it reads the tab index and category name from its arguments. Fetching only shows the
 * progress bar. Event binding subscribes a FragmentSwitchObserver, given this fragment, to the
 * registry's callbacks for the lifetime of the view. Tearing down the view drops whichever child
 * fragment is held in contentFragment.
 */
package app.news.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ads.display.ConfigRegistry
import app.ui.binding.base.BaseBindingFragment
import app.ad.view.logging.Loggers
import app.crypto.base64.StringDecoder
import app.news.R
import app.news.databinding.LoadingBaseBinding
import app.crypto.keys.KeyStrings

class NewsListFragment : BaseBindingFragment() {

    var tabIndex = 0
    var categoryName = ""

    // Child fragment currently shown in the container
    var contentFragment: Fragment? = null

    override fun getLayoutId() = R.layout.news_fragment_container

    override fun provideViewModel(): NewsListViewModel =
        ViewModelProvider(requireActivity()).get(NewsListViewModel::class.java)

    override fun refreshView() {
        // Extract arguments
        tabIndex = arguments?.getInt(KeyStrings.decode(byteArrayOf(), 254), 0) ?: 0
        categoryName = arguments?.getString(StringDecoder.decode(byteArrayOf(), 76), "") ?: ""
    }

    override fun fetchData() {
        (binding as LoadingBaseBinding).progressBar.visibility = View.VISIBLE
    }

    override fun bindEvents() {
        // The subscription is tied to viewLifecycleOwner, so it ends with the view and is made
        // again each time bindEvents runs.
        ConfigRegistry.getInstance().callbacks.observe(
            viewLifecycleOwner,
            FragmentSwitchObserver(this)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        removeContentFragment()
    }

    fun removeContentFragment() {
        contentFragment?.let { holder ->
            Loggers.main.log(StringDecoder.decode(byteArrayOf(), 222), KeyStrings.decode(byteArrayOf(), 152) + holder)
            val dispatch = childFragmentManager.beginTransaction()
            // The child is removed only if it is added, but the reference is cleared either way,
            // so calling this again does nothing.
            if (holder.isAdded) {
                dispatch.remove(holder)
                dispatch.commit()
            }
        }
        contentFragment = null
    }
}
