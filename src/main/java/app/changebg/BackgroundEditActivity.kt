/*
 * Hosts the screen for editing a changed background, reached through the router path and fed by
 * intent extras. readArguments inflates the layout and copies the extras into fields and into the
 * view state's name and path LiveData. initViews then configures the window, wires the buttons and
 * the horizontal thumbnail list, starts the load task, and observes both view models, whose
 * observers receive this activity. launchEditor opens a tips dialog for the current image and
 * hands its results to a handler.
 */
package app.changebg

import app.widget.NavigatorView
import app.binding.EventDispatcher
import app.base.BaseActivity
import app.startup.gate.setOnDebouncedClick
import com.wallpaper.module.changebg.R
import app.gallery.adapter.ThumbnailAdapter
import app.changebg.databinding.HomeBindingBase
import app.changebg.editor.HeadlineMessageMManager as ApplyStateObserver
import app.changebg.editor.ExitTipLambda as BackClickAction
import app.changebg.editor.ShowEditPanelLambda as CancelClickAction
import com.wallpaper.module.changebg.edit.action.EditLoadTask
import app.background.ui.TabsObserver as GroupListObserver
import app.changebg.editor.TitleObserver as ImageNameObserver
import app.changebg.editor.SelectionObserver as ImagePathObserver
import app.changebg.editor.NotifyAppBindingBase as ListScrollListener
import app.changebg.editor.TouchFlagListener as ListTouchListener
import com.wallpaper.module.changebg.edit.action.LoadStateObserver
import app.changebg.editor.TabReselectListener as PageStateObserver
import com.wallpaper.module.changebg.edit.action.SaveClickAction
import com.wallpaper.module.changebg.edit.action.SaveStateObserver
import app.changebg.editor.ExitPromptLambda as TemplateClickAction
import app.background.ui.PageItemClickListener as ThumbnailClickListener
import app.changebg.editor.ItemClickListener as TipsResultHandler
import app.background.ui.OpenGalleryAction as TitleClickAction
import app.changebg.editor.FolderClickAction as WallpaperClickAction
import app.background.ui.ImageListObserver as WallpaperListObserver
import app.changebg.viewmodel.ChangeBgViewState
import app.wallpaper.dialog2.ImageDialogFragment
import app.wallpaper.dialog2.TipsDialogFragment
import app.bridge.ResourceHelper
import app.wall.model.WallItem
import camera.vm.ChangeBgMainViewModel
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.LinearSnapHelper

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.alibaba.android.arouter.facade.annotation.Route

import java.util.ArrayList
import java.util.HashMap

@Route(path = "/change/background/edit")
class BackgroundEditActivity : BaseActivity() {
    /**
     * Activity-scoped: repeated lookups through this owner return the same ChangeBgViewState
     * instance, and it is created only on first access.
     */
    val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ChangeBgViewState::class.java)
    }
    val editViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ChangeBgMainViewModel::class.java)
    }

    /**
     * Assigned only in readArguments, so initViews and customView throw
     * UninitializedPropertyAccessException if they run before it.
     */
    lateinit var binding: HomeBindingBase
    /**
     * Passed to ThumbnailAdapter in initViews.
     */
    var items: MutableList<WallItem> = ArrayList()
    lateinit var adapter: ThumbnailAdapter
    lateinit var bgName: String
    var position = 0
    /**
     * Starts at -1, unlike the other index fields, which start at 0.
     */
    var currentIndex = -1
    var groupId = 0
    lateinit var imagePath: String
    lateinit var imageName: String
    var isChanged = false
    var selectedIndex = 0
    var groupMap = HashMap<Int, List<Int>>()
    val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(
            this,
            RecyclerView.HORIZONTAL,
            false
        )
    }
    /**
     * Lazy, so it reads binding on first use and needs readArguments to have run.
     */
    val customView: NavigatorView by lazy {
        binding.navigator
    }

    var isEditMode = false
    /**
     * The dialog is created on first access, then reused.
     */
    val adapter2: ImageDialogFragment by lazy {
        ImageDialogFragment()
    }


    override fun initViews() {
        val view: View = OooOOO0.oO0Oo0Oo.oOoOo0.oO0OOOO0.oO0OOOO0.oO0oo0O(byteArrayOf(), 251, window, 0)
        OooOOO0.oO0Oo0Oo.oOoOo0.oO0OOOO0.oO0OOOO0.oooo0o0o(byteArrayOf(), 135, view, 1280)
        // The cutout mode field exists only from API 28. SHORT_EDGES lets the window draw into a
        // cutout on the short edges, and reassigning window.attributes applies the edited copy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }

        OooOOO0.oO0Oo0Oo.oOoOo0.oO0OOOO0.oO0OOOO0.oooo0o0o(byteArrayOf(), 45, window.decorView, 9216)

        EventDispatcher.dispatch(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 139))
        // invalidate redraws at once, then postInvalidate queues another redraw after drawEnabled
        // has been turned on.
        customView.run {
            isAllowSaveState = false
            invalidate()
            drawEnabled = true
            postInvalidate()
        }

        // Each click action gets this activity so it can reach its fields and view models.
        binding.backButton.setOnDebouncedClick(BackClickAction(this))
        binding.searchBox.titleText.setOnDebouncedClick(TitleClickAction(this))
        binding.searchBox.cancelButton.setOnDebouncedClick(CancelClickAction(this))
        binding.searchBox.run {
            saveButton.setOnDebouncedClick(SaveClickAction(this@BackgroundEditActivity))
        }
        binding.drawerLayout.run {
            goOnEditButton.setOnDebouncedClick(TemplateClickAction(this@BackgroundEditActivity))
        }
        binding.drawerLayout.run {
            sharePictureButton.setOnDebouncedClick(WallpaperClickAction(this@BackgroundEditActivity))
        }

        // MainScope runs EditLoadTask on the main dispatcher.
        MainScope().launch(block = EditLoadTask(this, null))

        // Observers are bound to this lifecycle, so they get updates only while the activity is
        // active, starting with any value already set, such as the name and path from
        // readArguments.
        viewModel.callbacks.observe(this, PageStateObserver(this))
        viewModel.sourcePath.observe(this, ImagePathObserver(this))
        viewModel.fileName.observe(this, ImageNameObserver(this))
        viewModel.compressResult.observe(this, LoadStateObserver(this))
        viewModel.saveState.observe(this, SaveStateObserver(this))
        viewModel.applyState.observe(this, ApplyStateObserver(this))

        adapter = ThumbnailAdapter(items)
        binding.tabBar.recyclerView.adapter = adapter
        binding.tabBar.recyclerView.layoutManager = layoutManager
        // LinearSnapHelper settles the list on the item nearest the centre after a fling.
        val snapHelper: SnapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(binding.tabBar.recyclerView)
        adapter.setOnItemClickListener(ThumbnailClickListener(this))
        binding.tabBar.recyclerView.setOnTouchListener(ListTouchListener(this))
        binding.tabBar.recyclerView.addOnScrollListener(ListScrollListener(this))

        // loadData is called before the observers are attached, which still works because LiveData
        // hands a late observer its latest value.
        editViewModel.loadData()
        editViewModel.results.observe(this, WallpaperListObserver(this))
        editViewModel.typeList.observe(this, GroupListObserver(this))
    }

    override fun readArguments(bundle: Bundle?) {
        // The content view is set here rather than in initViews, so binding exists before any view
        // work.
        binding = DataBindingUtil.setContentView(this, R.layout.change_bg_activity_edit)
        // With no extras the block is skipped: position and groupId stay 0 and the three lateinit
        // strings stay unset.
        intent.extras?.let {
            position = it.getInt(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 151))
            ResourceHelper.logger().log(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 6) + position)
            groupId = it.getInt(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 106))
            ResourceHelper.logger().log(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 23) + groupId)
            // getString returns null for a missing key, and toString on null gives the text
            // "null". So bgName becomes "null", not an empty string.
            bgName = it.getString(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 135)).toString()
            ResourceHelper.logger().log(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 60) + bgName)
            imagePath = it.getString(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 157)).toString()
            ResourceHelper.logger().log(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 170) + imagePath)
            imageName = it.getString(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 92)).toString()
            ResourceHelper.logger().log(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 158) + imageName)
            // Pushes the extras into the view state so that the name and path observers registered
            // in initViews see them.
            viewModel.fileName.o00Oo000(imageName)
            viewModel.sourcePath.o00Oo000(imagePath)
        }

    }

    /**
     * Puts the image path and name into the dialog arguments, then subscribes to the dialog's
     * result stream. Every emitted value goes to TipsResultHandler with this activity.
     */
    fun launchEditor(imagePath: String, imageName: String) {
        EventDispatcher.dispatch(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 95))
        val bundle = Bundle().apply {
            putString(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 165), imagePath)
            putString(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 115), imageName)
        }
        val tipsDialog = TipsDialogFragment()
        tipsDialog.arguments = bundle
        tipsDialog.showForResult(supportFragmentManager, OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 148))
            .subscribeBy(onNext = TipsResultHandler(this))
    }


    companion object {
        /**
         * Constant 0, the same as the initial value of position, groupId and selectedIndex.
         */
        const val DEFAULT_VALUE = 0
    }
}
