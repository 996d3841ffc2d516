/*
 * Builds a cleanup section made of two vertical lists: a first list of Descriptor entries and a
 * second list of Session entries. Each list has its own multi-type adapter and a divider between
 * rows. Clicking the container flips the expanded flag, whose observer swaps the arrow icon and,
 * when collapsing, hides the second list. setItemPayload pushes a ListEntry into each descriptor
 * of a matching group and refreshes the first list. createView must run before anything touches
 * binding or the adapters, because those are lateinit and only assigned there.
 */
package app.cleanup.junk.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.di.component.core.holder.AppComponentHolder.baseAppComponent
import app.ui.drawable.SolidRectDrawable
import app.cleanup.R
import app.base.ext.context.getResources
import app.layout.databinding.ContentBinding
import app.cleanup.junk.adapter.CleanupMenuAdapter
import app.cleanup.junk.adapter.JunkClassifyAdapter
import app.data.contact.Descriptor
import app.data.ListEntry
import app.data.contact.Session
import com.drakeet.multitype.MultiTypeAdapter as TypeAdapter
import kotlin.properties.Delegates

class CleanupSectionHolder(
        context: Context,
        private val onActionClick: () -> Unit,
        val onToggle: (Boolean, Session) -> Unit,
        val onItemSelected: (Descriptor) -> Unit
) : BaseViewHolder2<Any>(context) {

    lateinit var descriptorAdapter: TypeAdapter
    lateinit var sessionAdapter: TypeAdapter

    var index = 0
    /**
     * The observer fires only on assignment, so the starting value of true sets no icon by itself.
     */
    private var expanded by Delegates.observable(true) { _, _, value ->
        if (value) {
            binding.iconView.setBackgroundResource(R.drawable.cleanup_icon_arrow_down)
            OooOOO0.oO0Oo0Oo.oOoOo0.oO0OOOO0.oO0OOOO0.o0OOOoo(byteArrayOf(), 255, binding.secondList, 0)
        } else {
            binding.iconView.setBackgroundResource(R.drawable.cleanup_icon_arrow_up)
            binding.secondList.visibility = View.GONE
        }
    }

    lateinit var binding: ContentBinding
    val items = arrayListOf<Session>()

    fun setItemPayload(group: Int, payload: ListEntry) {
        // Every descriptor whose type equals group gets the same payload object. When none match,
        // the list is still fully refreshed.
        for (descriptor in descriptorAdapter.items as List<Descriptor>) {
            if (group == descriptor.type) {
                descriptor.payload = payload
            }
        }
        descriptorAdapter.notifyDataSetChanged()
    }

    override fun createView(context: Context): View {
        // Inflating with no parent leaves the view without layout params, which is why they are
        // assigned right after.
        val view = LayoutInflater.from(context).inflate(R.layout.cleanup_tx_junk_container, null, false)
        setItemView(view)
        itemView.layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // The !! throws if the inflated layout has no data binding.
        binding = DataBindingUtil.bind<ContentBinding>(itemView)!!

        sessionAdapter = TypeAdapter()
        descriptorAdapter = TypeAdapter()

        sessionAdapter.register(Session::class, JunkClassifyAdapter().apply {
            onItemClickListener = ToggleListAdapter(this@CleanupSectionHolder)
        })

        descriptorAdapter.register(Descriptor::class, CleanupMenuAdapter().apply {
            onItemClickListener = ItemClickListener(this@CleanupSectionHolder)
        })

        binding.secondList.setupRecyclerView(sessionAdapter)
        binding.firstList.setupRecyclerView(descriptorAdapter)
        binding.containerLayout.setOnClickListener {
            expanded = !expanded
        }
        binding.footerView.setOnClickListener {
            onActionClick()
        }
        binding.footerView.text = o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 112)
        binding.footerView.alpha = 0.5f
        // setOnClickListener above makes the footer clickable, so it is disabled here afterwards
        // and stays faded until something enables it.
        binding.footerView.isClickable = false

        return itemView
    }

    fun RecyclerView.setupRecyclerView(itemAdapter: TypeAdapter) {
        layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            val resources = baseAppComponent.appContext().resources
            // The divider height is density times one, rounded by adding 0.5 before truncation.
            // For example, a density of 2.75 gives 3.25, so the divider is 3 pixels.
            val height = (OooOOO0.oO0Oo0Oo.oOoOo0.oO0OOOO0.oO0OOOO0.oo0O0oOO(byteArrayOf(), 197,
                    resources).density * 1.0f + 0.5f).toInt()
            setDrawable(SolidRectDrawable(height).apply {
                color = ResourcesCompat.getColor(getResources(), R.color.cleanup_divider, null)
            })
        })
        adapter = itemAdapter
    }
}
