/*
 * Shows one tab's thumbnails in a horizontal list and reports which one the user picks.
 * closeActivity reads the tab key from the arguments, filters the results of the activity-scoped
 * main view model down to items of that type, and refills the list the adapter was built from. A
 * tap on a new position moves the selection in both the adapter and this fragment and writes that
 * item's url into destPath of the activity-scoped ChangeBgViewState.
 */
package app.ui.tabs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base2.ViewBindingFragment
import app.gallery.adapter.ThumbnailAdapter
import app.changebg.databinding.RecyclerTextBinding
import app.changebg.viewmodel.ChangeBgViewState
import app.cache2.Logger
import androidx.databinding.DataBindingUtil
import app.changebg.R
import app.wall.model.WallItem
import camera.vm.ChangeBgMainViewModel
import camera.vm.ResultListLoader
import app.crypto.base64.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.util.bytes2.BytesDecoder

@Route(path = "/change/background/thumbnail")
class BackgroundThumbnailFragment : ViewBindingFragment<RecyclerTextBinding>() {

    /**
     * Scoped to the activity, so this fragment reads the same instance the activity and its other
     * fragments use.
     */
    private val mainViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ChangeBgMainViewModel::class.java)
    }
    /**
     * Also activity-scoped, so destPath set here reaches any observer in the activity.
     */
    private val thumbnailViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ChangeBgViewState::class.java)
    }
    /**
     * Scoped to this fragment and handed to the base class through provideViewModel.
     */
    val backgroundViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ResultListLoader::class.java)
    }

    /**
     * The adapter is constructed from this object, so updateAdapter clears and refills it in place
     * instead of assigning a new list.
     */
    private var items = mutableListOf<WallItem>()
    private lateinit var adapter: ThumbnailAdapter
    /**
     * Starts at -1 so the first tap on any position, including 0, counts as a change.
     */
    var selectedPosition = -1

    override fun closeActivity() {
        // Without arguments args is null, noData gets no text, and the check below throws a
        // NullPointerException.
        val args = arguments?.getString(StringDecoder.decode(byteArrayOf(),62))
        binding.noData.text = args
        // the tab key is required from here on
        args!!
        Logger.instance.log(StringDecoder.decode(byteArrayOf(),241) + args)

        mainViewModel.results.observe(this, Observer {

            // refills the shown list with the items of this tab
            fun updateAdapter(items: MutableList<WallItem>, other: List<WallItem>) {
                items.clear()
                other.forEach {
                    items.add(it)
                }
                adapter.notifyDataSetChanged()
            }

            Logger.instance.log(StringDecoder.decode(byteArrayOf(),154)+args)

            // The tab's items: the built WallImgList keeps every item in imgArr with its type, the tab's key
            val tabItems = it?.imgArr.orEmpty().filter { item -> item.type == args }
            updateAdapter(items, tabItems)
            Logger.instance.log(tabItems.toString())
        })

        adapter = ThumbnailAdapter(items)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                Logger.instance.log(BytesDecoder.decode(byteArrayOf(),142) + position)
                // A tap on the current selection is ignored: no redraw and no new destPath. With 2
                // selected, tapping 3 sets both fields to 3 and publishes items[3].url.
                if (selectedPosition != position) {
                    (adapter as ThumbnailAdapter).selectedPosition = position
                    selectedPosition = position
                    adapter.notifyDataSetChanged()
                    thumbnailViewModel.destPath.value = items[position].url

                }
            }

        })
    }

    override fun provideViewModel(): ResultListLoader {
        return backgroundViewModel
    }

    override fun createBinding(inflater: LayoutInflater?, container: ViewGroup?): RecyclerTextBinding {
        // A null inflater throws here, and the view is not attached to the container.
        return DataBindingUtil.inflate(inflater!!, R.layout.change_bg_thumbnail_fragment, container, false)
    }

    override fun releaseViews() {
    }

}
