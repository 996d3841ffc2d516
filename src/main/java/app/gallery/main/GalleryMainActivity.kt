package app.gallery.main

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.ui.item.GalleryItemDelegate
import app.cleanup.ui.item.GalleryPreviewAdapter
import app.databinding.layout.GalleryBinding
import app.gallery.viewmodel.GalleryRepository
import app.gallery.viewmodel.GalleryViewModel
import app.model2.ItemRecord
import app.ui.base.mvvm.BaseVmActivity
import app.ui.list.DataObserver
import app.ui.list.FinishClickListener2
import app.ui.list.GalleryScrollListener
import app.ui.list.IdleStateAction
import app.ui.list.ItemSelectedAction
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.cleanup.R
import com.drakeet.multitype.MultiTypeAdapter
import kotlin.jvm.internal.Ref

/**
 * The gallery page of route /gallery/main (group "gallery"), written from its listeners in app.ui.list: a large
 * preview list of the media items above a strip of thumbnails. Dragging the strip scrolls the preview list along
 * ([GalleryScrollListener]); when the drag ends the preview under the strip's centre is selected. Removed items
 * ([RemoveItemCoroutine][app.ui.list.RemoveItemCoroutine]) are summed up in the title.
 */
@Route(path = "/gallery/main")
class GalleryMainActivity : BaseVmActivity<GalleryBinding, GalleryViewModel>() {

    enum class ScrollState { IDLE, DRAGGING }

    /** Where the thumbnail strip stands: the adapter position of the thumbnail under its centre. */
    class ScrollInfo(val position: Int)

    val items: MutableList<ItemRecord> = mutableListOf()
    val selectedItems: MutableList<ItemRecord> = mutableListOf()
    var scrollState = ScrollState.IDLE
    var currentIndex = 0

    private val previewAdapter = MultiTypeAdapter()
    private val galleryAdapter = MultiTypeAdapter()

    override fun getLayoutId(): Int = R.layout.drarerio_activity_gallery

    override fun createViewModel(): GalleryViewModel = ViewModelProvider(
        this, GalleryViewModel.GalleryViewModelFactory(GalleryRepository())
    )[GalleryViewModel::class.java]

    override fun initContent() {
        previewAdapter.register(ItemRecord::class.java, GalleryPreviewAdapter())
        galleryAdapter.register(ItemRecord::class.java, GalleryItemDelegate())
        binding.previewRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.previewRecycler.adapter = previewAdapter
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.previewRecycler)
        binding.previewRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && scrollState == ScrollState.IDLE) {
                    val snapped = snapHelper.findSnapView(view.layoutManager) ?: return
                    ItemSelectedAction(this@GalleryMainActivity).invoke(view.getChildAdapterPosition(snapped))
                }
            }
        })
        binding.galleryRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.galleryRecycler.adapter = galleryAdapter
        // A drag of one thumbnail's width moves the preview list by one page.
        val scale = Ref.FloatRef()
        scale.element = 1f
        binding.galleryRecycler.addOnLayoutChangeListener { strip, _, _, _, _, _, _, _, _ ->
            val thumbnail = (strip as RecyclerView).getChildAt(0)
            if (thumbnail != null && thumbnail.width > 0) {
                scale.element = binding.previewRecycler.width.toFloat() / thumbnail.width
            }
        }
        binding.galleryRecycler.addOnScrollListener(GalleryScrollListener(this, scale, Ref.FloatRef()))
        binding.backButton.setOnClickListener(FinishClickListener2(this))
        refreshPanels()
        viewModel.videoBuckets.observe(this, DataObserver<List<ItemRecord>>(this))
    }

    override fun initData(bundle: Bundle?) {
    }

    fun previewAdapter(): MultiTypeAdapter = previewAdapter

    fun galleryAdapter(): MultiTypeAdapter = galleryAdapter

    /** Shows the empty view when there is no item, the two lists otherwise. */
    fun refreshPanels() {
        val empty = items.isEmpty()
        binding.emptyView.visibility = if (empty) View.VISIBLE else View.GONE
        binding.previewRecycler.visibility = if (empty) View.GONE else View.VISIBLE
        binding.galleryRecycler.visibility = if (empty) View.GONE else View.VISIBLE
        if (currentIndex >= items.size) currentIndex = maxOf(items.size - 1, 0)
    }

    fun selectItem(item: ItemRecord) {
        val index = items.indexOf(item)
        if (index < 0) return
        currentIndex = index
        refreshSelection()
    }

    /** Brings the thumbnail of the current item into the strip. */
    fun refreshSelection() {
        if (currentIndex in items.indices) binding.galleryRecycler.scrollToPosition(currentIndex)
    }

    fun scrollInfo(): ScrollInfo {
        val strip = binding.galleryRecycler
        val child = strip.findChildViewUnder(strip.width / 2f, strip.height / 2f)
        return ScrollInfo(if (child == null) RecyclerView.NO_POSITION else strip.getChildAdapterPosition(child))
    }

    /** Shows the preview of [position] once a drag of the strip ends, then leaves the dragging state. */
    fun selectPreview(position: Int) {
        if (position !in items.indices) {
            IdleStateAction(this).invoke()
            return
        }
        binding.previewRecycler.scrollToPosition(position)
        ItemSelectedAction(this).invoke(position)
        IdleStateAction(this).invoke()
    }
}
