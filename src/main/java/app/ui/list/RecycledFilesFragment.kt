package app.ui.list

import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import app.base.common.ui.kit.di.baseAppComponent
import app.ui.drawable.SolidRectDrawable
import app.crypto.base64.StringDecoder
import app.crypto.reflect.HiddenCalls
import app.recycler.adapter.MultiItemAdapter
import app.ui.base.mvvm.core.BaseViewModel
import app.ui.base.mvvm.BaseVmDialogFragment
import app.ui.base.res.appResources
import app.cleanup.ui.item.SelectionAdapter
import app.ui.list.databinding.FragmentRecycledBinding
import app.history.model.HistoryEntry
import app.history.sync.ListenerRegistry
import app.gallery.viewmodel.RecycledViewModel
import lib.strings.codec.keyed.KeyedStringDecoder

class RecycledFilesFragment : BaseVmDialogFragment() {
    private val items: MutableList<HistoryEntry> = mutableListOf()
    private val itemBuffer: ArrayList<HistoryEntry> = arrayListOf()
    private val adapter: MultiItemAdapter = MultiItemAdapter()
    private lateinit var itemKey: String
    private var allSelected = false

    private val binding: FragmentRecycledBinding
        get() = viewBinding as FragmentRecycledBinding

    override fun initData() {
        arguments?.let { bundle ->
            itemKey = bundle.getString(
                StringDecoder.Base64KeyDecoder.decryptBase64(
                    byteArrayOf(), 201
                ), ""
            )

            val resolvedTitle = itemKey
                .contains(StringDecoder.Base64KeyDecoder.decryptBase64(byteArrayOf(), 221))
                .let { matches ->
                    if (matches)
                        StringDecoder.Base64KeyDecoder.decryptBase64(byteArrayOf(), 49)
                    else
                        StringDecoder.Base64KeyDecoder.decryptBase64(byteArrayOf(), 0)
                }

            binding.apply {
                emptyText.text = resolvedTitle
                subtitleText.text = resolvedTitle
            }
        }

        (viewModel as RecycledViewModel).recycledItems(
            itemKey).observe(
            requireActivity(), RecycledListObserver(
                this
            )
        )
        ListenerRegistry.getInstance().selectionChanged.observe(this, SelectionStateObserver(this))
    }

    override fun createFragmentViewModel(): BaseViewModel {
        return createViewModelLazy(
            RecycledViewModel::class, ViewModelStoreProvider(this),
            factoryProducer = ActivityFactoryProducer(this)
        ).value
    }

    override fun initViews3() {
        adapter.register(HistoryEntry::class, SelectionAdapter().apply {
            listener = ItemActionListener(this@RecycledFilesFragment)
            itemCallback = SelectionToggler()
        })

        binding.itemRecycler.apply {
            layoutManager = GridLayoutManager(requireActivity(), 3)
            addItemDecoration(DividerItemDecoration(requireActivity(), DividerItemDecoration.HORIZONTAL).apply {
                // 8dp converted to pixels
                setDrawable(SolidRectDrawable((HiddenCalls.displayMetricsOf(byteArrayOf(), 197, baseAppComponent.appContext().resources).density * 8.0f + 0.5f).toInt()))
            })
            adapter = this@RecycledFilesFragment.adapter
        }

        binding.icon.setOnClickListener {
            allSelected = !allSelected
            binding.icon.background =
                if (!allSelected) appResources().getDrawable(R.drawable.drarerio_checkbox_white_unselectd, null)
                else appResources().getDrawable(R.drawable.drarerio_checkbox_selected, null)

            ListenerRegistry.getInstance().updateItems(items, !allSelected)
        }
    }

    override fun initListeners() {}

    override fun getLayoutId3(): Int {
        return R.layout.drarerio_fragment_recycled
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Creator {
        init {
            // Decodes one string when the class loads; the result is not used.
            KeyedStringDecoder.decode(byteArrayOf(), 42)
        }

        fun newInstance(key: String): RecycledFilesFragment {
            val fragment = RecycledFilesFragment()
            fragment.arguments = HiddenCalls.bundleWith(
                byteArrayOf(), 106, key
            ).apply {
                putString(KeyedStringDecoder.decode(byteArrayOf(), 180), key)
            }
            return fragment
        }
    }

}
