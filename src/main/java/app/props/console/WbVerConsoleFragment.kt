/*
 * Builds a console screen listing up to two key lookups from a ConsoleEntryHolder followed by one
 * entry per name returned by an asset directory listing. createBinding must run before
 * getRecyclerView or onActivityCreated, since both read the lateinit binding. loadItems does its
 * disk and holder work on the IO dispatcher and hands each item to addItem in display order.
 */
package app.props.console

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import device.props.ConsoleEntryHolder
import app.console.ui.main.databinding.ListBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WbVerConsoleFragment : AbsConsoleFragment() {
    override fun getRecyclerView(): RecyclerView = binding.listView
    /**
     * Assigned only in createBinding; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ListBinding

    class ElementLookup(title: CharSequence, val source: ConsoleEntryHolder, val key: String) :
        SimpleCi(title) {
        /**
         * A null result from lookup is shown as an empty string rather than failing.
         */
        override suspend fun loadState(): CharSequence {
            return source.lookup(key) ?: ""
        }
    }

    // Splits the title at the first '-': the head stays as title, the tail is shown as state.
    class DashSplitSegment(title: CharSequence) : SimpleCi(title) {
        override suspend fun loadState(): CharSequence {
            val pos = this.title.indexOf('-')
            // For example, "abc-1.2" becomes title "abc" with state "1.2". Because the title is
            // overwritten, a second call on "a-b-c" sees only "a" and falls back to subtitle.
            if (pos != -1) {
                val cur = this.title.subSequence(0, pos)
                val sub = this.title.subSequence(pos + 1, this.title.length)
                this.title = cur
                return sub
            }
            return subtitle
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        binding = ListBinding.inflate(inflater, parent, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.title = oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 6)
    }

    override suspend fun loadItems(): ArrayList<ConsoleItem> {
        val act = requireActivity()
        // AssetManager.list may return null; that case is handled below through res?.
        val res = withContext(Dispatchers.IO) {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (167 xor bs[0].toInt()).toByte()
            act.assets.list(String(bs, Charsets.UTF_8))
        }
        // The capacity is the asset count plus room for the two lookup items, and a null listing
        // counts as zero.
        val items = ArrayList<ConsoleItem>((res?.size ?: 0) + 2)
        val lchcnst = ConsoleEntryHolder(
            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 94),
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 126)
        )
        val l = withContext(Dispatchers.IO) {
            lchcnst.fetch()
        }
        // Both lookups share the same holder and are added only when fetch returned a non-empty
        // value.
        if (!l.isNullOrEmpty()) {
            addItem(
                items,
                ElementLookup(
                    oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 224),
                    lchcnst,
                    oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 8)
                )
            )
            addItem(
                items,
                ElementLookup(
                    oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 36),
                    lchcnst,
                    oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 110)
                )
            )
        }

        // Asset entries follow the lookups, in the order the listing returned them.
        res?.forEach {
            addItem(items, DashSplitSegment(it))
        }

        return items
    }

    companion object
}
