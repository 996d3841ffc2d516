/*
 * Shows a swipeable, full-screen preview of HistoryEntry items in a pager whose adapter binds each
 * entry with PreviewAdapter. initContent lays the window out edge to edge and wires up the pager
 * and click listeners, each of which receives this activity. initData then reads the starting
 * entry and the source from the intent and observes the view model's list for that source. The
 * items and currentPosition fields are shared state: showItemMenu reads them to pick the entry it
 * hands to RecycleConfirmFragment. launchPreviewTask refreshes every page.
 */
package app.gallery3

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import app.ui.base.mvvm.BaseVmActivity
import app.ui.list.DualCallback
import app.ui.list.FinishClickListener
import app.ui.list.OnPreviewClickListener
import app.ui.list.PageChangeCallback
import app.ui.list.PreviewClickListener
import app.ui.list.PreviewClickListener2
import app.ui.list.PreviewListObserver
import com.app.cleanup.R
import app.cleanup.ui.item.PreviewAdapter
import app.history.model.HistoryEntry
import app.databinding.layout.PagerBinding
import app.album.guide.RecycleConfirmFragment
import app.gallery.viewmodel.GalleryDao
import app.gallery.viewmodel.RecycledViewModel
import com.drakeet.multitype.MultiTypeAdapter
import app.binding.EventDispatcher
import com.toolkit.reflect.call.core.ReflectCalls
import app.crypto.base64.Base64KeyDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0
import app.gallery2.GalleryDatabase

@Route(path = "/gallery/preview")
class GalleryPreviewActivity : BaseVmActivity<PagerBinding, RecycledViewModel>() {
    /**
     * The pager and launchPreviewTask share this adapter, and entries are bound by the
     * PreviewAdapter registered in initContent.
     */
    val pagerAdapter = MultiTypeAdapter()
    /**
     * Because this is lateinit, reading it before initData assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var previewSource: String
    var items: MutableList<HistoryEntry> = mutableListOf()
    /**
     * This stays null when the intent has no such bundle extra or the bundle has no such
     * parcelable.
     */
    var initialItem: HistoryEntry? = null
    /**
     * showItemMenu needs items to be non-empty and this index to be in range, or
     * items[currentPosition] throws IndexOutOfBoundsException.
     */
    var currentPosition = 0

    override fun getLayoutId(): Int = R.layout.drarerio_activity_preview

    override fun initContent() {
        // The returned value goes straight to invokeOnView, together with the fullscreen-layout
        // and stable-layout flags OR-ed into one int.
        val decorView = ReflectCalls.invokeOnWindow(byteArrayOf(), 251, window, 0)
        ReflectCalls.invokeOnView(
            byteArrayOf(), 135, decorView,
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        )

        // Cutout modes exist only from API 28, and short-edges mode lets the layout extend into a
        // cutout on the short edges. The attributes are assigned back because the window applies
        // changed parameters only when they are set again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }

        pagerAdapter.register(HistoryEntry::class.java, PreviewAdapter().apply {
            onItemClickListener = PreviewClickListener2(this@GalleryPreviewActivity)
        })

        binding.viewPager.apply {
            // Five pages on each side of the current one are kept created, so nearby swipes don't
            // have to rebuild pages.
            offscreenPageLimit = 5
            registerOnPageChangeCallback(PageChangeCallback(this@GalleryPreviewActivity))
            adapter = pagerAdapter
        }

        binding.countText.setOnClickListener(PreviewClickListener(this@GalleryPreviewActivity))
        binding.titleText.setOnClickListener(OnPreviewClickListener(this@GalleryPreviewActivity))
        binding.root.setOnClickListener(FinishClickListener(this@GalleryPreviewActivity))
    }

    override fun initData(savedInstanceState: Bundle?) {
        EventDispatcher.report(
            oO0OOOO0.oOo00OO(byteArrayOf(), 241)
        )
        initialItem = intent.getBundleExtra(
            oO0OOOO0.oOo00OO(byteArrayOf(), 73)
        )
            ?.getParcelable(
                oO0OOOO0.oOo00OO(byteArrayOf(), 141)
            )
        // If the bundle extra is missing, the ?. call yields null and toString() turns it into the
        // text "null", so previewSource is never null.
        previewSource = intent.getBundleExtra(
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 229)
        )?.getString(
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 46)
        ).toString()
        // The base builds the views before it hands over the intent's data, so the list is observed once the source is read.
        viewModel.itemsFor(previewSource).observe(
            this,
            PreviewListObserver(this)
        )
    }

    override fun createViewModel(): RecycledViewModel {
        // The DAO from the shared GalleryDatabase is wrapped in GalleryDao and given to the
        // factory. ViewModelProvider returns a RecycledViewModel already stored for this activity,
        // so the factory only builds one when none exists.
        val galleryDao = GalleryDao(GalleryDatabase.galleryDatabase.galleryDao())
        return ViewModelProvider(
            this,
            RecycledViewModel.RecycledViewModelFactory(galleryDao)
        )[RecycledViewModel::class.java]
    }

    fun launchPreviewTask() {
        // Dispatching to Dispatchers.Main lets callers on any thread start the refresh, and
        // notifyDataSetChanged rebinds every page.
        GlobalScope.launch(Dispatchers.Main) {
            pagerAdapter.notifyDataSetChanged()
        }
    }

    fun showItemMenu(
        source: String,
        onDelete: () -> Unit,
        onClear: () -> Unit
    ) {
        // The dialog gets a one-element list holding only the entry at currentPosition.
        val selected = ArrayList<HistoryEntry>()
        selected.add(items[currentPosition])
        RecycleConfirmFragment()
            .apply {
                setData(selected, source)
                // onDelete and onClear are passed unchanged inside a single DualCallback.
                setListener(DualCallback(onDelete, onClear))
            }
            .showIfAbsent(
                supportFragmentManager,
                Base64KeyDecoder.decryptBase64(byteArrayOf(), 215)
            )
    }

    companion object{
        init {
           Base64KeyDecoder.decryptBase64(byteArrayOf(), 9)
            oO0OOOO0.oOo00OO(byteArrayOf(), 228)
            oO0OOOO0.oOo00OO(byteArrayOf(), 153)
        }}
}
