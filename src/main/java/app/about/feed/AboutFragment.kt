/*
 * Builds an About screen. A fixed list of four entries is shown in a vertical RecyclerView. A
 * fifth entry, chosen by the configured channel code, is bound to the fragment's own binding
 * rather than added to the list. Each entry carries a title, a view type and a Runnable. The
 * adapter binds every entry with the same item layout, and the holder runs the bound entry's
 * Runnable when its row is tapped.
 */
package app.about.feed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingFragment
import app.binding.AppInitializer
import app.binding.EventDispatcher
import app.crash.AssetDataSource
import app.crypto.base64.Base64KeyDecoder
import app.lifecycle2.channel.ChannelKind
import app.lifecycle4.ActivityLifecycleTracker
import app.mvvm.adapter.BindingViewHolder
import app.mvvm.adapter.DiffListAdapter
import app.props.console.PromptRunnable
import app.ui.binding.ItemBinding
import app.ui.binding.ListBindingBase
import app.util.bytes2.StringHelper
import com.alibaba.android.arouter.facade.annotation.Route
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0
import unnamed.CalendarAdapter

@Route(path = "/open/fragment/about")
class AboutFragment : BindingFragment<ListBindingBase>() {

    /**
     * Set in createBinding to the layout inflated there.
     */
    lateinit var binding5: ListBindingBase

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventDispatcher.onEvent(Base64KeyDecoder.decode(byteArrayOf(), 116))
        activity?.setTitle(oO0OOOO0.oOo00OO(byteArrayOf(), 246))
        // Ids 0 to 3 follow list order. Only the first entry (type 2) gets a url, built from the
        // character 'v' and AppInitializer.appVersion.
        val list = arrayListOf(
                AboutItem(0, oO0OOOO0.oOo00OO(byteArrayOf(), 207), 2, PromptRunnable(requireActivity())).apply { url = StringHelper.newBuilder('v').append(AppInitializer.appVersion).toString() },
                AboutItem(1, oO0OOOO0.oOo00OO(byteArrayOf(), 45), 1, CalendarAdapter.OPTION_A),
                AboutItem(2, oO0OOOO0.oOo00OO(byteArrayOf(), 186), 1, CalendarAdapter.OPTION_B),
                AboutItem(3, oO0OOOO0.oOo00OO(byteArrayOf(), 104), 1, FeedLauncher(this@AboutFragment))
        )
        // Text of the extra entry depends on the configured channel code (1 when missing or not a number)
        val channel = AssetDataSource.loadedSource.value.getValue(Base64KeyDecoder.decode(byteArrayOf(), 30)).toIntOrNull() ?: 1
        // Each listed ChannelKind code maps to its own text. A code that matches none of them,
        // including the fallback 1 if no constant equals it, uses the else branch.
        val url = when (channel) {
            ChannelKind.Type1.CODE -> oO0OOOO0.oOo00OO(byteArrayOf(), 156)
            ChannelKind.Type2.CODE -> Base64KeyDecoder.decode(byteArrayOf(), 142)
            ChannelKind.Type3.CODE -> oO0OOOO0.oOo00OO(byteArrayOf(), 48)
            ChannelKind.Type4.CODE -> Base64KeyDecoder.decode(byteArrayOf(), 102)
            ChannelKind.Type5.CODE -> Base64KeyDecoder.decode(byteArrayOf(), 204)
            ChannelKind.Type6.CODE -> oO0OOOO0.oOo00OO(byteArrayOf(), 25)
            ChannelKind.Type7.CODE -> oO0OOOO0.oOo00OO(byteArrayOf(), 55)
            ChannelKind.Type8.CODE -> Base64KeyDecoder.decode(byteArrayOf(), 74)
            ChannelKind.Type9.CODE -> Base64KeyDecoder.decode(byteArrayOf(), 142)
            ChannelKind.Type10.CODE -> Base64KeyDecoder.decode(byteArrayOf(), 195)
            else -> oO0OOOO0.oOo00OO(byteArrayOf(), 214)
        }
        // An empty result skips the extra entry entirely and leaves the view model unset.
        if (url.isNotEmpty()) {
            // Id 4 and type 2 continue the list's numbering, but this entry goes to
            // binding.setViewModel instead of into the adapter's list.
            val item = AboutItem(4, oO0OOOO0.oOo00OO(byteArrayOf(), 13), 2, CalendarAdapter.OPTION_C).apply { this.url = url }
            binding.setViewModel(item)
        }
        val adapter = AboutAdapter(requireContext())
        binding.recyclerView.apply {
            // Orientation 1 is RecyclerView's vertical orientation; false keeps the normal,
            // non-reversed item order.
            layoutManager = LinearLayoutManager(requireContext(), 1, false)
        }.adapter = adapter
        adapter.submitList(list)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ActivityLifecycleTracker.getInstance()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ListBindingBase =
            ListBindingBase.inflate(inflater, container, false).run {
                binding5 = this; this
            }

    override fun releaseViews() {}

    /**
     * Row model for the list; type also serves as the adapter's view type.
     */
    class AboutItem(
            val id: Int,
            @JvmField val title: CharSequence,
            val type: Int,

            var action: Runnable
    ) {
        /**
         * Stays empty unless assigned after construction, as done for the version entry and the
         * channel entry.
         */
        @JvmField var url: String = ""

        /**
         * Identity uses only id, title and type, so two entries that differ only in action or url
         * compare equal.
         */
        override fun equals(other: Any?): Boolean {
            return if (this === other) true else if (other !is AboutItem) false else
                id == other.id && title == other.title && type == other.type
        }

        /**
         * Combines the same three fields as equals with the usual 31 multiplier, so entries that
         * compare equal also hash equal.
         */
        override fun hashCode(): Int {
            var result = id
            result = 31 * result + title.hashCode()
            result = 31 * result + type
            return result
        }

        /**
         * Writes id, title and type between separator texts; action and url are left out.
         */
        override fun toString(): String {
            val builder = StringBuilder()
                    .append(Base64KeyDecoder.decode(byteArrayOf(), 228)).append(id)
                    .append(oO0OOOO0.oOo00OO(byteArrayOf(), 61)).append(title)
                    .append(Base64KeyDecoder.decode(byteArrayOf(), 254)).append(type)
            return StringHelper.appendDecoded(byteArrayOf(-40), 241, builder)
        }

    }

    inner class AboutAdapter(context: Context) : DiffListAdapter<AboutItem, RecyclerView.ViewHolder>(context) {

        /**
         * Returns 1 or 2 for the entries built here. onCreateViewHolder ignores the value, so both
         * types use the same item layout.
         */
        override fun getItemViewType(position: Int): Int = (getItem(position) as AboutItem).type

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                AboutItemHolder(ItemBinding.inflate(inflater, parent, false))

        /**
         * Binding is delegated to the holder's onItemClick; a null item leaves the holder
         * unchanged.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val itemHolder = holder as AboutItemHolder
            val item = getItem(position) as AboutItem?
            if (item != null) itemHolder.onItemClick(item, position)
        }
    }

    inner class AboutItemHolder(itemBinding: ItemBinding)
        : BindingViewHolder<Any, ItemBinding>(itemBinding), View.OnClickListener {
        /**
         * Each bind sets the click listener and view model again, so a recycled holder always
         * points at its current entry. executePendingBindings applies the data before the row is
         * drawn.
         */
        override fun onItemClick(item: Any, location: Int) {
            val element = item as AboutItem
            val binding = this.binding
            binding.root.setOnClickListener(this)
            binding.setViewModel(element)
            binding.executePendingBindings()
        }

        /**
         * Runs the action of the entry bound last; when no view model is set, nothing happens.
         */
        override fun onClick(v: View) {
            binding.mViewModel?.run { action.run() }
        }
    }

    companion object {
        const val TYPE_HEADER = 0
    }
}
