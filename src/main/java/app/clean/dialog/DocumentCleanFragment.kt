/*
 * Shows three DocumentSortFragment pages in a view pager whose tab strip uses custom TxTab views
 * built by TabDialogHelper, each tab carrying its own action entries. The view model is a
 * SortViewModel scoped to the activity, and the companion helpers cast mModel and mBinding back to
 * their concrete types for the rest of the class. A MediaItem is deleted through the documents
 * provider when it has a uri, otherwise by path through FileUtils2. initData watches selection
 * changes, while initView builds pages, listeners and tabs.
 */
package app.clean.dialog

import android.provider.DocumentsContract
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.core.inject.component.ext.baseAppComponent
import sort.ui.TabPagerAdapter
import app.selection.SelectionManager
import app.ui.helper.TabDialogHelper
import app.model.records.Marker
import sort.viewmodel.SortViewModel
import app.files.FileUtils2
import app.core.values.MediaItem
import app.cleanup.layout.R
import app.layout.databinding.TabPagerBinding2
import app.ui.base.mvvm.BaseStateViewModel
import app.ui.base.mvvm.BindingFragment
import com.vellafen.module.widget.TxTab

class DocumentCleanFragment : BindingFragment<TabPagerBinding2, BaseStateViewModel>() {

    /**
     * Custom tab views in page order; the tab loop in initView reads tabs[i] for every page index,
     * so this list needs at least as many entries as the adapter has pages.
     */
    @JvmField
    var tabs = mutableListOf<TxTab>()

    @JvmField
    var tabFactory = TabDialogHelper()

    companion object {
        const val DEFAULT_TAB_INDEX = 0

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun modelOf(fragment: DocumentCleanFragment): SortViewModel {
            // Throws ClassCastException if mModel is not a SortViewModel.
            return fragment.mModel as SortViewModel
        }

        @JvmStatic
        fun deleteItemOf(fragment: DocumentCleanFragment, item: MediaItem): Boolean {
            return fragment.delete(item)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun bindingOf(fragment: DocumentCleanFragment): TabPagerBinding2 {
            return fragment.mBinding as TabPagerBinding2
        }
    }

    // Items with a document uri are removed through the provider, the rest by path.
    private fun delete(item: MediaItem): Boolean {
        val uri = item.uri
        return if (uri != null) {
            // Stays false when deleteDocument throws, so a failed provider call is reported as not
            // deleted; it becomes true only when the call returns without throwing.
            var result = false
            try {
                DocumentsContract.deleteDocument(baseAppComponent.application().contentResolver, uri)
                result = true
            } catch (e: Exception) {
                // deletion failed, report false
            }
            return result
        } else {
            // Items without a uri fall back to deletion by file path, returning whatever
            // FileUtils2 reports.
            FileUtils2.delete(item.path)
        }
    }

    override val layoutId: Int
        get() = R.layout.cleanup_fragment_document_clean

    override val viewModel: BaseStateViewModel get() {
        // Scoped to the activity, so repeated reads of this property get back the same
        // SortViewModel instance rather than a new one.
        return ViewModelProvider(requireActivity(), SortViewModel.Factory())[SortViewModel::class.java]
    }

    override fun initData() {
        // Tied to this fragment's lifecycle, so selection updates stop reaching EmptyStateObserver
        // once the fragment is destroyed.
        SelectionManager.getInstance().selectionObservable.observe(this, EmptyStateObserver(this))
    }

    override fun initView() {
        val fragments = arrayListOf<Fragment>()
        // The first page alone is created with the true flag; the second uses the helper's second
        // id list.
        fragments.add(
            DocumentSortFragment.newInstance(
                tabFactory.getFirstModeIds(),
                true
            )
        )
        fragments.add(
            DocumentSortFragment.newInstance(
                tabFactory.getSecondModeIds(),
                false
            )
        )
        // The third page gets a fixed list of seven ids, passed in this order with the false flag.
        fragments.add(
            DocumentSortFragment.newInstance(
                arrayListOf(
                    0,
                    16,
                    32,
                    128,
                    256,
                    64,
                    512,
                ), false
            )
        )

        bindingOf(this).viewPager.adapter = TabPagerAdapter(fragments, requireActivity().supportFragmentManager)
        bindingOf(this).viewPager.addOnPageChangeListener(PageSelectionListener(this))
        bindingOf(this).tabLayout.addOnTabSelectedListener(TabSelectionListener())
        bindingOf(this).tabLayout.setupWithViewPager(bindingOf(this).viewPager)

        // Falls back to 0 when no adapter is set; with the three pages above it is 3.
        val count = bindingOf(this).viewPager.adapter?.count ?: 0
        // Tabs are appended in page order, so tabs[0] belongs to the first page, tabs[1] to the
        // second and tabs[2] to the third.
        tabs.add(
            tabFactory.createTab(
                oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 232),
                tabFactory.buildTabItems(
                    ModeOneLambda(this),
                    ImgCleanAction(this),
                )
            )
        )

        tabs.add(
            tabFactory.createTab(
                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 27),
                tabFactory.buildSecondaryTabItems(PhotoCleanResultLambda(this),
                    ModeFourLambda(this))
            )
        )
        // The third tab carries six markers, all created with false, each bound to its own action
        // on this fragment.
        tabs.add(tabFactory.createTab(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 209), arrayListOf(
            Marker(
                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 245),
                false,
                ModeOneLambda(this)
            ),
            Marker(
                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 237),
                false,
                ImgCleanAction(this)
            ),
            Marker(
                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 97),
                false,
                ModeEightLambda(this)
            ),
            Marker(
                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 190),
                false,
                RemoveResultMessage(this)
            ),
            Marker(
                oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 234),
                false,
                ReportStatusLambda(this)
            ),
            Marker(
                oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 29),
                false,
                ModeDialogLambda(this)
            )
        )))

        // Each page tab shows its custom tab view.
        for (i in 0 until count) {
            bindingOf(this).tabLayout.getTabAt(i)?.let {
                it.setCustomView(tabs[i])
            }
        }
        // With three pages, a limit of 3 keeps every page alive while switching tabs instead of
        // recreating it.
        bindingOf(this).viewPager.offscreenPageLimit = 3

        // DEFAULT_TAB_INDEX is 0, so the pager opens on the first page.
        bindingOf(this).viewPager.currentItem = DEFAULT_TAB_INDEX
        bindingOf(this).subtitleView.setOnClickListener(ShareFileClickListener(this))
        bindingOf(this).titleView.setOnClickListener(DeleteClickListener(this))
    }
}
