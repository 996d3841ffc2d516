/*
 * Shows two tabs of HistoryEntry lists, each page a RecycledFilesFragment in a ViewPager. The full
 * list sits in items, and refreshTabs splits it by hasUrl() into checkedItems and uncheckedItems.
 * It then enables or dims the two header actions, depending on whether the list for tabName is
 * empty. Assigning tabName runs that refresh, and tabItems picks one of the split lists by
 * tabName. initContent sets up the window, tabs, pager and listeners and observes the shared
 * ListenerRegistry list, which onDestroy empties.
 */
package app.gallery.recycled

import android.view.Window
import androidx.lifecycle.ViewModelProvider
import app.ui.base.mvvm.BaseVmActivity
import app.ui.list.EventListener as ConfirmClickListener
import app.ui.list.ListReplaceObserver
import app.ui.list.PageChangeListener
import app.main.gallery.R
import app.ui.list.RecycledFilesFragment
import app.ui.list.ShowPickerListener
import app.ui.list.TabPagerAdapter
import app.history.model.HistoryEntry
import app.main.gallery.databinding.ActivityRecycledBinding
import app.history.sync.ListenerRegistry
import app.gallery.viewmodel.GalleryDao
import app.gallery.viewmodel.RecycledViewModel
import app.guard.calls.bridge.CallBridge
import app.crypto.base64.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import app.gallery2.GalleryDatabase
import kotlin.properties.Delegates
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

@Route(path = "/gallery/recycled")
class RecycledGalleryActivity : BaseVmActivity<ActivityRecycledBinding, RecycledViewModel>() {

    /**
     * These lists are rebuilt only by refreshTabs while items is non-empty: entries whose hasUrl()
     * is true go to checkedItems and the rest go to uncheckedItems.
     */
    val checkedItems = mutableListOf<HistoryEntry>()
    val uncheckedItems = mutableListOf<HistoryEntry>()

    /**
     * This is the source list that refreshTabs splits; after changing it, call refreshTabs or
     * assign tabName so the split lists and button state catch up.
     */
    val items = mutableListOf<HistoryEntry>()

    // 当前标签对应的列表
    val tabItems: List<HistoryEntry>
        get() = if (tabName == oO0OOOO0.oOo00OO(byteArrayOf(), 253)) {
            checkedItems
        } else {
            uncheckedItems
        }

    // 标签变化时刷新操作按钮状态
    var tabName: String by Delegates.observable(oO0OOOO0.oOo00OO(byteArrayOf(), 12)) { _, _, _ ->
        refreshTabs()
    }

    override fun getLayoutId(): Int {
        return R.layout.drarerio_activity_recycled
    }

    override fun initData(savedInstanceState: android.os.Bundle?) {
    }

    override fun initContent() {
        val toolbar = (binding as ActivityRecycledBinding).includedBinding.toolbar
        toolbar.setTitle(StringDecoder.decode(byteArrayOf(), 110))
        toolbar.setNavigationOnClickListener { finish() }
        val window: Window = getWindow()
        val view = CallBridge.callForView(byteArrayOf(), 251, window, 0)
        CallBridge.callWithInt(byteArrayOf(), 135, view, 1280)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            val attributes = window.attributes
            // This lets content extend into the cutout on short edges, and the attributes object
            // is assigned back to the window so the change takes effect.
            attributes.layoutInDisplayCutoutMode =
                android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }

        // Titles and fragments are matched by position, so entry 0 of each belongs to the first
        // tab.
        val titles = mutableListOf<String>()
        val fragments = mutableListOf<RecycledFilesFragment>()
        titles.add(StringDecoder.decode(byteArrayOf(), 62))
        titles.add(StringDecoder.decode(byteArrayOf(), 54))

        val tabLayout = (binding as ActivityRecycledBinding).tabLayout
        titles.forEach { title ->
            val tab = tabLayout.newTab()
            tab.text = title
            // Only the first tab added is selected, because tabCount is zero only during that
            // call.
            tabLayout.addTab(tab, tabLayout.tabCount == 0)
        }

        fragments.add(RecycledFilesFragment.newInstance(StringDecoder.decode(byteArrayOf(), 39)))
        fragments.add(RecycledFilesFragment.newInstance(StringDecoder.decode(byteArrayOf(), 74)))
        (binding as ActivityRecycledBinding).viewPager.adapter =
            TabPagerAdapter(this, fragments, titles, supportFragmentManager, 1)

        (binding as ActivityRecycledBinding).viewPager.addOnPageChangeListener(PageChangeListener(this))
        (binding as ActivityRecycledBinding).tabLayout.setupWithViewPager((binding as ActivityRecycledBinding).viewPager)

        (binding as ActivityRecycledBinding).subtitleText.setOnClickListener(ConfirmClickListener(this))
        (binding as ActivityRecycledBinding).titleText.setOnClickListener(ShowPickerListener(this))

        // The observer is bound to this activity's lifecycle, so it stops receiving updates once
        // the activity is destroyed.
        ListenerRegistry.instance.items.observe(this, ListReplaceObserver(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // LiveData gives its latest value to each new observer, so clearing it keeps a later
        // screen from receiving this screen's list.
        ListenerRegistry.instance.items.value = mutableListOf()
    }

    override fun createViewModel(): RecycledViewModel {
        val recycledViewModelFactory =
            RecycledViewModel.RecycledViewModelFactory(GalleryDao(GalleryDatabase.galleryDatabase.galleryDao()))
        // 从 ViewModelStore 中取出已有的 ViewModel，没有则用工厂创建并存入
        return ViewModelProvider(this, recycledViewModelFactory)[RecycledViewModel::class.java]
    }

    fun setActionsEnabled(enabled: Boolean) {
        // Disabled means not clickable and at half opacity; these are the two views that carry
        // ConfirmClickListener and ShowPickerListener.
        if (enabled) {
            (binding as ActivityRecycledBinding).subtitleText.isClickable = true
            (binding as ActivityRecycledBinding).titleText.isClickable = true
            (binding as ActivityRecycledBinding).subtitleText.alpha = 1.0f
            (binding as ActivityRecycledBinding).titleText.alpha = 1.0f
        } else {
            (binding as ActivityRecycledBinding).subtitleText.isClickable = false
            (binding as ActivityRecycledBinding).titleText.isClickable = false
            (binding as ActivityRecycledBinding).subtitleText.alpha = 0.5f
            (binding as ActivityRecycledBinding).titleText.alpha = 0.5f
        }
    }

    // 按 hasUrl() 拆分列表，再按当前标签的列表是否为空启用或禁用操作按钮
    fun refreshTabs() {
        // With no items, the split lists keep their previous contents and both actions are
        // disabled.
        if (items.isEmpty()) {
            setActionsEnabled(false)
        } else {
            checkedItems.clear()
            uncheckedItems.clear()

            // For example, three items of which two have a URL give checkedItems a size of 2 and
            // uncheckedItems a size of 1.
            for (item in items) {
                if (item.hasUrl()) {
                    checkedItems.add(item)
                } else {
                    uncheckedItems.add(item)
                }
            }

            // The actions stay enabled when tabName matches neither compared value, even if one of
            // the lists is empty.
            if (tabName == oO0OOOO0.oOo00OO(byteArrayOf(), 93) && checkedItems.isEmpty()) {
                setActionsEnabled(false)
            } else if (tabName == oO0OOOO0.oOo00OO(byteArrayOf(), 124) && uncheckedItems.isEmpty()) {
                setActionsEnabled(false)
            } else {
                setActionsEnabled(true)
            }
        }
    }
}
