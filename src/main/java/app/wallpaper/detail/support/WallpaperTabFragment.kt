/*
 * Shows one topic's wallpapers in a two-column staggered grid and opens a detail route when an
 * item is tapped. initLayout reads the topic from the arguments, subscribes WallpaperObserver to
 * the activity-scoped wallpaper state and ListChangeObserver to this fragment's item list, then
 * wires the adapter and RecyclerView. The fragment-scoped ItemListHolder backs the base class
 * through getBaseViewModel, and its current list is passed to the detail screen on click.
 * Scrolling pauses Glide requests, and settling resumes them.
 */
package app.wallpaper.detail.support

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.card.adapter.CardAdapter
import app.card.adapter.CardItem
import app.card.adapter.WallpaperAdapter
import app.face.config.grid.GridSpacingDecoration
import app.card.log.LogPrinter
import app.card.model.WallpaperItem
import app.router.base.BaseFragment
import app.router.base.BaseViewModel
import app.wallpaper.databinding.WallpaperFragmentTabBinding
import wallpaper.model.ItemListHolder
import wallpaper.model.WallpaperViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import core.base.adapter.ItemAdapter
import core.base.app.AppHolder
import core.base.net.NetworkHelper
import app.binding.EventDispatcher
import text.codec.cipher.impl.StringCipher
import support.text.StringDecoder

class WallpaperTabFragment : BaseFragment() {
    /**
     * Scoped to this fragment, so each tab keeps its own list; it is created on first access
     * through the no-argument factory.
     */
    val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ItemListHolder::class.java)
    }

    /**
     * Scoped to the host activity, so every tab observes the same wallpaper state; requireActivity
     * means first access must happen while the fragment is attached.
     */
    val activityViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(WallpaperViewModel::class.java)
    }

    /**
     * One ItemAdapter dispatches rows by item class to the listeners registered in initLayout.
     */
    val adapter = ItemAdapter()
    override fun initLayout() {

        // The topic argument is required; the !! throws if the arguments or that key are absent.
        val topic = arguments?.getString(StringDecoder.decode(byteArrayOf(), 137))!!
        LogPrinter.instance.log(StringCipher.decrypt(byteArrayOf(), 97) + topic)

        activityViewModel.wallpaperState.observe(this, WallpaperObserver(this, topic))
        viewModel.itemsState.observe(this, ListChangeObserver(this))
        val wallAdapter = WallpaperAdapter(object : WallpaperAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int, topic: String?) {
                // Clicks that arrive after detach are ignored, since requireContext below would
                // throw.
                if (!isAdded) {
                    return
                }
                // With no network connection, a short toast is shown through the application
                // context, and no navigation happens.
                if (isAdded && !NetworkHelper.isNetworkAvailable(requireContext())) {
                    Toast.makeText(
                        AppHolder.baseAppComponent.context(),
                        StringDecoder.decode(byteArrayOf(), 39),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    return
                }
                LogPrinter.instance.log(StringCipher.decrypt(byteArrayOf(), 160) + topic)
                EventDispatcher.Logger.reportError(StringDecoder.decode(byteArrayOf(), 167))
                // A null or empty topic is tracked as an empty string, so the map value is never
                // null.
                EventDispatcher.trackEvent(
                    StringCipher.decrypt(byteArrayOf(), 33),
                    mapOf(StringDecoder.decode(byteArrayOf(), 213) to if (topic.isNullOrEmpty()) "" else topic)
                )
                val build =
                    ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), 130))
                        .withInt(StringDecoder.decode(byteArrayOf(), 220), position)
                // The whole current item list and the tapped position are handed over, so the
                // detail screen works on the same items the grid shows.
                build.withParcelableArrayList(
                    StringCipher.decrypt(byteArrayOf(), 1),
                    viewModel.itemsState.value as ArrayList<Parcelable>
                )
                build.navigation()
            }
        })
        adapter.registerTypeListener(WallpaperItem::class, wallAdapter)
        // WallpaperItem and CardItem rows each get their own adapter; no other item class is
        // registered here.
        adapter.registerTypeListener(CardItem::class, CardAdapter(this, StringDecoder.decode(byteArrayOf(), 254)))
        (binding as WallpaperFragmentTabBinding).recycleView.adapter = adapter
        (binding as WallpaperFragmentTabBinding).recycleView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        (binding as WallpaperFragmentTabBinding).recycleView.itemAnimator = null

        // The count check stops the spacing decoration from being added again when initLayout runs
        // more than once on the same view, which would double the gaps.
        if ((binding as WallpaperFragmentTabBinding).recycleView.itemDecorationCount == 0) {
            (binding as WallpaperFragmentTabBinding).recycleView.addItemDecoration(GridSpacingDecoration(10))
        }

        // Image loading is paused while the list scrolls and resumed once it settles
        (binding as WallpaperFragmentTabBinding).recycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Idle resumes image requests; any other state, dragging or settling, pauses them.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(this@WallpaperTabFragment).resumeRequests()
                    LogPrinter.instance.log(StringCipher.decrypt(byteArrayOf(), 105))
                } else {
                    Glide.with(this@WallpaperTabFragment).pauseRequests()
                    LogPrinter.instance.log(StringDecoder.decode(byteArrayOf(), 37))
                }
            }
        })
    }

    /**
     * Gives BaseFragment this fragment's list holder.
     */
    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // attachToRoot is false because the fragment machinery attaches the returned view to the
        // container itself.
        return WallpaperFragmentTabBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            StringCipher.decrypt(byteArrayOf(), 221)
        }
    }
}
