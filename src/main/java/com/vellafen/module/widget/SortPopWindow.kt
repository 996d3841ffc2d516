/*
 * A popup window that lists SortItem rows in a vertical RecyclerView. The constructor inflates the
 * content layout and registers SortAdapter on the shared MultiTypeAdapter, with an
 * ItemClickListener that holds this window. It then attaches that adapter and sets a fixed width,
 * focus and outside-touch handling, and a TouchDismissListener touch interceptor. Each row reads
 * its item from the adapter when clicked. A row's label colour and icon visibility depend on the
 * item's active flag.
 */
package com.vellafen.module.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cleanup.app.ColorIds
import com.cleanup.app.LayoutIds
import com.cleanup.app.ViewIds
import app.layout.databinding.IconTextBinding
import app.ui.base.mvvm.BindingListAdapter
import app.context.AppContext
import com.cleanup.feature.model.SortItem
import sort.ui.ItemClickListener
import sort.ui.TouchDismissListener
import com.core.framework.base.app.holder.AppHolder
import com.drakeet.multitype.MultiTypeAdapter

class SortPopWindow(val context: Context) : PopupWindow(context) {

    val adapter = MultiTypeAdapter()
    private var recyclerView: RecyclerView? = null//弹框展示的的RecyclerView
    var selectedKey = ""//选中的key

    init {
        val contentView = LayoutInflater.from(context).inflate(LayoutIds.cleanup_sort_pop_window, null)
        recyclerView = contentView.findViewById(ViewIds.recycle_view)

        // A click on any row goes through SortAdapter's onItemClickListener to an
        // ItemClickListener bound to this popup.
        adapter.register(SortItem::class.java, SortAdapter().apply {
            onItemClickListener = ItemClickListener(this@SortPopWindow)
        })
        initAdapter()

        this.contentView = contentView

        val appComponent = AppHolder.baseAppComponent
        // Converts 136 dp to pixels and rounds the result. At density 2.0, 136 * 2 + 0.5 = 272.5,
        // which toInt truncates to 272 px.
        width = (136 * appComponent.getApplication().resources.displayMetrics.density + 0.5f).toInt()
        // ColorDrawable() with no colour is transparent, so the popup gets a background that draws
        // nothing.
        setBackgroundDrawable(ColorDrawable())
        isOutsideTouchable = true
        // Focusable lets the popup receive key events such as back.
        isFocusable = true
        // The interceptor receives touch events sent to the popup window before its content does.
        setTouchInterceptor(TouchDismissListener(this@SortPopWindow))
    }

    private fun initAdapter() {
        // If the layout has no recycle_view, recyclerView is null and no adapter or layout manager
        // is attached.
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            adapter = this@SortPopWindow.adapter
        }
    }

    /**
     * recyclerView中的item的类型封装类
     */
    class SortAdapter : BindingListAdapter<SortItem>() {

        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): RecyclerView.ViewHolder {
            return SortViewHolder(
                inflater.inflate(
                    LayoutIds.cleanup_sort_item, parent, false
                )
            )
        }

        inner class SortViewHolder(itemView: View) : BindingViewHolder<SortItem, ViewDataBinding>(itemView) {


            init {
                itemView.setOnClickListener { v ->
                    onItemClickListener?.let { listener ->
                        val position = layoutPosition
                        // The item is looked up by layoutPosition when the click happens, not
                        // captured at bind time, so it follows later changes to the list.
                        val item = adapter.items[position] as SortItem
                        listener.onItemClick(v, position, item)
                    }
                }
            }

            override fun bindData(data: SortItem) {
                val model = data as SortItem
                // The binding comes from the cleanup_sort_item layout and is cast to
                // IconTextBinding to reach its textView and iconView.
                val titleTv = (binding as IconTextBinding).textView
                titleTv.text = model.label

                // An active item gets the highlight colour and a visible icon.
                if (model.active) {
                    titleTv.setTextColor(ResourcesCompat.getColor(AppContext.getResources(), ColorIds.cleanup_junk_health, null))
                    (binding as IconTextBinding).iconView.visibility = View.VISIBLE
                } else {
                    // An inactive item gets the subtitle colour. INVISIBLE keeps the icon's space,
                    // so labels stay aligned across rows.
                    titleTv.setTextColor(ResourcesCompat.getColor(AppContext.getResources(), ColorIds.cleanup_subtitle, null))
                    (binding as IconTextBinding).iconView.visibility = View.INVISIBLE
                }
            }
        }

    }
}
