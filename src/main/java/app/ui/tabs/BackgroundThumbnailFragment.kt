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
import app.camera.studio.shared.log.Logger
import app.wall.model.WallItem
import camera.vm.ChangeBgMainViewModel
import camera.vm.ResultListLoader
import app.feed.api.callback.AdLogger
import app.crypto.base64.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.util.bytes2.BytesDecoder

@Route(path = "/change/background/thumbnail")
class BackgroundThumbnailFragment : ViewBindingFragment<RecyclerTextBinding>() {

    private val mainViewModel by AdLogger.lazyViewModel {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ChangeBgMainViewModel::class.java)
    }
    private val thumbnailViewModel by AdLogger.lazyViewModel {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ChangeBgViewState::class.java)
    }
    private val backgroundViewModel by AdLogger.lazyViewModel {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ResultListLoader::class.java)
    }

    private var items = mutableListOf<WallItem>()
    private lateinit var adapter: ThumbnailAdapter
    var selectedPosition = -1

    override fun setupViews() {
        val args = arguments?.getString(StringDecoder.decode(byteArrayOf(),62))
        binding.textView.text = args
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

            if (args == StringDecoder.decode(byteArrayOf(),140) && it?.purpleMap != null) {
                updateAdapter(items, it.purpleMap.items)
                Logger.instance.log(it.purpleMap.items.toString())

            } else if (args == StringDecoder.decode(byteArrayOf(),159) && it?.blueMap != null) {
                updateAdapter(items, it.blueMap.items)
                Logger.instance.log(it.blueMap.items.toString())

            }
            else if(args == StringDecoder.decode(byteArrayOf(),90) && it?.photographyMap != null){
                updateAdapter(items, it.photographyMap.items)
                Logger.instance.log(it.photographyMap.items.toString())

            }
            else if(args == StringDecoder.decode(byteArrayOf(),211) && it?.yellowMap != null){
                updateAdapter(items, it.yellowMap.items)
                Logger.instance.log(it.yellowMap.items.toString())

            }
            else if(args == StringDecoder.decode(byteArrayOf(),22) && it?.customizedPurpleMap != null){
                updateAdapter(items, it.customizedPurpleMap.items)
                Logger.instance.log(it.customizedPurpleMap.items.toString())

            }
            else if(args == StringDecoder.decode(byteArrayOf(),193) && it?.customizedRedMap != null){
                updateAdapter(items, it.customizedRedMap.items)
                Logger.instance.log(it.customizedRedMap.items.toString())

            }
        })

        adapter = ThumbnailAdapter(items)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                Logger.instance.log(BytesDecoder.decode(byteArrayOf(),142) + position)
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

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerTextBinding {
        return RecyclerTextBinding.inflate(inflater, container, false)
    }

    override fun releaseViews() {
    }

}
