/*
 * Shows clean items in a RecyclerView with a count and an empty message, fed by PointViewModel.
 * initView sets the layout manager and divider. initData observes menuListCopy and then asks the
 * model to load the list. Each emission attaches the adapter, replaces its items and updates the
 * count. Item clicks go to a PointClickHandler bound to this fragment.
 */
package com.vellafen.module.cleanup.ui.point

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.core.base.app.lib.widget.drawable.ColorDividerDrawable
import com.drakeet.multitype.MultiTypeAdapter
import app.ui.base.mvvm.BaseViewModel
import app.ui.base.mvvm.BindingFragment
import com.vellafen.model.bundle.CleanItem
import com.vellafen.module.cleanup.R
import com.vellafen.module.cleanup.databinding.FragmentPointBinding
import app.cleanup.point.action.PointClickHandler
import app.cleanup.point.action.PointViewModel
import app.cleanup.ui.point.CleanupPointAdapter
import app.crypto.base64.StringDecoder
import oOoOOOo.oo0O0OoO.o000ooO0

@Route(path = "/cl/fragment/point")
class PointFragment : BindingFragment<FragmentPointBinding, PointViewModel>() {

    companion object {
        val defaultIndex = 0
    }

    /**
     * The adapter is created once, on first use inside the observer. It maps CleanItem rows to
     * CleanupPointAdapter.
     */
    private val adapterLazy = lazy {
        MultiTypeAdapter().apply {
            register(CleanItem::class.java, CleanupPointAdapter().apply {
                onItemClickListener = PointClickHandler(this@PointFragment)
            })
        }
    }


    override val layoutId: Int
        get() = R.layout.cleanup_fragment_point

    /**
     * Scoping the provider to this fragment keeps one PointViewModel per fragment instance.
     */
    override fun getViewModel(): BaseViewModel {
        return ViewModelProvider(this).get(PointViewModel::class.java)
    }

    /**
     * Observing before loadMenuList is called means the first result of that load reaches the
     * list.
     */
    override fun initData() {
        (mModel as PointViewModel).menuListCopy.observe(this, Observer { items ->
            mBinding.recyclerView.adapter = adapterLazy.value
            // Each emission replaces the whole list. notifyDataSetChanged then rebinds every row.
            adapterLazy.value.items = items
            adapterLazy.value.notifyDataSetChanged()
            mBinding.countView.text = items.size.toString()
            // The empty message is set only for zero items. For example, an empty emission shows
            // count 0 together with the message.
            if (items.size == 0) {
                mBinding.emptyView.text = StringDecoder.decode(byteArrayOf(), 206)

            }
        })
        (mModel as PointViewModel).loadMenuList()
    }

    override fun initView() {
        activity?.apply { this.title = o000ooO0.oO0oOOOo(byteArrayOf(), 35) }
        with(mBinding.recyclerView) {
            layoutManager = LinearLayoutManager(this@PointFragment.context)
            addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL).apply {
                // Each divider is 1 unit thick. The ARGB value 0xFFC8C8C8 is an opaque light grey,
                // converted from Long to Int.
                setDrawable(ColorDividerDrawable(1).apply { color = 0xFFC8C8C8.toInt() })
            })

        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
