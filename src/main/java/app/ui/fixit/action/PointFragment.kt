/*
 * Shows a dialog fragment that lists Category items in a vertical RecyclerView, with row clicks
 * handled by FixitClickHandler. initViews sets the title, the layout manager and a divider.
 * initData first observes the view model's listState, then loads tool items from the repository
 * into it. Each new list reaches the observer, which fills the adapter, shows the item count and
 * sets a tip when the list is empty.
 */
package app.ui.fixit.action

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.model.Category
import app.cleanup.adapter.CleanupItemAdapter
import app.crypto.base64.StringDecoder
import app.text.Strings
import app.ui.FixitLayouts
import app.ui.base.mvvm.BaseVmDialogFragment
import app.ui.databinding4.TopCardBaseBinding
import app.ui.drawable.SolidRectDrawable
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import kotlinx.coroutines.launch

@Route(path = "/cl/fragment/point")
class PointFragment : BaseVmDialogFragment<TopCardBaseBinding, FixitViewModel>() {
    /**
     * Built lazily, so the adapter is created on first use; each CleanupItemAdapter click handler
     * holds a reference to this fragment.
     */
    private val adapterLazy = lazy {
        MultiTypeAdapter().apply {
            register(Category::class.java, CleanupItemAdapter().apply {
                onItemClickListener = FixitClickHandler(this@PointFragment)
            })
        }
    }

    private val adapter by adapterLazy

    private val pointBinding get() = binding

    private val pointViewModel: FixitViewModel
        get() = viewModel

    override fun createFragmentViewModel() =
        ViewModelProvider(this).get(FixitViewModel::class.java)

    override val bindingLayoutId get() = FixitLayouts.cleanup_fragment_point

    override fun initViews() {
        activity?.title = StringDecoder.decode(byteArrayOf(), 149)
        val recyclerView = pointBinding.contentRv
        recyclerView.layoutManager = LinearLayoutManager(context)
        // One-pixel light grey divider between the rows
        recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL).apply {
            setDrawable(SolidRectDrawable(1).apply { color = 0xFFC8C8C8.toInt() })
        })
    }

    fun initListeners() {
    }

    override fun initData() {
        // The fragment itself is the lifecycle owner. The observer is registered before the load
        // below starts, so the first loaded list reaches it.
        pointViewModel.listState.observe(this, Observer<List<Any>> { list ->
            pointBinding.contentRv.adapter = adapter
            adapter.items = list
            // The whole list is replaced on each emission, so every row is redrawn.
            adapter.notifyDataSetChanged()
            pointBinding.topContentIv.text = list.size.toString()
            // The tip is set only for an empty list; a later non-empty list leaves the old tip
            // text in place.
            if (list.size == 0) pointBinding.topTipIv.text = Strings.decode(byteArrayOf(), 235)
        })
        val viewModel = pointViewModel
        viewModel.viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setting the LiveData value here
            // happens on the main thread.
            viewModel.listState.value = viewModel.repository.getToolItems()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmField
        val defaultFlag = 0
    }
}
