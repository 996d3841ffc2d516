/*
 * Shows a processed camera result image with a horizontal list of result options, and requests the
 * chosen transformation from a view model. The setup in closeActivity wires the observers and
 * listeners. When MagicSession.resultData delivers a successful entry with an image, the fragment
 * stores it, shows a blurred copy via applyBitmapFilter, rebuilds the item list and calls
 * submitResult. The resultUrl observer then decodes the returned Base64 image, caches it on the
 * checked item and displays it. The list and the adapter share state through each item's isChecked
 * flag, and the close button and back press open a tips dialog instead of leaving directly.
 */
package app.magic.camera.result

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.common.base.kit.util.log.Logger
import app.binding.AppInitializer
import app.guide.dialog.UserGuideDialog
import com.bumptech.glide.Glide as ImageLoader
import com.bumptech.glide.RequestBuilder as ImageRequest
import com.bumptech.glide.RequestManager as ImageRequests
import ad.loader.core.AdLoader
import app.util.ui.startAnimation
import app.award.dialog.RedPacketManager as DialogLauncher
import app.lottie.overlay.ToastHelper
import app.ui.base2.ScalePresenter
import kotlinx.coroutines.launch
import app.ui.base2.ViewBindingFragment
import com.magic.camera.core.MagicSession
import app.media.ads.view.AdPoolManager as TFType
import app.wallpaper.dialog2.MagicTipsDialog as TipsDialog
import app.media.parcel.BitmapEntry
import app.storage6.EventReporter
import camera.vm.FenriZaResultViewModel
import camera.vm.reqSwapGender
import cn.roandroidqc.dllctsaio.R
import app.camera.databinding.IncludedBaseBinding
import com.magic.camera.feature.filter.BitmapFilter
import com.magic.camera.feature.filter.BitmapFilter.Processor.FilterTask
import app.magic.result.factory.ResultItemFactory
import app.image.cache.CachedImage
import app.camera.magic.home.MagicResultProvider
import app.wallpaper.dialog2.MagicTipsDialog
import com.magic.camera.feature.ui.dialog.ResultDialog
import app.crypto.base64.Base64KeyDecoder
import com.tencent.mmkv.MMKV
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0
import kotlinx.coroutines.Dispatchers

@Route(path = "/magic/camera/result")
class CameraResultFragment : ViewBindingFragment<ViewDataBinding>() {
    /**
     * Lateinit and assigned in closeActivity after the resultData observer that calls setList on
     * it has been registered.
     */
    lateinit var adapter: MagicResultProvider
    var result: BitmapEntry? = null
    val kv: MMKV = MMKV.defaultMMKV()
    /**
     * Replaced wholesale whenever new result data arrives. The adapter is built from a mutable
     * copy of this list, but the copy holds the same item objects, so isChecked changes made here
     * are visible to the adapter.
     */
    var items: List<CachedImage> = ArrayList()
    /**
     * Overwritten with the tapped position before the click handler reads it, so inside that
     * handler it always equals position.
     */
    var selectedIndex: Int = 1
    val dialogLauncher: DialogLauncher by lazy { DialogLauncher(this) }
    /**
     * Scoped to this fragment and created by NewInstanceFactory, which needs a no-argument
     * constructor. The lazy delegate makes provideViewModel and every other caller share one
     * instance.
     */
    val resultViewModel: FenriZaResultViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(FenriZaResultViewModel::class.java)
    }

    /**
     * The inflater!! throws if the framework passes null. The view is not attached to parent here.
     * Every other method casts binding to IncludedBaseBinding, so this layout must produce that
     * binding type.
     */
    override fun createBinding(inflater: LayoutInflater?, parent: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate(
            inflater!!,
            R.layout.magic_fragment_result,
            parent,
            false
        )
    }

    override fun provideViewModel(): ScalePresenter {
        return resultViewModel
    }

    /**
     * Sends the checked item's timestamp, or -1 when nothing is checked, and the result name, or
     * an empty string when there is no result. The call is chosen by the result type's ordinal.
     * For example, if the checked item has timestamp 5 and the ordinal is 2, reqSwapGender(5,
     * name) runs on Dispatchers.IO. Ordinals outside 0 to 3 send nothing but still hide the tips
     * group.
     */
    fun submitResult() {
        val entry = result
        val name = entry?.name ?: ""
        val type = entry?.type ?: TFType.DEFAULT
        val index = items.indexOfFirst { it.isChecked }
        val timestamp = if (index != -1) items[index].timestamp else -1L
        val viewModel = resultViewModel
        when (type.ordinal) {
            0 -> viewModel.changeAgePic(timestamp, name)
            1 -> viewModel.changeAgePic(timestamp, name)
            2 -> viewModel.launch(Dispatchers.IO) {
                viewModel.reqSwapGender(timestamp, name)
            }

            3 -> viewModel.launch(Dispatchers.IO) {
                viewModel.changeAgePic(timestamp, name)
            }
        }

        (binding as IncludedBaseBinding).includedBinding.tipsGroup.visibility = View.GONE
    }

    /**
     * Despite its name, this method does the page's whole setup. It reports and records events,
     * injects ARouter fields, labels and animates the confirm button depending on the initializer
     * flag, and then registers every observer and listener below.
     */
    override fun closeActivity() {
        EventReporter.reportRegister()
        MagicSession.record(Base64KeyDecoder.decryptBase64(byteArrayOf(), 126))
        ARouter.getInstance().inject(this)
        if (AppInitializer.isFlagEnabled()) {
            (binding as IncludedBaseBinding).includedBinding.confirmButton.text =
                oO0OOOO0.oOo00OO(byteArrayOf(), 54)
        } else {
            (binding as IncludedBaseBinding).includedBinding.confirmButton.text =
                oO0OOOO0.oOo00OO(byteArrayOf(), 97)
        }
        (binding as IncludedBaseBinding).includedBinding.confirmButton.startAnimation(this, 1.0f, 1.3f, 800L)
        // Acts only on a non-null, succeeded resource whose entry has an image. Other deliveries
        // leave the current result and list unchanged.
        MagicSession.resultData.observe(this) { resource ->
            if (resource != null && resource.succeeded) {
                val entry = resource.data as BitmapEntry?
                if (entry?.image != null) {
                    result = entry
                    applyBitmapFilter(entry.image)
                    // Rebuilt from the new result so the item list matches it, and then pushed
                    // into the adapter with setList.
                    items = ResultItemFactory.buildResultItems(result)
                    adapter.setList(items)
                    val titleView = (binding as IncludedBaseBinding).includedBinding.titleText
                    titleView.text = (resource.data as BitmapEntry?)?.type?.key
                    // The guide dialog appears only while this MMKV boolean is false, including
                    // when it has never been stored.
                    if (!kv.decodeBool(Base64KeyDecoder.decryptBase64(byteArrayOf(), 2), false)) {
                        showOptionDialog(oO0OOOO0.oOo00OO(byteArrayOf(), 233)) { }
                    }
                    // Immediately requests a result for whichever item the freshly built list has
                    // checked.
                    submitResult()
                }
            }
        }
        (binding as IncludedBaseBinding).includedBinding.closeButton.setOnClickListener {
            showResultDialog()
        }

        // Built from result, which can still be null at this point in the setup.
        items = ResultItemFactory.buildResultItems(result)
        // The layout manager set below uses orientation 0, which is
        // LinearLayoutManager.HORIZONTAL.
        adapter = MagicResultProvider(items.toMutableList())
        (binding as IncludedBaseBinding).includedBinding.recyclerView.adapter = adapter
        (binding as IncludedBaseBinding).includedBinding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), 0, false)
        // Moves the check mark to the tapped item and decides what to show. A cached image with
        // flag true is shown directly. Otherwise the blurred original is shown again while the
        // tips group stays visible.
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                reportClickEvent(MagicSession.getType(), position)
                selectedIndex = position
                (binding as IncludedBaseBinding).includedBinding.tipsGroup.visibility = View.VISIBLE
                // Only the first checked item is cleared, which is enough while the handler keeps
                // a single item checked.
                val index = items.indexOfFirst { it.isChecked }
                if (index != -1) items[index].isChecked = false
                items[position].isChecked = true
                val flag = items[selectedIndex].result?.flag
                val image = items[selectedIndex].result?.image
                if (flag != true) {
                    (binding as IncludedBaseBinding).includedBinding.contentGroup.visibility = View.GONE
                    applyBitmapFilter(result?.image)
                } else {
                    if (image != null) {
                        (binding as IncludedBaseBinding).includedBinding.contentGroup.visibility = View.VISIBLE
                        (binding as IncludedBaseBinding).includedBinding.iconImage.setImageBitmap(image)
                        (binding as IncludedBaseBinding).includedBinding.tipsGroup.visibility = View.GONE
                    } else {
                        applyBitmapFilter(result?.image)
                    }
                }
                // Items marked compose disable the cancel button and swap its label. Other items
                // re-enable it.
                if (items[selectedIndex].compose) {
                    (binding as IncludedBaseBinding).includedBinding.cancelButton.isEnabled = false
                    (binding as IncludedBaseBinding).includedBinding.cancelButton.text =
                        Base64KeyDecoder.decryptBase64(byteArrayOf(), 141)
                } else {
                    (binding as IncludedBaseBinding).includedBinding.cancelButton.isEnabled = true
                    (binding as IncludedBaseBinding).includedBinding.cancelButton.text =
                        oO0OOOO0.oOo00OO(byteArrayOf(), 222)
                }
                // Redraws every row so the old and new check states both refresh.
                adapter.notifyDataSetChanged()
            }
        })
        (binding as IncludedBaseBinding).includedBinding.cancelButton.setOnClickListener(SaveClickListener(this))

        (binding as IncludedBaseBinding).includedBinding.actionButton.setOnClickListener {
            // The result_fail_tips toast is shown only when some item is checked.
            Logger.info(oO0OOOO0.oOo00OO(byteArrayOf(), 0))
            MagicSession.record(oO0OOOO0.oOo00OO(byteArrayOf(), 144))
            val index = items.indexOfFirst { it.isChecked }
            if (index != -1) {
                val image = items[index].result?.image
                val string = getString(R.string.result_fail_tips)
                ToastHelper.showToast(string)
            }
        }

        (binding as IncludedBaseBinding).includedBinding.confirmButton.setOnClickListener {
            Logger.info(Base64KeyDecoder.decryptBase64(byteArrayOf(), 185))
            MagicSession.record(Base64KeyDecoder.decryptBase64(byteArrayOf(), 231))
            // Each press re-sends the current selection and then shows the guide dialog again.
            submitResult()
            showOptionDialog(oO0OOOO0.oOo00OO(byteArrayOf(), 50)) { }
        }
        // A null or empty value leaves the tips group visible. Otherwise the Base64 text is
        // decoded to bytes and then to a bitmap, which BitmapFactory returns as null if the bytes
        // are not a decodable image.
        resultViewModel.resultUrl.observe(this) {
            if (it.isNullOrEmpty()) {
                (binding as IncludedBaseBinding).includedBinding.tipsGroup.visibility = View.VISIBLE
            } else {
                val imgBytes = Base64.decode(it, Base64.DEFAULT)
                val bitmap = BitmapFactory.decodeByteArray(imgBytes, 0, imgBytes.size)
                val index = items.indexOfFirst { item -> item.isChecked }
                if (index != -1) {
                    // Caching the image as Flags(true, bitmap) lets a later tap on this item show
                    // it directly instead of falling back to the blurred original.
                    items[index].result = CachedImage.Flags(true, bitmap)
                }
                (binding as IncludedBaseBinding).includedBinding.iconImage.setImageBitmap(bitmap)
                (binding as IncludedBaseBinding).includedBinding.contentGroup.visibility = View.VISIBLE
            }
        }
        val adId = Base64KeyDecoder.decryptBase64(byteArrayOf(), 133)
        val adContainer = (binding as IncludedBaseBinding).includedBinding.frameContainer
        // Loads a banner ad into the frame container, tied to this fragment.
        AdLoader.instance.showBanner(adId, adContainer, this)
        // The callback is enabled and bound to this fragment's lifecycle, so while the fragment is
        // alive, back opens the result dialog instead of popping the page.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    showResultDialog()
                }
            }
        )
    }

    /**
     * Does nothing for a null bitmap. Otherwise, it copies the source pixels into one int array,
     * blurs them in two passes on the filter's executor, and loads the new bitmap into iconImage
     * with Glide.
     */
    fun applyBitmapFilter(bitmap: Bitmap?) {
        if (bitmap != null) {
            (binding as IncludedBaseBinding).includedBinding.tipsGroup.visibility = View.VISIBLE
            val filter = BitmapFilter(bitmap)
            val resultImage = (binding as IncludedBaseBinding).includedBinding.iconImage
            val requests = ImageLoader.with(resultImage) as ImageRequests
            val source = filter.source
            val radius = 40f
            val width = source.width
            val height = source.height
            // One int per pixel. For a 1080 by 1920 source that is 2,073,600 ints, about 8.3 MB.
            val pixels = IntArray(width * height)
            source.getPixels(pixels, 0, width, 0, 0, width, height)
            val threadCount = BitmapFilter.THREAD_COUNT
            val firstPass = ArrayList<FilterTask>(threadCount)
            val secondPass = ArrayList<FilterTask>(threadCount)
            // every worker thread gets its own slice for both passes
            for (i in 0 until threadCount) {
                // Every task receives the same shared pixels array, the thread count and its own
                // index, so each one can work on its own share of that array. The last argument
                // selects pass 1 or pass 2.
                firstPass.add(FilterTask(pixels, width, height, radius.toInt(), threadCount, i, 1))
                secondPass.add(FilterTask(pixels, width, height, radius.toInt(), threadCount, i, 2))
            }
            val filtered: Bitmap? = try {
                val executor = BitmapFilter.EXECUTOR
                // invokeAll blocks until every first-pass task has finished, so the second pass
                // only starts on fully processed pixels. The wait happens on the calling thread,
                // which is the main thread when called from the observers or the click handler.
                executor.invokeAll(firstPass)
                executor.invokeAll(secondPass)
                Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
            } catch (e: InterruptedException) {
                // An interruption leaves filtered as null, and that null is still stored and
                // handed to Glide.
                null
            }
            filter.result = filtered
            (requests.load(filtered) as ImageRequest<*>)
                .into((binding as IncludedBaseBinding).includedBinding.iconImage)
        }
    }

    /**
     * Passes the saved path and the success flag as arguments to a ResultDialog, shown on the
     * parent fragment manager. The launcher's completion callback is ignored.
     */
    fun showSaveResult(path: String, saved: Boolean) {
        val launcher = dialogLauncher
        val bundle = Bundle()
        bundle.putString(oO0OOOO0.oOo00OO(byteArrayOf(), 152), path)
        bundle.putBoolean(oO0OOOO0.oOo00OO(byteArrayOf(), 28), saved)
        val dialog = ResultDialog()
        dialog.arguments = bundle
        launcher.execute(dialog, parentFragmentManager, oO0OOOO0.oOo00OO(byteArrayOf(), 87)) { }
    }

    fun showOptionDialog(tips: String, callback: () -> Unit) {
        // Shown on the child fragment manager, with the caller's callback wrapped in
        // GuideCallback.
        UserGuideDialog.show(tips, childFragmentManager, listener = GuideCallback(callback))
    }

    /**
     * Logs one event per combination of type ordinal and tapped position. Unlisted combinations
     * log nothing. For example, ordinal 2 logs only position 1, and ordinal 1 logs nothing for
     * position 4. The caller passes MagicSession.getType(), not the stored result's type.
     */
    fun reportClickEvent(type: TFType, position: Int) {
        when (type.ordinal) {
            0 -> {
                when (position) {
                    0 -> Logger.info(oO0OOOO0.oOo00OO(byteArrayOf(), 0))
                    1 -> Logger.info(Base64KeyDecoder.decryptBase64(byteArrayOf(), 6))
                    2 -> Logger.info(Base64KeyDecoder.decryptBase64(byteArrayOf(), 189))
                    3 -> Logger.info(Base64KeyDecoder.decryptBase64(byteArrayOf(), 40))
                    4 -> Logger.info(oO0OOOO0.oOo00OO(byteArrayOf(), 104))
                }
            }

            1 -> {
                when (position) {
                    0 -> Logger.info(Base64KeyDecoder.decryptBase64(byteArrayOf(), 213))
                    1 -> Logger.info(Base64KeyDecoder.decryptBase64(byteArrayOf(), 115))
                    2 -> Logger.info(Base64KeyDecoder.decryptBase64(byteArrayOf(), 127))
                    3 -> Logger.info(oO0OOOO0.oOo00OO(byteArrayOf(), 147))
                }
            }

            2 -> {
                when (position) {
                    1 -> Logger.info(oO0OOOO0.oOo00OO(byteArrayOf(), 63))
                }
            }

            3 -> {
                when (position) {
                    1 -> Logger.info(oO0OOOO0.oOo00OO(byteArrayOf(), 117))
                    2 -> Logger.info(Base64KeyDecoder.decryptBase64(byteArrayOf(), 179))
                }
            }
        }
    }

    fun showResultDialog() {
        val launcher = dialogLauncher
        // The key is null until a result has arrived, and the dialog receives it as such.
        val key = result?.type?.key
        val bundle = Bundle()
        bundle.putString(oO0OOOO0.oOo00OO(byteArrayOf(), 227), key)
        val dialog = MagicTipsDialog()
        dialog.arguments = bundle
        launcher.execute(dialog, parentFragmentManager, oO0OOOO0.oOo00OO(byteArrayOf(), 180)) { }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Hides the tips group and shows the face-check tips dialog. Any result code other than the
     * one handled below leaves the page open.
     */
    fun onPostError(msg: String) {
        (binding as IncludedBaseBinding).includedBinding.tipsGroup.visibility = View.GONE
        val launcher = dialogLauncher
        val dialog = TipsDialog.newInstance(
            getString(R.string.loading_check_face_tips_title),
            getString(R.string.loading_check_face_tips_sub_title)
        )
        launcher.execute(dialog, parentFragmentManager, Base64KeyDecoder.decryptBase64(byteArrayOf(), 209)) {
            // result code -3 closes the page
            if (it == -3) {
                requireActivity().finish()
            }
        }
    }

    /**
     * Left empty; all data setup happens in closeActivity and the observers.
     */
    override fun prepareData() {

    }
}
