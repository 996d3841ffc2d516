/*
 * Shows a dialog that lists console entries in a RecyclerView, and each entry loads its own
 * subtitle in the background. A subclass supplies the list view and builds the items in loadItems,
 * normally through addItem, which gives each item a position and the shared changeListener. Once
 * the adapter is attached, checkState is launched for every item. SimpleCi computes its subtitle
 * on the IO dispatcher and then calls the listener, which redraws only that row. A click hands the
 * bound item its adapter position through onItemClick.
 */
package app.props.console

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.adapter.BaseAdapter
import app.base.adapter.BaseViewHolder
import app.base.common.core.util.screen.ScreenUtils
import app.di.AppComponentRegistry
import app.ui.drawable.SolidRectDrawable
import app.cache2.R
import app.console.ui.main.databinding.DetailBinding
import app.dialog.base.ButtonDialogFragment
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.dip

abstract class AbsConsoleFragment : ButtonDialogFragment() {

    lateinit var adapter: BaseAdapter<ConsoleViewHolder, ConsoleItem>

    /**
     * Redraws one row at the position set by addItem; items not added through addItem keep a null
     * listener and never report.
     */
    val changeListener = Consumer<ConsoleItem> {
        if (it != null) adapter.notifyItemChanged(it.position)
    }

    /**
     * Example: on a 1080px-wide screen where dip(48) is 144px, the dialog is 936px wide; with no
     * context it subtracts a flat 48.
     */
    override val dialogWidth get() = ScreenUtils.getScreenWidth() - (context?.dip(48) ?: 48)

    /**
     * Takes 85% of the screen height, so 2000px gives 1700.
     */
    override val fixedHeight get() = (ScreenUtils.getScreenHeight() * 0.85F).toInt()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // adapter is lateinit and assigned only here, and state checks start only after that, so
        // changeListener never touches it before it exists.
        lifecycleScope.launch {
            val items = loadItems()
            adapter = ConsoleAdapter(requireContext(), items)
            getRecyclerView().run {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = this@AbsConsoleFragment.adapter
                addItemDecoration(DividerItemDecoration(requireContext(), RecyclerView.VERTICAL).apply {
                    setDrawable(SolidRectDrawable(1).apply { color = 0xFFE9E9E9.toInt() })
                })
            }
            // each item refreshes its own state and reports back through changeListener
            items.forEach {
                // Each item gets its own coroutine, so a slow check does not hold up the others,
                // and all of them stop with the fragment's lifecycle.
                lifecycleScope.launch {
                    it.checkState()
                }
            }
        }
    }

    abstract fun getRecyclerView(): RecyclerView

    override fun onDestroyView() {
        super.onDestroyView()
    }

    abstract suspend fun loadItems(): ArrayList<ConsoleItem>

    /**
     * position is the index the item lands at (a list of 3 gives position 3), which holds only
     * while items are appended, not inserted or removed.
     */
    fun addItem(list: MutableList<ConsoleItem>, item: ConsoleItem) {
        item.position = list.size
        item.listener = changeListener
        list.add(item)
    }

    class ConsoleAdapter(c: Context, list: List<ConsoleItem>) : BaseAdapter<ConsoleViewHolder, ConsoleItem>(c, list) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsoleViewHolder {
            return ConsoleViewHolder(DataBindingUtil.inflate(layoutInflater, R.layout.ppp_item_console, parent, false))
        }

        override fun onBindViewHolder(holder: ConsoleViewHolder, position: Int) {
            getItem(position)?.let { holder.bind(it) }
        }
    }

    class ConsoleViewHolder(binding: DetailBinding) : BaseViewHolder<DetailBinding, ConsoleItem>(binding), View.OnClickListener {

        /**
         * The given position is ignored; clicks read adapterPosition instead.
         */
        override fun bindItem(item: ConsoleItem, position: Int) = bind(item)

        fun bind(item: ConsoleItem) {
            binding.detail = item
            binding.container.setOnClickListener(this)
            binding.executePendingBindings()
        }

        override fun onClick(v: View?) {
            // NO_POSITION occurs while a row is being removed or layout is pending, and the click
            // is then dropped.
            val p = adapterPosition
            if (p != RecyclerView.NO_POSITION) binding.detail?.onItemClick(v?.context, p)
        }
    }

    abstract class SimpleCi(title: CharSequence) : ConsoleItem(title) {
        override suspend fun checkState() {
            // Only loadState runs on IO; the subtitle is set and the listener called back on the
            // calling dispatcher, which is main under lifecycleScope.
            subtitle = withContext(Dispatchers.IO) { loadState() }
            listener?.accept(this)
        }

        abstract suspend fun loadState(): CharSequence
    }

    abstract class ConsoleItem(title: CharSequence) {
        var listener: Consumer<ConsoleItem>? = null
        var position = -1

        var title: CharSequence = title
        var subtitle: CharSequence = ""

        var tag: String = ""
        abstract suspend fun checkState()

        open fun onItemClick(context: Context?, position: Int) {}

        /**
         * Resolved again from the registry on every access.
         */
        val appContext: Context
            get() = AppComponentRegistry.baseAppComponent.context()
    }
}
