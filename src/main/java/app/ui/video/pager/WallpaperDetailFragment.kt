/*
 * Shows a full-screen, vertically paged viewer of the wallpaper items passed in through the
 * fragment arguments, and lets the user apply or download the current item. loadData reads the
 * start position and item list, registers one delegate per item type on adapter3, and attaches a
 * PagerLayoutManager whose listener is a PageListener holding this fragment. bindItem then fills a
 * page: an image is loaded through Glide, or the URL is handed to the shared videoPlayerView. The
 * unlock button's click branches on its label: one branch shows a tip dialog for photos or opens
 * the live-wallpaper flow for videos, the other runs a reward dialog and downloads the item.
 * currentPosition and items are state shared by isPhotoItem, isVideoItem and bindItem, so loadData
 * must run before any of them.
 */
package app.ui.video.pager

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.tencent.mmkv.MMKV

import java.io.File

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.wallpaper2.WallpaperVideoService as VideoWallpaperService

import okhttp3.Request

import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

import app.mvvm.adapter.AsyncListAdapter
import app.base.AppComponentHolder
import app.base.common.core.util.screen.ScreenUtils
import app.cache.binding.HttpClientFactory
import app.binding.EventDispatcher as Logger
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.crypto.base64.StringDecoder.decryptBase64
import app.startup.gate.setOnDebouncedClick
import app.award.dialog.RedPacketManager
import app.ui.base2.ScalePresenter as BaseViewModel
import app.ui.base2.ViewBindingFragment
import app.util.animation.DimensionUtils
import ads.view2.PictureDirectory
import app.changebg.adapter.ImageSize as SecondaryItem
import app.changebg.adapter.WrapImageDelegate as SecondaryItemDelegate
import app.changebg.adapter.WallpaperDetailDelegate
import app.wallpaper.dialog2.WallpaperSettingDialog
import app.guide.GuideOverlayView
import app.media.parcel.MediaDetails
import app.bridge.FileDownloadCallback
import app.bridge.ResourceHelper
import app.wallpaper.R
import app.wallpaper.databinding.WallpaperDetailBinding as WallpaperFragmentDetailBinding
import wallpaper.info.popup.PagerLayoutManager
import wallpaper.info.popup.WallpaperInfoPopup
import app.wallpaper.dialog.WallpaperTipDialog
import app.wallpaper.viewmodel.WallpaperBitmapHolder as ActivityViewModel
import app.ui.video.pager.ShowRewardDialog as PagerSetupAction
import app.phrase.model.holder.VideoPlayerView

@Route(path = "/wallpaper/detail")
class WallpaperDetailFragment : ViewBindingFragment<WallpaperFragmentDetailBinding>() {
    /**
     * Default MMKV store; used here only to keep the flag that decides whether the guide overlay
     * is added in closeActivity.
     */
    val mmkv: MMKV = MMKV.defaultMMKV()
    /**
     * Built on first access with requireContext(), so it must first be touched while the fragment
     * is attached; one player is shared by every page, which is why bindItem pauses it for photo
     * pages.
     */
    val videoPlayerView: VideoPlayerView by lazy {
        VideoPlayerView(
            requireContext(),
            this
        )
    }
    /**
     * Read by the unlock click: while false, a video item only shows a toast instead of starting
     * the live-wallpaper flow. Nothing in this file sets it.
     */
    var isSettingWallpaper: Boolean = false
    /**
     * Replaced with a new popup on every info click.
     */
    var wallpaperInfoPopup: WallpaperInfoPopup? = null
    /**
     * Toggled by each item click; true shows mlGroup and hides the unlock button, false does the
     * reverse.
     */
    var infoVisible = false
    /**
     * Null until loadData runs; bindItem dereferences it with !!, so paging callbacks must not
     * arrive before loadData.
     */
    var pagerLayoutManager: PagerLayoutManager? = null
    val adapter3 = AsyncListAdapter()

    /**
     * Stays -1 until loadData sets it; isPhotoItem and isVideoItem index items with it, so calling
     * them earlier throws an IndexOutOfBoundsException.
     */
    var currentPosition = -1
    /**
     * Replaced by the argument list in loadData; it may hold both MediaDetails and SecondaryItem
     * entries, matching the two delegates registered on adapter3.
     */
    var items: List<Any> = ArrayList()
    /**
     * Created lazily for this fragment and used only by the reward branch of the unlock click.
     */
    val redPacketManager: RedPacketManager by lazy {
        RedPacketManager(
            this
        )
    }
    /**
     * Scoped to the host activity, so every fragment in that activity gets the same instance;
     * provideViewModel returns it to the base class.
     */
    val activityViewModel: ActivityViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelProvider.NewInstanceFactory()
        ).get(
            ActivityViewModel::class.java
        )
    }

    override fun releaseViews() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Wires the back and info buttons, and adds the guide overlay when the stored flag is still 0.
     * The back handler logs two events, then finishes the whole host activity.
     */
    override fun closeActivity() {
        (binding as WallpaperFragmentDetailBinding).backButton.setOnClickListener {
            Logger.log(decryptBase64(byteArrayOf(), 60))
            Logger.log(decryptBase64(byteArrayOf(), 89))
            requireActivity().finish()
        }
        (binding as WallpaperFragmentDetailBinding).imageInfoView.setOnDebouncedClick {
            ResourceHelper.getResource().log(oO0OOOO0.oOo00OO(byteArrayOf(), 205))
            wallpaperInfoPopup = WallpaperInfoPopup(requireActivity())

            wallpaperInfoPopup?.let { popup ->
                popup.showAsDropDown(
                    (binding as WallpaperFragmentDetailBinding).imageInfoView, DimensionUtils.dp2px(-150f), 0
                )

                // Dims the whole activity window to 70% opacity while the popup is shown.
                val window = requireActivity().window
                val layoutParams = window.attributes
                layoutParams.alpha = 0.7f
                requireActivity().window.attributes = layoutParams
            }
        }
        // decodeInt returns the default 0 when the key is absent; a 1 is written before the
        // overlay is added.
        if (mmkv.decodeInt(decryptBase64(byteArrayOf(), 108), 0) == 0) {
            mmkv.encode(oO0OOOO0.oOo00OO(byteArrayOf(), 98), 1)
            val view = GuideOverlayView(requireContext())
            // The overlay is added to the window's decor view so it sits above all of this
            // fragment's views; viewGroup must be set first because the addView call dereferences
            // it with !!.
            view.viewGroup =
                requireActivity().window.decorView as ViewGroup
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            view.viewGroup!!.addView(view)
        }
    }

    /**
     * Returns true only when the system's current wallpaper is a live wallpaper whose service
     * class name equals VideoWallpaperService's qualified name. A null context or a static
     * wallpaper (wallpaperInfo is null) gives false.
     */
    fun isLiveWallpaperActive(context: Context?): Boolean {
        // 获取 WallpaperManager 实例
        val wallpaperManager = context?.let { WallpaperManager.getInstance(it) } ?: return false

        // 获取当前壁纸服务信息
        val wallpaperInfo = wallpaperManager.wallpaperInfo ?: return false


        val componentName = wallpaperInfo.component
        val className = componentName.className
        ResourceHelper.getResource().log(oO0OOOO0.oOo00OO(byteArrayOf(), 87) + className)
        ResourceHelper.getResource()
            .log(decryptBase64(byteArrayOf(), 95) + VideoWallpaperService::class.simpleName)
        ResourceHelper.getResource()
            .log(decryptBase64(byteArrayOf(), 232) + VideoWallpaperService::class.qualifiedName)
        return className.isNotEmpty() && className == VideoWallpaperService::class.qualifiedName
    }

    /**
     * Returns false for any item that is not MediaDetails; otherwise compares its subtitle with a
     * fixed decoded value. isPhotoItem below works the same way with a different value.
     */
    fun isVideoItem(): Boolean {
        if (items[currentPosition] is MediaDetails) {
            val item = items[currentPosition] as MediaDetails
            return item.subtitle == oO0OOOO0.oOo00OO(byteArrayOf(), 2)
        }
        return false
    }

    fun isPhotoItem(): Boolean {
        if (items[currentPosition] is MediaDetails) {
            val item = items[currentPosition] as MediaDetails
            return item.subtitle == oO0OOOO0.oOo00OO(byteArrayOf(), 162)
        }
        return false

    }

    override fun provideViewModel(): BaseViewModel {
        return activityViewModel
    }

    /**
     * Both branches make the play image visible; only the label differs with the ScenesManager
     * switch, and the unlock click later compares this label to choose its branch.
     */
    fun updateUnlockButton() {
        if (ScenesManager.getInstance().isSwitchOn) {
            (binding as WallpaperFragmentDetailBinding).adUnlockButton
                .setDefaultContent(decryptBase64(byteArrayOf(), 178))
            (binding as WallpaperFragmentDetailBinding).adUnlockButton.setPlayImgVisible(true)
        } else {
            (binding as WallpaperFragmentDetailBinding).adUnlockButton
                .setDefaultContent(oO0OOOO0.oOo00OO(byteArrayOf(), 12))
            (binding as WallpaperFragmentDetailBinding).adUnlockButton.setPlayImgVisible(true)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater?, group: ViewGroup?
    ): WallpaperFragmentDetailBinding {
        // attachToRoot is false so the base class attaches the view itself; a null inflater fails
        // on !!.
        val detailBinding: WallpaperFragmentDetailBinding = DataBindingUtil.inflate(
            inflater!!, R.layout.wallpaper_fragment_detail, group, false, null
        )
        return detailBinding
    }

    override fun loadData() {
        // Requires arguments: without them currentPosition stays -1 and the title lookup below
        // throws. The list key must exist too, or !! throws.
        arguments?.let {
            currentPosition = it.getInt(oO0OOOO0.oOo00OO(byteArrayOf(), 89))
            items =
                it.getParcelableArrayList<Parcelable>(decryptBase64(byteArrayOf(), 145))!!
        }

        ResourceHelper.getResource().log(oO0OOOO0.oOo00OO(byteArrayOf(), 111) + items.size)
        ResourceHelper.getResource()
            .log(oO0OOOO0.oOo00OO(byteArrayOf(), 135) + currentPosition)
        (binding as WallpaperFragmentDetailBinding).titleView.text =
            (items[currentPosition] as MediaDetails).path
        // Clicking a MediaDetails page toggles between the info group and the unlock button,
        // driven by infoVisible.
        adapter3.register(
            MediaDetails::class.java as Class<Any>,
            WallpaperDetailDelegate(object :
                WallpaperDetailDelegate.ItemClickListener {
                override fun onItemClick(view: View?, position: Int) {
                    infoVisible = !infoVisible
                    if (infoVisible) {
                        (binding as WallpaperFragmentDetailBinding).mlGroup.visibility = View.VISIBLE
                        (binding as WallpaperFragmentDetailBinding).adUnlockButton.visibility = View.GONE
                    } else {
                        (binding as WallpaperFragmentDetailBinding).mlGroup.visibility = View.GONE
                        (binding as WallpaperFragmentDetailBinding).adUnlockButton.visibility = View.VISIBLE
                    }
                }
            })
        )
        adapter3.register(
            SecondaryItem::class.java as Class<Any>,
            SecondaryItemDelegate(this, oO0OOOO0.oOo00OO(byteArrayOf(), 16))
        )

        adapter3.submitItems(items)
        pagerLayoutManager = PagerLayoutManager(requireActivity())
        (binding as WallpaperFragmentDetailBinding).imageRecycleView.adapter = adapter3
        (binding as WallpaperFragmentDetailBinding).imageRecycleView.layoutManager = pagerLayoutManager
        // 1 is the vertical orientation value of RecyclerView layout managers, so pages scroll up
        // and down.
        pagerLayoutManager!!.orientation = 1
        pagerLayoutManager!!.listener = PageListener(this)
        updateUnlockButton()
        (binding as WallpaperFragmentDetailBinding).adUnlockButton.setOnDebouncedClick {
            // The current label selects the branch: the matching label leads to the apply flow,
            // any other label leads to the reward-and-download flow.
            if ((binding as WallpaperFragmentDetailBinding).adUnlockButton.getDefaultContent() == decryptBase64(
                    byteArrayOf(),
                    234
                )
            ) {
                Logger.log(decryptBase64(byteArrayOf(), 143))
                Logger.log(oO0OOOO0.oOo00OO(byteArrayOf(), 141))
                if (isPhotoItem()) {
                    WallpaperTipDialog().showIfAbsent(
                        parentFragmentManager, oO0OOOO0.oOo00OO(
                            byteArrayOf(), 231
                        )
                    )

                } else if (isVideoItem()) {
                    // The current wallpaper is cleared first; if a live wallpaper from
                    // VideoWallpaperService still reports as active afterwards, only a toast is
                    // shown and the chooser is not started.
                    if (isSettingWallpaper) {
                        ResourceHelper.getResource()
                            .log(decryptBase64(byteArrayOf(), 232))
                        WallpaperManager.getInstance(requireContext()).clearWallpaper()
                        val liveWallpaperActive = isLiveWallpaperActive(requireContext())
                        if (liveWallpaperActive) {
                            Toast.makeText(
                                AppComponentHolder.baseAppComponent.application,
                                oO0OOOO0.oOo00OO(byteArrayOf(), 214),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            ResourceHelper.getResource()
                                .log(decryptBase64(byteArrayOf(), 147))
                            val intent = Intent()
                            // The intent carries a ComponentName for VideoWallpaperService as an
                            // extra, naming which wallpaper service should be offered.
                            intent.action = oO0OOOO0.oOo00OO(byteArrayOf(), 245)
                            val componentName =
                                ComponentName(requireContext(), VideoWallpaperService::class.java)
                            intent.putExtra(
                                decryptBase64(byteArrayOf(), 45), componentName
                            )

                            // The static listener on the service is assigned before startActivity,
                            // so it is already set when the chooser flow begins.
                            VideoWallpaperService.colorsListener = UseButtonHandler(this)
                            startActivity(intent)
                        }
                    } else {
                        Toast.makeText(
                            AppComponentHolder.baseAppComponent.application,
                            decryptBase64(byteArrayOf(), 43),
                            Toast.LENGTH_SHORT
                        ).show()
                    }


                }

            } else {
                Logger.log(decryptBase64(byteArrayOf(), 171))
                // The reward dialog is shown and the download below starts right away; neither
                // waits for the other's result.
                redPacketManager.execute(
                    WallpaperSettingDialog(),
                    childFragmentManager,
                    decryptBase64(byteArrayOf(), 243),
                    PagerSetupAction(this)
                )
                if (isPhotoItem()) {
                    // Runs on the IO dispatcher inside lifecycleScope, so the coroutine is
                    // cancelled when the fragment's lifecycle ends.
                    lifecycleScope.launch(Dispatchers.IO) {
                        DownloadImageCoroutine(this@WallpaperDetailFragment).invokeSuspend()
                    }
                } else if (isVideoItem()) {
                    val picturePath = PictureDirectory.getPicturePath()
                    ResourceHelper.getResource()
                        .log(decryptBase64(byteArrayOf(), 50) + picturePath)
                    // author holds the media URL here, the same field bindItem loads for display.
                    val url = (items[currentPosition] as MediaDetails).author
                    val listener = AdInitListener(this)
                    val request: Request =
                        Request.Builder().url(url).build()
                    val client = HttpClientFactory.create(false, false)
                    // running byte count shared with the download callback
                    val downloaded = Ref.IntRef()
                    // Starts at 0 before the callback adds to it.
                    downloaded.element = 0
                    // A 2048-byte buffer handed to the callback together with the destination
                    // file.
                    val buffer = ByteArray(2048)
                    val destFile =
                        File(picturePath)
                    // Any earlier file at the target path is removed first so the download writes
                    // into a fresh file.
                    if (destFile.exists()) {
                        destFile.delete()
                    }

                    // enqueue returns at once; the request runs on OkHttp's own threads and
                    // FileDownloadCallback handles the response there.
                    client.newCall(request)
                        .enqueue(
                            FileDownloadCallback(
                                destFile,
                                buffer,
                                downloaded, listener
                            )
                        )
                }
            }
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0

        /**
         * Static helper that binds the page at position, given the fragment. If that page's view
         * is not laid out yet, it only logs and does nothing else.
         */
        @JvmStatic
        fun bindItem(detailFragment: WallpaperDetailFragment, position: Int) {
            ResourceHelper.getResource().log(decryptBase64(byteArrayOf(), 75) + position)
            // 确保 ViewHolder 已被绑定
            if (detailFragment.pagerLayoutManager!!.findViewByPosition(position) != null) {
                // findViewByPosition returns the page's root view, searched below for its image
                // view and video container.
                val holder =
                    detailFragment.pagerLayoutManager!!.findViewByPosition(position)
                // 根据位置绑定不同类型的内容
                if (holder != null) {
                    val container =
                        holder.findViewById<ViewGroup>(R.id.rl_container)
                    ResourceHelper.getResource()
                        .log(oO0OOOO0.oOo00OO(byteArrayOf(), 105))
                    val imageView =
                        container.findViewById<ImageView>(R.id.wallpaper_item_detail_img)
                    val videoContainer =
                        container.findViewById<FrameLayout>(R.id.wall_paper_item_mediaContainer)
                    // 检查类型
                    if (detailFragment.isPhotoItem()) {
                        // 如果是图片类型，绑定图片
                        ResourceHelper.getResource()
                            .log(oO0OOOO0.oOo00OO(byteArrayOf(), 226))
                        // The image is made visible and the shared player paused, so a video left
                        // playing on another page stops.
                        imageView.visibility = View.VISIBLE
                        detailFragment.videoPlayerView.pausePlayback()
                        // Sizing the request to the screen's width and height makes Glide decode
                        // at full-screen size.
                        Glide.with(imageView)
                            .load((detailFragment.items[position] as MediaDetails).author)
                            .override(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
                            .into(imageView)
                    } else if (detailFragment.isVideoItem()) {
                        // 如果是视频类型，准备视频播放器
                        ResourceHelper.getResource()
                            .log(oO0OOOO0.oOo00OO(byteArrayOf(), 166))
                        // The shared player is attached to this page's container and given the
                        // item URL, with WallpaperDownloadAction holding the fragment and this
                        // page's image view.
                        detailFragment.videoPlayerView
                            .attachAndLoad(
                                videoContainer,
                                (detailFragment.items[position] as MediaDetails).author,
                                WallpaperDownloadAction(detailFragment, imageView)
                            )
                    }
                }
            } else {
                // Reached when the page's view is not yet laid out, so nothing is bound.
                ResourceHelper.getResource().log(oO0OOOO0.oOo00OO(byteArrayOf(), 146))
            }
        }
    }
}
