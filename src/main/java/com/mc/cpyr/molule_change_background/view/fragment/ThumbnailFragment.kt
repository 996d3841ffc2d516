/*
 * Shows a horizontal strip of image thumbnails under a title taken from the fragment arguments,
 * and passes the url of a newly picked thumbnail to a selection view model shared with the host
 * activity. initLayout registers a ThumbnailKeyObserver with the tab text on the shared
 * ChangeBgMainViewModel's itemLiveData, binds a ThumbnailAdapter over the items list, and installs
 * the selection handler.
 */
package com.mc.cpyr.molule_change_background.view.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mc.cpyr.base.ui.BaseFragment
import com.mc.cpyr.base.ui.BaseViewModel
import app.camera.model.ImageItem
import app.media.storage.NetworkHolder
import app.camera.viewmodel.ChangeBgMainViewModel
import app.camera.viewmodel.ImageListViewModel
import app.background.adapter.ThumbnailAdapter
import com.mc.cpyr.molule_change_background.databinding.ChangeBgThumbnailFragmentBinding
import com.mc.cpyr.molule_change_background.view.viewmodel.SelectViewModel

@Route(path = "/change/background/thumbnail")
class ThumbnailFragment : BaseFragment() {
    companion object {
        init {
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 128)
        }
    }

    private lateinit var thumbnailAdapter: ThumbnailAdapter
    /**
     * -1 means nothing is picked yet, so the first tap on any position, including 0, counts as a
     * change.
     */
    private var selectedPosition = -1
    /**
     * Both use the activity as owner, so sibling fragments of that activity get the same
     * instances.
     */
    private val changeViewModel: ChangeBgMainViewModel by lazy { obtain(requireActivity()) }
    private val selectViewModel: SelectViewModel by lazy { obtain(requireActivity()) }
    // Scoped to this fragment, unlike the two shared view models above
    private val thumbnailViewModel: ImageListViewModel by lazy { obtain(this) }

    private val items = mutableListOf<ImageItem>()

    override fun provideViewModel(): BaseViewModel = thumbnailViewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Passing false leaves attaching the view to container to the caller.
        return ChangeBgThumbnailFragmentBinding.inflate(inflater, container, false)

    }
    override fun initLayout() {
        // With no arguments or no such key, tabText is null and the !! below throws.
        val tabText = arguments?.getString(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 45))
        with(getBinding() as ChangeBgThumbnailFragmentBinding) {
            title.text = tabText
            NetworkHolder.client.log(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 233) + tabText!!)
        }

        // The observer is bound to this fragment's lifecycle.
        changeViewModel.itemLiveData.observe(this, ThumbnailKeyObserver(this, tabText))

        thumbnailAdapter = ThumbnailAdapter(items)
        (getBinding() as ChangeBgThumbnailFragmentBinding).recyclerView.apply {
            adapter = thumbnailAdapter
            // Horizontal scrolling, with items not reversed.
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        }
        thumbnailAdapter.oooOOO0O_4 = object : oooOOO0O.oOoOOOo.o000ooO0.o000ooO0.o000ooO0.oO0OOoOo.o00OooO0 {
            override fun o000ooO0(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                NetworkHolder.client.log(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 36) + position)
                // Only a newly picked thumbnail updates the selection
                if (selectedPosition != position) {
                    (adapter as ThumbnailAdapter).selectedPosition = position
                    selectedPosition = position
                    // Rebinds every row, so that moving from position 2 to 5 redraws both the old
                    // and the new highlight.
                    adapter.notifyDataSetChanged()
                    // Assumes position is a valid index into items.
                    selectViewModel.selectLiveData.oOooooOO(items[position].url)
                }
            }
        }
    }

    private inline fun <reified VM : ViewModel> obtain(owner: ViewModelStoreOwner): VM {
        // NewInstanceFactory builds the model through its no-argument constructor, and get returns
        // the existing instance when this owner already holds one of that class.
        return ViewModelProvider(owner, ViewModelProvider.NewInstanceFactory()).get(VM::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
