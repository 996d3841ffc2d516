/*
 * Shows a focusable popup that lists Subscription entries in a vertical RecyclerView, each row
 * being a label and an icon. The constructor inflates the layout, registers SortAdapter with the
 * public MultiTypeAdapter for Subscription items, and gives row clicks to a TabSelectListener that
 * holds this popup. Callers supply the rows through that adapter. Enabled entries are drawn
 * highlighted with their icon shown, and touches on the window pass through DismissOnTouchListener
 * first.
 */
package app.cleanup.sort

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.AppComponentHolder
import app.data.contact.Subscription
import app.res.R
import app.ui.binding3.IconLabelBinding
import app.ui.base.mvvm.ViewBindingAdapter
import app.ui.ext.getAppResources
import app.util.bytes2.StringHelper
import com.drakeet.multitype.MultiTypeAdapter

class SortPopupWindow(val context: Context) : PopupWindow(context) {
    val adapter = MultiTypeAdapter()
    private var recyclerView: RecyclerView? = null
    var sortText = ""

    init {
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.cleanup_sort_pop_window, null)
        recyclerView = contentView.findViewById(R.id.recycle_view)
        // The listener is set before registration so every holder created later can reach it
        // through onItemClickListener.
        val sceneBinder = SortAdapter().apply {
            onItemClickListener = TabSelectListener(this@SortPopupWindow)
        }
        adapter.register(Subscription::class.java, sceneBinder)
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(this.context).apply {
                orientation = RecyclerView.VERTICAL
            }
            adapter = this@SortPopupWindow.adapter
        }
        setContentView(contentView)
        // 136dp converted to pixels
        width =
            (StringHelper.displayMetrics(byteArrayOf(), 197, AppComponentHolder.baseAppComponent.application.resources).density * 136f + 0.5f).toInt()
        // A background drawable is set together with outside-touchable and focusable, the settings
        // PopupWindow uses to close when the user touches outside it.
        setBackgroundDrawable(ColorDrawable())
        isOutsideTouchable = true
        isFocusable = true
        setTouchInterceptor(DismissOnTouchListener(this))
    }


    class SortAdapter : ViewBindingAdapter<Subscription>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
            return ItemHolder(inflater.inflate(R.layout.cleanup_sort_item, group, false))
        }

        inner class ItemHolder(itemView: View) : BindingViewHolder<Subscription>(itemView) {
            init {
                // The click reads layoutPosition when the click happens, not when the view is
                // bound, so the item looked up matches the row's current place in the list.
                itemView.setOnClickListener { view ->
                    onItemClickListener?.let {
                        val position = layoutPosition
                        it.onItemClick(
                            view,
                            position,
                            this@SortAdapter.adapter.items[position] as Subscription
                        )
                    }
                }
            }

            /**
             * INVISIBLE rather than GONE keeps the icon's space in disabled rows, so labels line
             * up across all rows.
             */
            override fun bind(item: Subscription) {
                (binding as IconLabelBinding).labelView.text = item.name
                if (item.enabled) {
                    (binding as IconLabelBinding).labelView.setTextColor(
                        ResourcesCompat.getColor(
                            getAppResources(),
                            R.color.cleanup_junk_health,
                            null
                        )
                    )
                    (binding as IconLabelBinding).iconView.visibility = View.VISIBLE
                } else {
                    (binding as IconLabelBinding).labelView.setTextColor(
                        ResourcesCompat.getColor(
                            getAppResources(),
                            R.color.cleanup_subtitle,
                            null
                        )
                    )
                    (binding as IconLabelBinding).iconView.visibility = View.INVISIBLE
                }
            }
        }
    }
}
