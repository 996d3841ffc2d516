/*
 * Dialog fragment that shows history entries for one key in a three-column grid, with per-item
 * selection and a select-all toggle. newInstance stores the key in the arguments, and initData
 * reads it back, sets the title text, and subscribes to the view model's list for that key and to
 * ListenerRegistry's item list. Both observers are given this fragment. The view model is created
 * with the host activity's default factory.
 */
package app.ui.list

import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.drawable.SolidRectDrawable
import app.crypto.base64.StringDecoder
import app.crypto.reflect.HiddenCalls
import com.drakeet.multitype.MultiTypeAdapter
import app.ui.base.mvvm.BaseVmDialogFragment
import app.cleanup.ui.item.SelectionAdapter
import app.databinding.layout.ListBinding
import app.history.model.HistoryEntry
import app.history.sync.ListenerRegistry
import app.gallery.viewmodel.RecycledViewModel
import lib.strings.codec.keyed.KeyedStringDecoder

class RecycledFilesFragment : BaseVmDialogFragment<ListBinding, RecycledViewModel>() {
    /**
     * The list handed to ListenerRegistry.updateItems when the select-all icon is clicked.
     */
    val items: MutableList<HistoryEntry> = mutableListOf()
    val itemBuffer: ArrayList<HistoryEntry> = arrayListOf()
    val adapter: MultiTypeAdapter = MultiTypeAdapter()
    /**
     * Precondition: arguments must be set, as newInstance does, otherwise itemKey is never
     * assigned and the itemsFor call throws.
     */
    lateinit var itemKey: String
    /**
     * Starts false, and each icon click flips it before redrawing the icon and notifying the
     * registry.
     */
    var allSelected = false

    override fun initData() {
        arguments?.let { bundle ->
            itemKey = bundle.getString(
                StringDecoder.Base64KeyDecoder.decryptBase64(
                    byteArrayOf(), 201
                ), ""
            )

            // If the key contains a decoded marker the first decoded title is used, otherwise the
            // second, and that one text fills both emptyText and subtitleText.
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

        (viewModel as RecycledViewModel).itemsFor(
            itemKey).observe(
            requireActivity(), ListUpdateObserver(
                this
            )
        )
        // The item list is observed against the activity's lifecycle, while this registry list is
        // observed against the fragment's own lifecycle.
        ListenerRegistry.instance.items.observe(this, SelectionCountObserver(this))
    }

    override fun createFragmentViewModel(): RecycledViewModel {
        // The lazy is read at once through .value, so the view model exists as soon as this
        // returns.
        return createViewModelLazy(
            RecycledViewModel::class, ViewModelStoreProvider(this),
            factoryProducer = ActivityFactoryProducer(this)
        ).value
    }

    override fun initViews() {
        adapter.register(HistoryEntry::class, SelectionAdapter().apply {
            onItemClickListener = ItemNavigationListener(this@RecycledFilesFragment)
            listener = SelectionToggler()
        })

        binding.itemRecycler.apply {
            layoutManager = GridLayoutManager(requireActivity(), 3)
            // Divider width is density times 8 plus 0.5, truncated to an int: at density 2.0 that
            // gives 16.5, which becomes 16 px.
            addItemDecoration(DividerItemDecoration(requireActivity(), DividerItemDecoration.HORIZONTAL).apply {
                // 8dp converted to pixels
                setDrawable(SolidRectDrawable((HiddenCalls.displayMetricsOf(byteArrayOf(), 197, requireContext().resources).density * 8.0f + 0.5f).toInt()))
            })
            adapter = this@RecycledFilesFragment.adapter
        }

        binding.icon.setOnClickListener {
            allSelected = !allSelected
            binding.icon.background =
                if (!allSelected) resources.getDrawable(R.drawable.drarerio_checkbox_white_unselectd, null)
                else resources.getDrawable(R.drawable.drarerio_checkbox_selected, null)

            // The registry gets the inverse of the new flag: false goes to true, the checked
            // drawable is shown, and updateItems(items, false) is called.
            ListenerRegistry.instance.updateItems(items, !allSelected)
        }
    }

    fun initListeners() {}

    override val bindingLayoutId: Int
        get() = R.layout.drarerio_fragment_recycled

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
            // HiddenCalls.bundleWith builds the bundle from the key, and the key is then also put
            // under a decoded name.
            fragment.arguments = HiddenCalls.bundleWith(
                byteArrayOf(), 106, key
            ).apply {
                putString(KeyedStringDecoder.decode(byteArrayOf(), 180), key)
            }
            return fragment
        }
    }

}
