/*
 * Shows a two-tab screen of recycled gallery items with restore and delete buttons whose enabled
 * look follows the current selection. initContent builds the toolbar, window flags, tabs, pager
 * and listeners, and the view model reads recycled rows from the gallery database. A string
 * `state` is held by an observable delegate, so every assignment runs refreshItems. refreshItems
 * splits allItems by hasPath() into selectedItems and unselectedItems and then enables or disables
 * both buttons. selectItems picks one of those two lists according to `state`.
 */
package gallery.recycled

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import app.gallery.ui.CleanupFragment
import app.gallery.ui.DialogLaunchListener
import app.gallery.ui.ItemsObserver
import app.gallery.ui.LayoutRes
import app.gallery.ui.PageSelectedListener
import app.gallery.ui.TabsPagerAdapter
import app.cleanup.gallery.databinding.DrarerioActivityRecycledBinding
import recycled.entity.RecycledItem
import app.gallery.repository.RecycledRepository
import app.gallery.repository.RecycledViewModel
import app.job.SelectionManager
import app.ui.base.mvvm.BaseDataBindingActivity
import app.ui.base.mvvm.BaseStateViewModel
import support.text.TextDecoder
import app.crypto.calls.CallHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.gallery.RecycledActivityListener
import com.vellafen.gallery.datebase.GalleryDataBase
import kotlin.properties.Delegates
import strings.codec.StringCodec

// 垃圾箱图片列表
@Route(path = "/gallery/recycled")
class RecycledGalleryActivity : BaseDataBindingActivity<DrarerioActivityRecycledBinding>() {

    /**
     * Holds every item shown; refreshItems rebuilds the two lists below from it on each state
     * change.
     */
    val allItems = mutableListOf<RecycledItem>()
    /**
     * Items whose hasPath() is true, filled only by refreshItems.
     */
    val selectedItems = mutableListOf<RecycledItem>()
    /**
     * Items whose hasPath() is false, filled only by refreshItems.
     */
    val unselectedItems = mutableListOf<RecycledItem>()

    // Every change of the state re-evaluates the action buttons
    private val StateDelegate = Delegates.observable(
        TextDecoder.decode(byteArrayOf(), 165),
        onChange = { _, _, _ ->
            refreshItems(activity = this)
        }
    )

    /**
     * Both buttons always change together; alpha 0.5 marks them disabled and alpha 1 marks them
     * active.
     */
    fun setActionsEnabled(enabled: Boolean) {
        if (enabled) {
            binding.tvRestore.isClickable = true
            binding.tvDelete.isClickable = true

            binding.tvRestore.alpha = 1f
            binding.tvDelete.alpha = 1f
        } else {
            binding.tvRestore.isClickable = false
            binding.tvDelete.isClickable = false

            binding.tvRestore.alpha = 0.5f
            binding.tvDelete.alpha = 0.5f
        }
    }

    /**
     * Delegates.observable runs onChange after every assignment, even one of an equal value, so
     * each set refreshes the buttons.
     */
    var state: String by StateDelegate

    override fun initContent() {
        binding.titleBar.toolbar.run {
            title =
                StringCodec.decode(byteArrayOf(), 40)
            setNavigationOnClickListener { finish() }
        }
        window.apply {
            val view = CallHelper.viewOfWindow(byteArrayOf(), 237, this, 0)
            CallHelper.applyToView(byteArrayOf(), 222, view, 1280)
            // layoutInDisplayCutoutMode only exists from API 28, so older devices skip this block.
            if (Build.VERSION.SDK_INT >= 28) {
                // The attributes are written back because changing the copy alone does not update
                // the window.
                val lp: WindowManager.LayoutParams = attributes
                lp.layoutInDisplayCutoutMode = 1
                attributes = lp
            }
        }

        // Pages are added in the same order as titles, so a tab index matches its fragment.
        val pages = ArrayList<CleanupFragment>()
        val titles = mutableListOf(StringCodec.decode(byteArrayOf(), 58), StringCodec.decode(
                byteArrayOf(), 172)
        )

        binding.tabLayout.apply {
            titles.forEach { title ->
                val tab = newTab()
                tab.oO0OOoOo(title)
                addTab(tab)
            }
        }
        pages.add(CleanupFragment.newInstance(StringCodec.decode(byteArrayOf(), 48)))
        pages.add(CleanupFragment.newInstance(StringCodec.decode(byteArrayOf(), 14)))

        // The tab layout is bound after the adapter is set, so it can read the adapter's pages.
        binding.viewPager.adapter = TabsPagerAdapter(this, pages, titles, supportFragmentManager, 1)
        binding.viewPager.o00OooO0(PageSelectedListener(this))
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tvRestore.setOnClickListener(RecycledActivityListener(this))
        binding.tvDelete.setOnClickListener(DialogLaunchListener(this))
        // Registered with this activity as owner, so the observer is tied to this screen's
        // lifecycle.
        SelectionManager.instance.selectedItems.observe(this, ItemsObserver(this))
    }

    override fun createViewModel(): BaseStateViewModel {
        return ViewModelProvider(
            this, RecycledViewModel.Factory(
                RecycledRepository(
                    GalleryDataBase.instance
                        .galleryDao()
                )
            )
        ).get(
            RecycledViewModel::class.java
        )
    }

    override fun initData(savedInstanceState: Bundle?) {}

    override fun getLayoutId(): Int {
        return LayoutRes.drarerio_activity_recycled
    }

    /**
     * The shared SelectionManager outlives this screen, so its selection is handed a fresh empty
     * list here.
     */
    override fun onDestroy() {
        super.onDestroy()
        SelectionManager.instance.selectedItems.oOooooOO(mutableListOf())
    }

    companion object {

        @JvmStatic
        fun refreshItems(activity: RecycledGalleryActivity) {
            // With no items, both buttons are disabled and the two split lists are not rebuilt.
            if (activity.allItems.isNullOrEmpty()) {
                activity.setActionsEnabled(false)
            } else {
                activity.selectedItems.clear()
                activity.unselectedItems.clear()
                // Example: three items, two with a path, give selectedItems of size 2 and
                // unselectedItems of size 1.
                for (index in activity.allItems.withIndex()) {
                    if (index.value.hasPath()) {
                        activity.selectedItems.add(index.value)
                    } else {
                        activity.unselectedItems.add(index.value)
                    }
                }
                when {
                    activity.state == StringCodec.decode(
                        byteArrayOf(), 177
                    ) && activity.selectedItems.isEmpty() -> {
                        activity.setActionsEnabled(false)
                    }
                    activity.state == StringCodec.decode(
                        byteArrayOf(), 207
                    ) && activity.unselectedItems.isEmpty() -> {
                        activity.setActionsEnabled(false)
                    }
                    else -> {
                        activity.setActionsEnabled(true)
                    }
                }
            }
        }

        @JvmStatic
        fun selectItems(e: RecycledGalleryActivity): MutableList<RecycledItem> {
            // The compared string is decoded with the same arguments as the second page's fragment
            // argument. Any other state falls back to unselectedItems.
            return when (e.state) {
                StringCodec.decode(
                    byteArrayOf(),
                    14
                ) -> e.selectedItems
                else -> e.unselectedItems
            }
        }
    }

}
