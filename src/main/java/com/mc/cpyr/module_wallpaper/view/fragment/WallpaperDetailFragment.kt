/*
 * Shows wallpapers and feed items as full-screen pages that the user swipes vertically, and lets
 * the user apply the wallpaper on the current page. initData reads the start position and the item
 * list from the arguments and registers binders on a MultiItemAdapter. It drives the RecyclerView
 * through a vertical ViewPagerLayoutManager whose page listener is DetailPageChangeListener.
 * showPreviewAt then loads a still image for live items or starts video playback for video items.
 * The progress button chooses its path by comparing its current text, so the text set by
 * updatePlayButton decides whether a press applies the wallpaper directly or first downloads or
 * prepares it behind a loading dialog.
 */
package com.mc.cpyr.module_wallpaper.view.fragment

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.base.library.core.ui.adapter.MultiItemAdapter
import com.base.library.core.ui.util.AppComponentHolder
import com.base.library.core.ui.util.ScreenUtils
import com.bumptech.glide.Glide
import com.ktx.ui.click.setOnSingleClickListener
import com.mc.cpyr.lib_camera.widget.FingerGuideLayout
import com.mc.cpyr.module_wallpaper.view.widget.ViewPagerLayoutManager
import com.mc.cpyr.module_wallpaper.view.widget.WallpaperInfoPopupWindow
import com.project.app.common.base.BaseFragment
import com.mc.cpyr.module_wallpaper.view.fragment.PresenterFactory
import com.project.app.common.util.DensityUtil
import com.project.app.lib.bean.WallpaperBean
import com.project.app.lib.binder.FeedItem
import com.project.app.lib.binder.FeedItemBinder
import com.project.app.lib.binder.WallpaperDetailItemBinder
import com.project.app.lib.dialog.LoadingDialog
import com.project.app.lib.file.VideoFileHelper
import com.project.app.lib.support.FileDownloader
import app.media.storage.NetworkHolder
import com.project.app.player.VideoPreviewHelper
import com.project.app.wallpaper.R
import com.project.app.wallpaper.databinding.WallpaperFragmentDetailBinding
import com.project.app.wallpaper.detail.listener.DetailPageChangeListener
import com.project.app.wallpaper.detail.listener.LiveWallpaperApplyTask
import com.project.app.wallpaper.detail.listener.LiveWallpaperSetListener
import com.project.app.wallpaper.detail.listener.ProgressDialogCallback
import com.project.app.wallpaper.detail.listener.VideoDownloadListener
import com.project.app.wallpaper.detail.listener.VideoPreparedListener
import com.project.app.wallpaper.dialog.SetWallpaperDialog
import com.project.app.wallpaper.vm.WallpaperDetailFragmentVM
import com.stat.core.event.EventTracker
import com.stat.core.event.config.ApplicationHelper
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import live.wallpaper.service.VideoWallpaperService
import oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo
import oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0

/**
 * Registered with ARouter under this path, so other code can open the fragment by path without
 * referring to its class.
 */
@Route(path = "/wallpaper/detail")
class WallpaperDetailFragment : BaseFragment<WallpaperFragmentDetailBinding, WallpaperDetailFragmentVM>() {

    /**
     * Index into items of the page now shown; it is -1 until initData reads it from the arguments,
     * and isVideoItem, isLiveItem and the button handler all index items with it directly.
     */
    private var currentPosition = -1
    /**
     * Holds WallpaperBean and FeedItem entries together in the adapter's order; code that reads
     * the current page casts the entry to WallpaperBean.
     */
    private var items: List<Any> = ArrayList()
    /**
     * Default MMKV instance, used only by initLayout to decide whether the finger guide is
     * attached.
     */
    private val prefs: MMKV = MMKV.defaultMMKV()
    private val adapter = MultiItemAdapter()
    /**
     * Created in initData; showPreviewAt dereferences it with !!, so it may only be called after
     * initData has run.
     */
    private var pagerLayoutManager: ViewPagerLayoutManager? = null
    /**
     * Replaced by a new popup on every tap of the info button.
     */
    private var infoPopup: WallpaperInfoPopupWindow? = null
    private var infoVisible = false //控制重置信息的显示/隐藏
    /**
     * Read only on the video path of the button handler: false shows a toast instead of opening
     * the live wallpaper chooser.
     */
    var wallpaperAllowed = false
    /**
     * Each lazy builds its value on first access; helperLazy and viewModelLazy call requireContext
     * or requireActivity, so their first use must happen while the fragment is attached.
     */
    val presenterLazy = lazy { PresenterFactory(this) }
    val helperLazy = lazy { VideoPreviewHelper(requireContext(), this) }
    val viewModelLazy = lazy {
        // Scoped to the host activity, so other fragments in the same activity that use this
        // provider get the same view model instance.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(WallpaperDetailFragmentVM::class.java)
    }

    companion object {
        const val DEFAULT_POSITION = 0

        @JvmStatic
        fun showPreviewAt(self: WallpaperDetailFragment, position: Int) {
            NetworkHolder.client.log(o000ooO0(byteArrayOf(), 179) + position)
            // findViewByPosition returns null for a row that is not laid out, for example one off
            // screen, and in that case nothing is shown.
            if (self.pagerLayoutManager!!.findViewByPosition(position) == null) {
                NetworkHolder.client.log(o000ooO0(byteArrayOf(), 247))
                return
            }
            val content = self.pagerLayoutManager!!.findViewByPosition(position)
                ?: return
            val container = content.findViewById<ViewGroup>(R.id.rl_container)
            NetworkHolder.client.log(o000ooO0(byteArrayOf(), 237))
            val img = container.findViewById<ImageView>(R.id.wallpaper_item_detail_img)
            val videoContainer = container.findViewById<FrameLayout>(R.id.wall_paper_item_mediaContainer)
            // For a live item the static image is made visible and any running player is released
            // before Glide loads the preview at full screen size.
            if (self.isLiveItem()) {
                NetworkHolder.client.log(oO0oOOOo(byteArrayOf(), 122))
                img.visibility = View.VISIBLE
                self.getDetailHelper().releasePlayer()
                val helper = Glide.with(img)
                helper.load((self.items[position] as WallpaperBean).previewUrl())
                    .override(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
                    .into(img)
            } else if (self.isVideoItem()) {
                NetworkHolder.client.log(oO0oOOOo(byteArrayOf(), 33))
                self.getDetailHelper().playVideo(
                    videoContainer,
                    (self.items[position] as WallpaperBean).previewUrl(),
                    VideoPreparedListener(self, img)
                )
            }
        }
    }

    /**
     * True only when the current entry is a WallpaperBean whose type matches the string from
     * oO0oOOOo; a FeedItem page makes this and isLiveItem both false.
     */
    fun isVideoItem(): Boolean {
        return items[currentPosition] is WallpaperBean &&
            (items[currentPosition] as WallpaperBean).type == oO0oOOOo(byteArrayOf(), 55)
    }

    fun isLiveItem(): Boolean {
        return items[currentPosition] is WallpaperBean &&
            (items[currentPosition] as WallpaperBean).type == o000ooO0(byteArrayOf(), 255)
    }

    /**
     * Must run before anything that reads items or currentPosition; it also sets the button text
     * that the click handler later compares against.
     */
    override fun initData() {
        val bundle = arguments
        if (bundle != null) {
            // getInt returns 0 when the key is missing, so a bundle without a position opens on
            // the first entry.
            currentPosition = bundle.getInt(o000ooO0(byteArrayOf(), 216))
            val list = bundle.getParcelableArrayList<Parcelable>(o000ooO0(byteArrayOf(), 148))
            // The bundle must carry the list; without it the !! throws.
            items = list!!
        }
        NetworkHolder.client.log(o000ooO0(byteArrayOf(), 212) + items.size)
        NetworkHolder.client.log(oO0oOOOo(byteArrayOf(), 71) + currentPosition)
        // The title is taken from the start entry, which must therefore be a WallpaperBean.
        binding.titleView.text = (items[currentPosition] as WallpaperBean).title
        val itemClickListener = object : WallpaperDetailItemBinder.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // Each tap on a wallpaper row flips between two states: info group visible with
                // the button hidden, or info group hidden with the button visible.
                infoVisible = !infoVisible
                if (infoVisible) {
                    binding.mlGroup.visibility = View.VISIBLE
                    binding.progressButton.visibility = View.GONE
                } else {
                    binding.mlGroup.visibility = View.GONE
                    binding.progressButton.visibility = View.VISIBLE
                }
            }
        }
        // Binders are registered by item class before the items are assigned, so each entry can be
        // matched to a binder.
        adapter.register(WallpaperBean::class, WallpaperDetailItemBinder(itemClickListener))
        adapter.register(
            FeedItem::class,
            FeedItemBinder(this, o000ooO0(byteArrayOf(), 112))
        )
        adapter.items = items
        pagerLayoutManager = ViewPagerLayoutManager(activity)
        binding.imageRecycleView.adapter = adapter
        binding.imageRecycleView.layoutManager = pagerLayoutManager
        (pagerLayoutManager as ViewPagerLayoutManager).orientation = LinearLayoutManager.VERTICAL
        (pagerLayoutManager as ViewPagerLayoutManager).viewPagerListener = DetailPageChangeListener(this)
        updatePlayButton()

        //设置为壁纸
        setOnSingleClickListener(binding.progressButton, object :
            Function1<Any?, Unit> {
            override fun invoke(p1: Any?) {
                // The path is chosen by the button's current text, not by a separate flag, so any
                // change to that text changes what a press does.
                if (binding.progressButton.defaultContent == o000ooO0(byteArrayOf(), 253)) {
                    EventTracker.onEvent(oO0oOOOo(byteArrayOf(), 11))
                    EventTracker.onEvent(oO0oOOOo(byteArrayOf(), 147))

                    if (isLiveItem()) {
                        val detectFragment = SetWallpaperDialog()
                        detectFragment.show(parentFragmentManager, o000ooO0(byteArrayOf(), 70))
                    } else if (isVideoItem()) {
                        // Video wallpapers need wallpaperAllowed; otherwise only a toast is shown.
                        if (wallpaperAllowed) {
                            NetworkHolder.client.log(oO0oOOOo(byteArrayOf(), 149))
                            WallpaperManager.getInstance(requireContext()).clearWallpaper()
                            val context = requireContext()
                            // 当前动态壁纸是否已是本应用的服务
                            val isServiceRunning: Boolean
                            // WallpaperManager reports null wallpaperInfo when the current
                            // wallpaper is not a live wallpaper, which counts as not running here.
                            val wallpaperInfo = WallpaperManager.getInstance(context)?.wallpaperInfo
                            if (wallpaperInfo != null) {
                                val className = wallpaperInfo.component.className
                                NetworkHolder.client.log(oO0oOOOo(byteArrayOf(), 80) + className)
                                NetworkHolder.client.log(
                                    oO0oOOOo(byteArrayOf(), 170) + VideoWallpaperService::class.simpleName
                                )
                                NetworkHolder.client.log(
                                    oO0oOOOo(byteArrayOf(), 229) + VideoWallpaperService::class.qualifiedName
                                )
                                // An empty class name counts as not running; otherwise the fully
                                // qualified names must match exactly.
                                isServiceRunning = if (className.isNotEmpty()) {
                                    className == VideoWallpaperService::class.qualifiedName
                                } else {
                                    false
                                }
                            } else {
                                isServiceRunning = false
                            }
                            // When VideoWallpaperService is already the live wallpaper, only a
                            // toast is shown and the chooser is not opened.
                            if (isServiceRunning) {
                                Toast.makeText(
                                    AppComponentHolder.baseAppComponent.context(),
                                    o000ooO0(byteArrayOf(), 83), Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                NetworkHolder.client.log(o000ooO0(byteArrayOf(), 248))
                                val intent = Intent()
                                intent.action = oO0oOOOo(byteArrayOf(), 161)
                                // The extra carries the ComponentName of VideoWallpaperService in
                                // this app's package, so the system activity can preselect that
                                // service.
                                intent.putExtra(
                                    o000ooO0(byteArrayOf(), 179),
                                    ComponentName(requireContext(), VideoWallpaperService::class.java)
                                )
                                // The listener is stored in the service's static field before the
                                // activity starts, so it is already set when the service is used.
                                VideoWallpaperService.wallpaperSetListener =
                                    LiveWallpaperSetListener(this@WallpaperDetailFragment)
                                startActivity(intent)
                            }
                        } else {
                            Toast.makeText(
                                AppComponentHolder.baseAppComponent.context(),
                                o000ooO0(byteArrayOf(), 148), Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } else {
                    EventTracker.onEvent(o000ooO0(byteArrayOf(), 80))
                    // The loading dialog goes into the child fragment manager, with
                    // ProgressDialogCallback tied to this fragment.
                    presenterLazy.value.showDialog(
                        LoadingDialog(),
                        childFragmentManager,
                        o000ooO0(byteArrayOf(), 17),
                        ProgressDialogCallback(this@WallpaperDetailFragment)
                    )
                    if (isLiveItem()) {
                        // LiveWallpaperApplyTask runs on Dispatchers.IO, off the main thread,
                        // inside the fragment's scope.
                        scope.launch(Dispatchers.IO, block = LiveWallpaperApplyTask(this@WallpaperDetailFragment))
                    } else if (isVideoItem()) {
                        // Each press creates a new target path, and the full video url, not the
                        // preview url, is downloaded to it.
                        val path = VideoFileHelper.newVideoPath()
                        NetworkHolder.client.log(oO0oOOOo(byteArrayOf(), 116) + path)
                        val url = (items[currentPosition] as WallpaperBean).url
                        FileDownloader.download(url, path, VideoDownloadListener(this@WallpaperDetailFragment))
                    }
                }
            }
        })
    }


    override fun initLayout() {
        binding.backButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                EventTracker.onEvent(o000ooO0(byteArrayOf(), 129))
                EventTracker.onEvent(o000ooO0(byteArrayOf(), 87))
                // Back finishes the whole host activity, not just this fragment.
                requireActivity().finish()
            }
        })

        //IMAGE信息
        setOnSingleClickListener(binding.wallpaperImageInfo, object : Function1<Any?, Unit> {

            override fun invoke(p1: Any?) {
                NetworkHolder.client.log(oO0oOOOo(byteArrayOf(), 177))
                infoPopup = WallpaperInfoPopupWindow(requireActivity())
                val popup = infoPopup
                if (popup != null) {
                    // The popup is shifted 150 dp to the left of the info button's left edge and
                    // shown directly below it.
                    popup.showAsDropDown(
                        binding.wallpaperImageInfo,
                        DensityUtil.dp2px(-150), 0
                    )
                    // Sets the window alpha to 0.7 while the popup is shown.
                    val attributes = requireActivity().window.attributes
                    attributes.alpha = 0.7f
                    requireActivity().window.attributes = attributes
                }
            }

        })

        //加载指引
        if (prefs.decodeInt(o000ooO0(byteArrayOf(), 230), 0) == 0) {
            // decodeInt returns 0 for a missing key, and 1 is written through encode just before
            // the guide is attached to the activity.
            prefs.encode(oO0oOOOo(byteArrayOf(), 3), 1)
            FingerGuideLayout(requireContext()).attachTo(requireActivity())
        }
    }

    /**
     * 根据开关设置按钮内容
     */
    fun updatePlayButton() {
        // Picks one of two button texts from the global switch; the play image is made visible in
        // both cases.
        if (ApplicationHelper.isSwitchOn()) {
            binding.progressButton.setContent(o000ooO0(byteArrayOf(), 90))
            binding.progressButton.setPlayImgVisible(true)
        } else {
            binding.progressButton.setContent(o000ooO0(byteArrayOf(), 215))
            binding.progressButton.setPlayImgVisible(true)
        }
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): WallpaperFragmentDetailBinding {
        // attachToParent is false because the fragment system adds the returned root view to the
        // container itself.
        return WallpaperFragmentDetailBinding.inflate(
            inflater,
            container,
            false
        )
    }

    /**
     * Builds VideoPreviewHelper on its first call and returns the same instance after that.
     */
    fun getDetailHelper() = helperLazy.value

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns the activity-scoped instance from viewModelLazy, creating it on first call.
     */
    override fun getViewModel(): WallpaperDetailFragmentVM {
        return viewModelLazy.value
    }
}
