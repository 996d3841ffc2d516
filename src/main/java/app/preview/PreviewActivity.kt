package app.preview

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import app.ui.base.mvvm.BaseDataBindingActivity
import app.gallery.ui.ActionCallbacks
import app.gallery.ui.FinishClickListener2
import app.gallery.ui.ItemOptionsListener
import app.gallery.ui.LayoutRes
import app.gallery.ui.PageChangeCallback
import app.gallery.ui.PreviewClickListener
import app.gallery.ui.PreviewLaunchListener
import app.gallery.ui.ResultObserver
import app.cleanup.gallery.adapter.GalleryPreviewAdapter
import recycled.entity.RecycledItem
import com.cleanup.gallery.databinding.ActivityPreviewBinding
import app.album.guide.ui.ConfirmDeleteFragment
import app.gallery.repository.RecycledRepository
import app.gallery.repository.RecycledViewModel
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.gallery.datebase.GalleryDataBase
import app.util.ByteDecoderUtil
import app.crypto.base64.StringDecoder
import app.binding.EventDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import oOoOOOo.oo0O0OoO.o000ooO0

@Route(path = "/gallery/preview")
class PreviewActivity : BaseDataBindingActivity<ActivityPreviewBinding,RecycledViewModel>() {

    /**
     * Item passed through the launching intent's bundle; it stays null if that bundle or its entry
     * is missing.
     */
    var mediaItem: RecycledItem? = null
    /**
     * Index of the page being shown. showOptionsDialog uses it to index items, so it must stay
     * within that list's bounds.
     */
    var currentPosition = 0

    /**
     * Only RecycledItem is registered with this adapter in initContent, so that is the only item
     * type the pager can bind.
     */
    val pagerAdapter = MultiTypeAdapter()
    /**
     * initData must run before initContent reads this. If the bundle or key is missing, toString
     * on the null result stores the text "null" instead.
     */
    lateinit var albumId: String

    /**
     * Items behind the pager pages. showOptionsDialog reads the entry at currentPosition.
     */
    var items: MutableList<RecycledItem> = mutableListOf()

    override fun initContent() {
        // System UI flags are applied through the reflective helper
        val view = ByteDecoderUtil.invokeForView(byteArrayOf(), 237, window, 0)
        ByteDecoderUtil.invokeWithInt(byteArrayOf(), 222, view, 1280)
        // The cutout mode field only exists from API 28, so older devices skip this step.
        // Short-edges mode lets content draw into the cutout area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes = window.attributes.apply {
                layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }

        pagerAdapter.register(RecycledItem::class.java, GalleryPreviewAdapter().apply {
            setOnItemClickListener(ItemOptionsListener(this@PreviewActivity))
        })
        //默认5个
        binding.viewPager.offscreenPageLimit = 5
        // Page changes are passed to PageChangeCallback, which holds this activity.
        binding.viewPager.registerOnPageChangeCallback(PageChangeCallback(this@PreviewActivity))
        binding.viewPager.adapter = pagerAdapter

        binding.launchButton.setOnClickListener(PreviewLaunchListener(this))
        binding.previewButton.setOnClickListener(PreviewClickListener(this))
        binding.finishButton.setOnClickListener(FinishClickListener2(this))

        // The observer is tied to this activity's lifecycle, and query results go to
        // ResultObserver.
        getViewModel().getFilteredItems(albumId).observe(this, ResultObserver(this))
    }

    override fun createViewModel(): RecycledViewModel {
        // The factory lets ViewModelProvider build the view model around a repository over the
        // shared database DAO. The provider then returns the same instance while this activity's
        // store lives.
        val dao = GalleryDataBase.getInstance().galleryDao()
        //数据仓库
        val repository = RecycledRepository(dao)
        return ViewModelProvider(
            this, RecycledViewModel.Factory(repository)
        )[RecycledViewModel::class.java]
    }

    /**
     * Reads the launch extras from the intent; the bundle parameter is not used.
     */
    override fun initData(bundle: Bundle?) {
        EventDispatcher.reportError(o000ooO0.oO0oOOOo(byteArrayOf(), 239))
        mediaItem = intent.getBundleExtra(o000ooO0.oO0oOOOo(byteArrayOf(), 166))
            ?.getParcelable<RecycledItem>(StringDecoder.decode(byteArrayOf(), 93))
        albumId = intent.getBundleExtra(StringDecoder.decode(byteArrayOf(), 112))
            ?.getString(StringDecoder.decode(byteArrayOf(), 213)).toString()
    }

    override fun getLayoutId(): Int {
        return LayoutRes.drarerio_activity_preview
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 187)
            StringDecoder.decode(byteArrayOf(), 155)
            StringDecoder.decode(byteArrayOf(), 106)
        }

        /**
         * JvmStatic makes these helpers callable as plain static methods from Java.
         */
        @JvmStatic
        fun loadData(activity: PreviewActivity) {
            // GlobalScope is not tied to the activity, so loadItems keeps running on the IO
            // dispatcher even after the activity is destroyed.
            GlobalScope.launch(Dispatchers.IO) {
                loadItems(activity)
            }
        }

        @JvmStatic
        fun showOptionsDialog(activity: PreviewActivity, path: String, onConfirm: () -> Unit, onCancel: () -> Unit) {
            //删除事件
            val arrayList = java.util.ArrayList<RecycledItem>()
            //传递当前查看图片对象
            arrayList.add(activity.items[activity.currentPosition])
            val fragment = ConfirmDeleteFragment()
            fragment.setData(arrayList, path)
            fragment.setOnActionListener(ActionCallbacks(onConfirm, onCancel))
            fragment.showDialog(activity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 100))
        }


        /**
         * Gives static and Java callers access to the activity's binding.
         */
        @JvmStatic
        fun getBinding(activity: PreviewActivity) = activity.binding
    }
}
