/*
 * Shows one tab of images in a two-column staggered grid and opens a detail screen when an item is
 * tapped. Data flows from the activity-scoped ChangeBgMainViewModel's map, looked up by this tab's
 * title, into the fragment-scoped ImageListViewModel through carsVM. That model's list LiveData
 * feeds the ItemAdapter. The tab title and an int type come from the fragment arguments and must
 * be set before initLayout runs. On a tap, the listener checks connectivity, dispatches an event
 * carrying the template name, then routes through ARouter with the type, the position and the
 * current list.
 */
package app.fenriza.fragment

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.base.AppComponentRegistry
import app.base.BaseFragment
import app.base.BaseViewModel
import app.base.ItemAdapter
import app.binding.EventDispatcher
import app.camera.source.model.ParcelRecord
import app.camera.viewmodel.ChangeBgMainViewModel
import app.camera.viewmodel.ImageListViewModel
import app.card.adapter.ChangeBgAdapter
import app.face.config.grid.GridSpacingDecoration
import app.fenriza.databinding.MagicFragmentTabBinding
import app.media.storage.NetworkHolder
import app.storage8.Messenger
import app.util.ByteDecoderUtil
import app.util.NetworkUtil
import app.crypto.base64.StringDecoder
import com.alibaba.android.arouter.launcher.ARouter

class MagicTabFragment : BaseFragment<MagicFragmentTabBinding>() {
    private val adapter = ItemAdapter()
    
    /**
     * Fragment-scoped model, created lazily on first access. getBaseViewModel hands it to the base
     * class.
     */
    val viewModel: ImageListViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ImageListViewModel::class.java)
    }
    /**
     * Scoped to the host activity, so every tab in that activity shares one instance and its map.
     * Each tab reads only the entry keyed by its own title.
     */
    private val activityViewModel: ChangeBgMainViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ChangeBgMainViewModel::class.java)
    }

    /**
     * Defers entirely to BaseFragment.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initLayout() {
        val tabTitle = arguments?.getString(StringDecoder.decode(byteArrayOf(), 56))
        val grType = arguments?.getInt(ByteDecoderUtil.decode(byteArrayOf(), 57))
        // Throws NullPointerException when the title argument is missing, so the map lookup below
        // always has a non-null key. Entries that are absent or have null data are ignored.
        tabTitle!!
        NetworkHolder.getClient().log(StringDecoder.decode(byteArrayOf(), 30) + tabTitle)
        
        // 观察数据变化
        activityViewModel.getItemLiveData().observe(this) { map ->
            map.getOrDefault(tabTitle, null)?.data?.let { data ->
                viewModel.carsVM(data)
            }
        }
        
        // Each new list is handed to the adapter. The same LiveData's current value is read again
        // on click to pass the whole list onward.
        viewModel.getImageListLiveData().observe(this) { list ->
            adapter.submitList(list)
        }
        
        
        // 设置适配器
        val itemListener = object : ChangeBgAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int, templateName: String?) {
                NetworkHolder.getClient().log(ByteDecoderUtil.decode(byteArrayOf(), 189) + position)
                NetworkHolder.getClient().log(StringDecoder.decode(byteArrayOf(), 67) + templateName)
                // requireContext would throw once the fragment is detached, so a late click is
                // dropped here.
                if (!isAdded) {
                    return
                }
                if (isAdded) {
                    val context: Context = requireContext()
                    // When offline, a toast is shown through the application context and the click
                    // stops before any event or navigation.
                    if (!NetworkUtil.isConnected(context)) {
                        Toast.makeText(
                            AppComponentRegistry.baseAppComponent.getContext(),
                            StringDecoder.decode(byteArrayOf(), 47),
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                }
                Messenger.getInstance().showError()

                // A null template name and an empty one both become "", so the event always
                // receives a string value.
                val params = mapOf(
                    ByteDecoderUtil.decode(byteArrayOf(), 23) to (templateName?.takeIf { it.isNotEmpty() } ?: ""),
                )
                EventDispatcher.dispatchEvent(
                    StringDecoder.decode(byteArrayOf(), 225),
                    params
                )

                // grType!! throws if the type argument was never supplied. The tapped position
                // travels with the full list so the target screen sees the same items.
                ARouter.getInstance()
                    .build(StringDecoder.decode(byteArrayOf(), 12))
                    .withInt(ByteDecoderUtil.decode(byteArrayOf(), 150), grType!!)
                    .withInt(ByteDecoderUtil.decode(byteArrayOf(), 145), position)
                    .withParcelableArrayList(
                        StringDecoder.decode(byteArrayOf(), 230),
                        viewModel.getImageListLiveData().value as ArrayList<out Parcelable>
                    )
                    .navigation()
            }
        }
        // ParcelRecord items are drawn by ChangeBgAdapter, which forwards clicks to itemListener.
        adapter.register(ParcelRecord::class, ChangeBgAdapter(itemListener))
        binding.recyclerView.adapter = adapter

        // 设置布局管理
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(
            2,
            StaggeredGridLayoutManager.VERTICAL
        )
        // Turns off the default item animations when the submitted list changes.
        binding.recyclerView.itemAnimator = null
        
        // Prevents a second spacing decoration if initLayout runs again on the same RecyclerView,
        // which would otherwise double the gaps.
        if (binding.recyclerView.itemDecorationCount == 0) {
            binding.recyclerView.addItemDecoration(GridSpacingDecoration(10))
        }
    }

    override fun getBaseViewModel(): BaseViewModel? {
        return viewModel
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: android.view.ViewGroup?
    ): MagicFragmentTabBinding {
        // attachToParent is false because the fragment machinery attaches the returned view
        // itself.
        return MagicFragmentTabBinding.inflate(inflater, container, false)
    }

    companion object {
        /**
         * Runs once when the class is first used. The decoded results are not kept.
         */
        init {
            ByteDecoderUtil.decode(byteArrayOf(), 84)
            StringDecoder.decode(byteArrayOf(), 88)
        }
    }
}
