/*
 * A dialog fragment that shows document items in three pager pages, each a DocumentSortFragment,
 * under a tab bar whose tabs are custom views built by TabDialogFactory. Each tab view carries
 * menu entries whose listeners receive this fragment, and the companion helpers let them reach the
 * private delete, the view model and the binding. initData observes the stored item list, and
 * initViews builds pages first, then tabs, then pairs them by index.
 */
package app.cart.ui

import android.provider.DocumentsContract
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ui.base.mvvm.BaseVmDialogFragment
import app.favorites.viewmodel.FavoriteViewModel
import app.favorites.store.FavoriteStore
import app.media.files.FileUtils2
import app.data.MediaItem2
import app.ui.binding3.TabPagerBinding
import app.ui.menu.Entry
import app.cleanup.sort.DropdownTabView
import app.cleanup.sort.ItemPagerAdapter
import app.cleanup.holder.R
import app.util.ui.TabDialogFactory
import app.base.AppComponentHolder
import app.crypto.base64.StringDecoder
import support.text.TextDecoder

class DocumentCleanupFragment : BaseVmDialogFragment<FavoriteViewModel>() {

    val tabs = mutableListOf<DropdownTabView>()

    /**
     * With a uri, the document provider decides the result: success gives true, any exception
     * gives false, and the file fallback is skipped either way.
     */
    private fun delete(item: MediaItem2): Boolean {
        item.uri?.let { uri ->
            return try {
                DocumentsContract.deleteDocument(
                    AppComponentHolder.baseAppComponent.getApplication().contentResolver,
                    uri
                )
                true
            } catch (e: Exception) {
                false
            }
        }

        // Reached only when the item has no uri; the artist field is passed as the path to delete.
        return FileUtils2.delete(item.artist)
    }

    override fun getLayoutId3(): Int {
        return R.layout.cleanup_fragment_document_clean
    }

    /**
     * The view model is scoped to the activity, so fragments of the same activity asking the
     * provider for this class share one instance.
     */
    override fun createFragmentViewModel() =
        ViewModelProvider(requireActivity(), FavoriteViewModel.Factory()).get(FavoriteViewModel::class.java)

    override fun initData() {
        // The observer gets this fragment, and the fragment itself is the lifecycle owner, so
        // updates stop when it is destroyed.
        FavoriteStore
            .getItemDao()
            .itemsLiveData
            .observe(this, DocumentListObserver(this))
    }

    /**
     * Supplies both page type lists and the tab views; it is created with the fragment, before
     * initViews needs it.
     */
    val tabBuilder = TabDialogFactory()

    // 初始化页面
    override fun initViews() {
        val headerList = mutableListOf<Fragment>()
        // Only the first page gets true as the second argument.
        headerList.add(DocumentSortFragment.factory.newInstance(tabBuilder.firstPageTypes, true))
        headerList.add(DocumentSortFragment.factory.newInstance(tabBuilder.secondPageTypes, false))
        // The third page uses a fixed type list instead of one from tabBuilder.
        headerList.add(DocumentSortFragment.factory.newInstance(
            arrayListOf(0, 16, 32, 128, 256, 64, 512), false
        ))

        // 初始化分页
        getViewDataBinding<TabPagerBinding>().viewPager.run {
            adapter = ItemPagerAdapter(headerList, requireActivity().supportFragmentManager)
            oOOOO(PageChangeListener(this@DocumentCleanupFragment))
        }

        getViewDataBinding<TabPagerBinding>().tabLayout.run {
            addOnTabSelectedListener(TabSelectionHandler())
            // Creates one tab per adapter page; the loop below replaces each tab's view.
            setupWithViewPager(getViewDataBinding<TabPagerBinding>().viewPager)
        }

        // Falls back to 0 when no adapter is set, which skips the tab loop.
        val count = getViewDataBinding<TabPagerBinding>().viewPager.adapter?.count ?: 0

        // 初始化菜单
        tabs.add(tabBuilder.createTab(
            StringDecoder.decode(byteArrayOf(), 229),
            tabBuilder.firstTabEntries(DeleteAllClickListener(this), CartDeleteListener(this))
        ))

        tabs.add(tabBuilder.createTab(
            TextDecoder.decode(byteArrayOf(), 179),
            tabBuilder.secondTabEntries(CancelClickListener(this), ConfirmClickListener(this))
        ))

        tabs.add(tabBuilder.createTab(
            TextDecoder.decode(byteArrayOf(), 125), listOf(
                Entry(TextDecoder.decode(byteArrayOf(), 46), false, SortMenuListener(this)),
                Entry(StringDecoder.decode(byteArrayOf(), 22), false, DeleteTaskNotificationAction(this)),
                Entry(TextDecoder.decode(byteArrayOf(), 132), false, DeleteDeferredTask(this)),
                Entry(StringDecoder.decode(byteArrayOf(), 19), false, DateTimePropLight(this)),
                Entry(StringDecoder.decode(byteArrayOf(), 149), false, FilterMenuListener(this)),
                Entry(TextDecoder.decode(byteArrayOf(), 56), false, ResetMenuListener(this)),
            )
        ))

        // Page i gets the i-th created tab view, so tabs must be added in page order.
        for (index in 0 until count) {
            getViewDataBinding<TabPagerBinding>().tabLayout.getTabAt(index)?.run {
                setCustomView(tabs[index])
            }
        }

        // A limit of 3 keeps all three pages alive when switching tabs.
        getViewDataBinding<TabPagerBinding>().viewPager.offscreenPageLimit = 3
        getViewDataBinding<TabPagerBinding>().viewPager.currentItem = DEFAULT_TAB

        getViewDataBinding<TabPagerBinding>().descView.setOnClickListener(ShareClickListener(this))

        getViewDataBinding<TabPagerBinding>().titleView.setOnClickListener(ShortcutAction(this))
    }

    override fun releaseViews() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_TAB = 0

        fun deleteItem(favoriteFragment: DocumentCleanupFragment, mediaItem: MediaItem2): Boolean {
            return favoriteFragment.delete(mediaItem)
        }

        fun getCleanupViewModel(favoriteFragment: DocumentCleanupFragment) = favoriteFragment.getViewModel()

        fun getBinding(favoriteFragment: DocumentCleanupFragment) =
            favoriteFragment.getViewDataBinding<TabPagerBinding>()
    }
}
