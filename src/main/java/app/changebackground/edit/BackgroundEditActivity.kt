/*
 * Runs a background-editing screen. initData reads launch extras into fields and pushes the page
 * title and image path into the ChangeBgLayouts view model. initViews then sets window flags,
 * click handlers and a horizontal list whose current position it tracks. Observers on that view
 * model fill the adapter, title, name and provider views, while ChangeBgMainViewModel loads data
 * that scrolls the list and redraws the sticker view. binding is assigned in initData and read in
 * initViews, so initData must run first.
 */
package app.changebackground.edit

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import app.ads.dialog.ChangeBgHandleImageAniDialog
import app.ads.dialog.TipsDialog
import com.app.background.common.log.AppLog
import app.camera.model.ImageItem
import app.camera.viewmodel.ChangeBgMainViewModel
import com.app.background.edit.R
import com.app.background.edit.adapter.ConfigSource
import com.app.background.edit.databinding.ChangeBgActivityEditBinding
import app.background.ui.main.ChangeBgLayouts
import com.base.core.ui.page.activity.WebHostActivity
import com.common.ui.ext.onSingleClick
import app.binding.EventDispatcher
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import oOoOOOo.o0Oo0Oo.oooOOO0O.oo0000O_2

@Route(path = "/change/background/edit")
class BackgroundEditActivity : WebHostActivity() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    private lateinit var imagePath: String
    private var tabIndex = 0
    private var categoryId = 0
    private lateinit var title: String
    private lateinit var pageTitle: String
    private lateinit var adapter: ConfigSource
    private lateinit var binding: ChangeBgActivityEditBinding
    /**
     * Index the list is treated as showing: set by an item click, or by the first visible item
     * once a finger-driven scroll settles.
     */
    private var currentPosition = 0
    /**
     * Set on any touch of the list so that only scrolls the user started update currentPosition;
     * programmatic scrolls leave it unchanged.
     */
    private var isTouchScroll = false

    /**
     * Both view models use NewInstanceFactory, so each class needs a no-argument constructor and
     * is scoped to this activity.
     */
    private val editViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()
        )[ChangeBgMainViewModel::class.java]
    }

    private val mainViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()
        )[ChangeBgLayouts::class.java]
    }
    private var selectedPosition = -1
    private val positionMap = HashMap<Int, List<Int>>()

    private val layoutManager by lazy {
        LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
    }

    private val items = ArrayList<ImageItem>()
    /**
     * Lazy, so it reads binding on first use; touching it before initData assigns binding throws.
     */
    private val stickerView by lazy { binding.stickerView }

    override fun initViews() {
        with(window) {
            // 让应用内容延伸到状态栏下方
            statusBarColor = Color.TRANSPARENT
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            // 刘海屏下内容延伸到缺口区域
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val layoutParams = attributes
                layoutParams.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                attributes = layoutParams
            }
        }
        // This assignment replaces the flags set above, so the final flags are light status bar
        // plus layout fullscreen, without LAYOUT_STABLE.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        EventDispatcher.trackEvent(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 76))

        // Unlocks the sticker view and keeps its content constrained, then redraws so the new
        // state shows.
        stickerView.locked = false
        stickerView.invalidate()
        stickerView.setConstrained(true)
        binding.closeButton.onSingleClick {
            finish()
        }
        // Each of these targets passes its view tag as text and empty tips; a null tag becomes the
        // text "null".
        binding.titleBar.titleView.onSingleClick {
            openEditor(it.tag.toString(), "")
        }
        binding.titleBar.secondPanel.onSingleClick {
            openEditor(it.tag.toString(), "")
        }
        binding.titleBar.tabHolder.onSingleClick {
            openEditor(it.tag.toString(), "")
        }
        binding.bottomBar.sliderHolder.onSingleClick {
            openEditor(it.tag.toString(), "")
        }
        binding.bottomBar.stickerSlot.onSingleClick {
            openEditor(it.tag.toString(), "")
        }
        // Marks the page loaded on a later main-thread turn, independent of the image-path
        // observer below.
        MainScope().launch {
            isLoaded = true
        }
        // adapter is assigned further down, but LiveData delivers only once the activity is
        // started, so it is set by then.
        mainViewModel.itemLiveData.observe(this) {
            adapter.setList(it)
        }
        mainViewModel.imagePathLiveData.observe(this) {
            isLoaded = it.isNotEmpty()
        }
        mainViewModel.pageTitleLiveData.observe(this) {
            binding.titleBar.titleView.text = it
        }
        // Text is written only for a non-empty name; for null or empty the old text stays and the
        // view is hidden.
        mainViewModel.nameLiveData.observe(this) {
            if (!it.isNullOrEmpty()) {
                binding.name.text = it
            }
            binding.name.isVisible = !it.isNullOrEmpty()
        }
        mainViewModel.selectedPositionLiveData.observe(this) {
            // A null position falls back to 0.
            selectedPosition = (it ?: 0)
        }
        mainViewModel.providerLiveData.observe(this) {
            // Enabled only when the provider value is null or empty; any content disables it.
            binding.provider.isEnabled = it.isNullOrEmpty()
        }
        adapter = ConfigSource(items)
        binding.listPanel.recyclerView.adapter = adapter
        binding.listPanel.recyclerView.layoutManager = layoutManager
        oo0000O_2().attachToRecyclerView(binding.listPanel.recyclerView)
        // Offset 0 aligns the tapped item with the list's start edge, e.g. tapping item 3 puts it
        // first.
        adapter.setOnItemClickListener { _, _, pos ->
            currentPosition = pos
            layoutManager.scrollToPositionWithOffset(pos, 0)
        }
        // Returns false so the touch is not consumed and normal scrolling still happens.
        binding.listPanel.recyclerView.setOnTouchListener { _, _ ->
            isTouchScroll = true
            false
        }
        binding.listPanel.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // On settle after a touch scroll, the flag is cleared and the first visible item
                // becomes current.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && isTouchScroll) {
                    isTouchScroll = false
                    currentPosition = layoutManager.findFirstVisibleItemPosition()
                }
            }
        })
        // Loading starts before the observers are attached; LiveData still hands them the latest
        // value once the activity is started.
        editViewModel.loadData()
        editViewModel.indexLiveData.observe(this) {
            layoutManager.scrollToPositionWithOffset(it, 0)
        }
        editViewModel.itemDataLiveData.observe(this) {
            stickerView.postInvalidate()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding =
            DataBindingUtil.setContentView(this, R.layout.change_bg_activity_edit)
        // With no extras, none of these fields are set and the lateinit strings stay
        // uninitialized. A missing int key reads as 0.
        intent.extras?.apply {
            tabIndex = getInt(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 80))
            AppLog.logger.log(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 110) + tabIndex)
            categoryId = getInt(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 27))
            AppLog.logger.log(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 208) + categoryId)
            // toString on a missing string gives the text "null", which then flows into the view
            // model and title.
            title = getString(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 76)).toString()
            AppLog.logger.log(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 72) + title)
            imagePath = getString(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 111)).toString()
            AppLog.logger.log(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 239) + imagePath)
            pageTitle = getString(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 99)).toString()
            AppLog.logger.log(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 232) + pageTitle)
            mainViewModel.pageTitleLiveData.value = pageTitle
            mainViewModel.imagePathLiveData.value = imagePath
        }
    }

    /**
     * Written from three places: the startup coroutine, the image-path observer and the dialog
     * callback.
     */
    var isLoaded = false
    val stickerRepository by lazy { ChangeBgHandleImageAniDialog() }

    /**
     * Logs an event, builds a TipsDialog from the tag and tips, and hands the shown dialog to a
     * helper together with a callback that sets isLoaded.
     */
    private fun openEditor(
        tag: String, tips: String,
    ) {
        EventDispatcher.trackEvent(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 236))
        val dialog = TipsDialog.newInstance(tag, tips)
        oo0Oo.o000ooO0.o000ooO0.oooo0o00.o000ooO0.o00(
            dialog.showDialog(
                supportFragmentManager,
                oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 135)
            ),
            null,
            null,
            { isLoaded = true },
            3
        )
    }
}
