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
import app.base.core.lib.android.component.baseAppComponent
import app.ui.drawable.SolidRectDrawable
import app.cleanup.R
import app.cleanup.common.util.appResources
import app.cleanup.core.payload.ItemPayload
import app.cleanup.databinding.CleanupListBaseBinding
import app.cleanup.junk.binder.DescriptorBinder
import app.cleanup.junk.binder.SessionBinder
import app.data.contact.Descriptor
import app.data.contact.Session
import app.recycler.adapter.TypeAdapter
import kotlin.properties.Delegates

class CleanupSectionHolder(
        context: Context,
        private val onActionClick: () -> Unit,
        private val onToggle: (Boolean, Session) -> Unit,
        private val onItemSelected: (Descriptor) -> Unit
) : BaseViewHolder2<Any>(context) {

    lateinit var descriptorAdapter: TypeAdapter
    lateinit var sessionAdapter: TypeAdapter

    var index = 0
    private var expanded by Delegates.observable(true) { _, _, value ->
        if (value) {
            binding.dotIcon.setBackgroundResource(R.drawable.cleanup_icon_arrow_down)
            OooOOO0.oO0Oo0Oo.oOoOo0.oO0OOOO0.oO0OOOO0.o0OOOoo(byteArrayOf(), 255, binding.recyclerView, 0)
        } else {
            binding.dotIcon.setBackgroundResource(R.drawable.cleanup_icon_arrow_up)
            binding.recyclerView.visibility = View.GONE
        }
    }

    private lateinit var binding: CleanupListBaseBinding
    private val items = arrayListOf<Session>()

    fun setItemPayload(group: Int, payload: ItemPayload) {
        for (descriptor in descriptorAdapter.items as List<Descriptor>) {
            if (group == descriptor.type) {
                descriptor.payload = payload
            }
        }
        descriptorAdapter.notifyDataSetChanged()
    }

    override fun createView(context: Context): View {
        val view = LayoutInflater.from(context).inflate(R.layout.cleanup_tx_junk_container, null, false)
        itemView = view
        itemView.layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        binding = DataBindingUtil.bind<CleanupListBaseBinding>(itemView)!!

        sessionAdapter = TypeAdapter()
        descriptorAdapter = TypeAdapter()

        sessionAdapter.register(Session::class, SessionBinder().apply {
            onClick = { checked, session -> onToggle(checked, session) }
        })

        descriptorAdapter.register(Descriptor::class, DescriptorBinder().apply {
            onClick = { _, descriptor -> onItemSelected(descriptor) }
        })

        binding.recyclerView.setupRecyclerView(sessionAdapter)
        binding.itemRecyclerView.setupRecyclerView(descriptorAdapter)
        binding.header.setOnClickListener {
            expanded = !expanded
        }
        binding.action.setOnClickListener {
            onActionClick()
        }
        binding.action.text = o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 112)
        binding.action.alpha = 0.5f
        binding.action.isClickable = false

        return itemView
    }

    fun RecyclerView.setupRecyclerView(itemAdapter: TypeAdapter) {
        layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            val resources = baseAppComponent.appContext().resources
            val height = (OooOOO0.oO0Oo0Oo.oOoOo0.oO0OOOO0.oO0OOOO0.oo0O0oOO(byteArrayOf(), 197,
                    resources).density * 1.0f + 0.5f).toInt()
            setDrawable(SolidRectDrawable(height).apply {
                color = ResourcesCompat.getColor(appResources(), R.color.cleanup_divider, null)
            })
        })
        adapter = itemAdapter
    }
}
