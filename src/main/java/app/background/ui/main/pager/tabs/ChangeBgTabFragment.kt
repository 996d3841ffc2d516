/*
 * A fragment that shows one source's ParcelRecord images as a two-column staggered grid of cards.
 * On first creation it reads the source id from its arguments. It then ties two view models to the
 * screen: the activity-scoped ChangeBgMainViewModel is observed through ThumbnailValueObserver,
 * and its own ImageListViewModel list is observed through AdapterListObserver. It also builds the
 * grid, pausing Glide image loads while the list moves and resuming them when it stops. Tapping a
 * card routes through ARouter with the tapped position and the whole current image list.
 */
package app.background.ui.main.pager.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.binding.EventDispatcher
import app.background.ui.base.mvvm.BaseFragment
import app.background.ui.base.mvvm.BaseViewModel
import app.changebg.adapter.ImageCardAdapter
import app.face.config.grid.GridSpacingDecoration
import app.storage8.Messenger
import app.camera.source.model.ParcelRecord
import app.media.storage.NetworkHolder
import app.camera.viewmodel.ChangeBgMainViewModel
import app.camera.viewmodel.ImageListViewModel
import app.background.ui.main.databinding.ChangeBgFragmentTabBinding
import strings.codec.StringCodec
import oOoOOOo.oo0O0OoO.o000ooO0

class ChangeBgTabFragment : BaseFragment() {
    /**
     * Created in onFirstCreated, so it must not be read before that has run.
     */
    lateinit var adapter: ImageCardAdapter
    var sourceId: String? = ""
    /**
     * The same list instance is handed to ImageCardAdapter as its backing data.
     */
    var items: MutableList<ParcelRecord> = ArrayList()
    val viewModel: ImageListViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ImageListViewModel::class.java)
    }
    /**
     * Scoped to the activity, so this instance is shared with other fragments in the same activity
     * rather than owned by this tab.
     */
    private val activityViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(
            ChangeBgMainViewModel::class.java
        )
    }

    override fun provideViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onFirstCreated(savedInstanceState: Bundle?) {
        super.onFirstCreated(savedInstanceState)
        val sourceId = arguments?.getString(StringCodec.decode(byteArrayOf(), 136))
        this.sourceId = sourceId
        // Fails with a NullPointerException when the argument is absent, so a missing source id
        // stops setup before any observer is registered.
        sourceId!!
        Messenger.instance.trackEvent(o000ooO0.oO0oOOOo(byteArrayOf(), 121) + sourceId)
        activityViewModel.itemLiveData.observe(
            this,
            ThumbnailValueObserver(
                this,
                sourceId
            )
        )
        viewModel.imageListLiveData.observe(this, AdapterListObserver(this))
        adapter = ImageCardAdapter(items)

        (binding as ChangeBgFragmentTabBinding).recyclerView.apply {
            adapter = this@ChangeBgTabFragment.adapter
            val layoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            setLayoutManager(layoutManager)
            // With no item animator, list changes are applied without change animations.
            itemAnimator = null
            // Adding a decoration each time this runs on the same RecyclerView would stack the
            // spacing, so it is only added when none exist.
            if (itemDecorationCount == 0) {
                addItemDecoration(GridSpacingDecoration(10))
            }
        }
        (binding as ChangeBgFragmentTabBinding).recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 在图片列表页停止滑动时恢复图片预加载任务，滑动时暂停图片加载
                if (newState == RecyclerView.SCROLL_STATE_IDLE) { //至停止被拖动
                    Glide.with(this@ChangeBgTabFragment).resumeRequests()
                    Messenger.instance.trackEvent(o000ooO0.oO0oOOOo(byteArrayOf(), 236))
                } else { //滑动中
                    // Any state other than idle, dragging or settling, pauses loads.
                    Glide.with(this@ChangeBgTabFragment).pauseRequests()
                    Messenger.instance.trackEvent(o000ooO0.oO0oOOOo(byteArrayOf(), 214))
                }
            }
        })
        adapter.setOnItemClickListener(
            OnItemClickListener { adapter, view, position ->
                NetworkHolder.tag.getClient()
                EventDispatcher.trackEvent(
                    o000ooO0.oO0oOOOo(byteArrayOf(), 64),
                    mapOf(StringCodec.decode(byteArrayOf(), 92) to this@ChangeBgTabFragment.sourceId!!)
                )
                // The cast throws if the list LiveData has no value yet or holds another list
                // type, so a tap assumes the list has been loaded.
                ARouter.getInstance()
                    .build(o000ooO0.oO0oOOOo(byteArrayOf(), 126))
                    .withInt(o000ooO0.oO0oOOOo(byteArrayOf(), 59), position)
                    .withParcelableArrayList(
                        StringCodec.decode(byteArrayOf(), 81),
                        viewModel.imageListLiveData.value as ArrayList<ParcelRecord>
                    )
                    .navigation()
            }
        )
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        val binding: ChangeBgFragmentTabBinding =
            ChangeBgFragmentTabBinding.inflate(
                inflater,
                container,
                false
            )
        return binding
    }

    /**
     * Left empty; all layout setup happens in onFirstCreated.
     */
    override fun initLayout() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Runs once, when the class is first loaded.
         */
        init {
            // The decoded value is not used.
            o000ooO0.oO0oOOOo(byteArrayOf(), 194)
        }
    }
}
