package app.changebg

import app.widget.NavigatorView
import app.binding.EventDispatcher
import com.framework.ui.base.page.activity.ScopedActivity
import com.utils.view.click.setOnDebouncedClick
import com.wallpaper.module.changebg.R
import app.gallery.adapter.ThumbnailAdapter
import app.changebg.databinding.HomeBindingBase
import com.wallpaper.module.changebg.edit.action.ApplyStateObserver
import com.wallpaper.module.changebg.edit.action.BackClickAction
import com.wallpaper.module.changebg.edit.action.CancelClickAction
import com.wallpaper.module.changebg.edit.action.EditLoadTask
import com.wallpaper.module.changebg.edit.action.GroupListObserver
import com.wallpaper.module.changebg.edit.action.ImageNameObserver
import com.wallpaper.module.changebg.edit.action.ImagePathObserver
import com.wallpaper.module.changebg.edit.action.ListScrollListener
import com.wallpaper.module.changebg.edit.action.ListTouchListener
import com.wallpaper.module.changebg.edit.action.LoadStateObserver
import com.wallpaper.module.changebg.edit.action.PageStateObserver
import com.wallpaper.module.changebg.edit.action.SaveClickAction
import com.wallpaper.module.changebg.edit.action.SaveStateObserver
import com.wallpaper.module.changebg.edit.action.TemplateClickAction
import com.wallpaper.module.changebg.edit.action.ThumbnailClickListener
import com.wallpaper.module.changebg.edit.action.TipsResultHandler
import com.wallpaper.module.changebg.edit.action.TitleClickAction
import com.wallpaper.module.changebg.edit.action.WallpaperClickAction
import com.wallpaper.module.changebg.edit.action.WallpaperListObserver
import app.changebg.viewmodel.ChangeBgViewState
import app.wallpaper.dialog2.ImageDialogFragment
import app.wallpaper.dialog2.TipsDialogFragment
import app.bridge.ResourceHelper
import app.wall.model.WallItem
import camera.vm.ChangeBgMainViewModel
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import o00oOo00.oooo0OOo.OooOOO0.oooo0OOo_2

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
class BackgroundEditActivity : ScopedActivity() {
    val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ChangeBgViewState::class.java)
    }
    val editViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ChangeBgMainViewModel::class.java)
    }

    private lateinit var binding: HomeBindingBase
    var items: MutableList<WallItem> = ArrayList()
    lateinit var adapter: ThumbnailAdapter
    lateinit var bgName: String
    var position = 0
    var currentIndex = -1
    var groupId = 0
    lateinit var imagePath: String
    lateinit var imageName: String
    var isChanged = false
    var selectedIndex = 0
    var groupMap = HashMap<Int, List<Int>>()
    private val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(
            this,
            RecyclerView.HORIZONTAL,
            false
        )
    }
    val customView: NavigatorView by lazy {
        binding.navigator
    }

    var isEditMode = false
    private val adapter2: ImageDialogFragment by lazy {
        ImageDialogFragment()
    }


    override fun initViews() {
        val view: View = OooOOO0.oO0Oo0Oo.oOoOo0.oO0OOOO0.oO0OOOO0.oO0oo0O(byteArrayOf(), 251, window, 0)
        OooOOO0.oO0Oo0Oo.oOoOo0.oO0OOOO0.oO0OOOO0.oooo0o0o(byteArrayOf(), 135, view, 1280)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }

        OooOOO0.oO0Oo0Oo.oOoOo0.oO0OOOO0.oO0OOOO0.oooo0o0o(byteArrayOf(), 45, window.decorView, 9216)

        EventDispatcher.dispatch(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 139))
        customView.run {
            isAllowSaveState = false
            invalidate()
            drawEnabled = true
            postInvalidate()
        }

        binding.backButton.setOnDebouncedClick(BackClickAction(this))
        binding.editBar.titleText.setOnDebouncedClick(TitleClickAction(this))
        binding.editBar.cancelButton.setOnDebouncedClick(CancelClickAction(this))
        binding.editBar.run {
            saveButton.setOnDebouncedClick(SaveClickAction(this@BackgroundEditActivity))
        }
        binding.bottomBar.run {
            templateButton.setOnDebouncedClick(TemplateClickAction(this@BackgroundEditActivity))
        }
        binding.bottomBar.run {
            wallpaperButton.setOnDebouncedClick(WallpaperClickAction(this@BackgroundEditActivity))
        }

        MainScope().launch(block = EditLoadTask(this, null))

        viewModel.pageState.observe(this, PageStateObserver(this))
        viewModel.imagePath.observe(this, ImagePathObserver(this))
        viewModel.imageName.observe(this, ImageNameObserver(this))
        viewModel.loadState.observe(this, LoadStateObserver(this))
        viewModel.saveState.observe(this, SaveStateObserver(this))
        viewModel.applyState.observe(this, ApplyStateObserver(this))

        adapter = ThumbnailAdapter(items)
        binding.listContainer.list.adapter = adapter
        binding.listContainer.list.layoutManager = layoutManager
        val snapHelper: SnapHelper = oooo0OOo_2()
        snapHelper.attachToRecyclerView(binding.listContainer.list)
        adapter.onItemClickListener = ThumbnailClickListener(this)
        binding.listContainer.list.setOnTouchListener(ListTouchListener(this))
        binding.listContainer.list.addOnScrollListener(ListScrollListener(this))

        editViewModel.fetchWallpapers()
        editViewModel.wallpaperList.observe(this, WallpaperListObserver(this))
        editViewModel.groupList.observe(this, GroupListObserver(this))
    }

    override fun readArguments(bundle: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.change_bg_activity_edit)
        intent.extras?.let {
            position = it.getInt(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 151))
            ResourceHelper.logger().log(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 6) + position)
            groupId = it.getInt(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 106))
            ResourceHelper.logger().log(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 23) + groupId)
            bgName = it.getString(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 135)).toString()
            ResourceHelper.logger().log(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 60) + bgName)
            imagePath = it.getString(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 157)).toString()
            ResourceHelper.logger().log(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 170) + imagePath)
            imageName = it.getString(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 92)).toString()
            ResourceHelper.logger().log(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 158) + imageName)
            viewModel.imageName.o00Oo000(imageName)
            viewModel.imagePath.o00Oo000(imagePath)
        }

    }

    private fun launchEditor(imagePath: String, imageName: String) {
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
        const val DEFAULT_VALUE = 0
    }
}
