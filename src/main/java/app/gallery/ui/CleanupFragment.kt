/*
 * Shows recycled items for one path in a three-column grid with a select-all checkbox. newInstance
 * puts the path into the arguments. initData reads it back, sets the title and subtitle, then
 * observes two sources: the activity-scoped RecycledViewModel's list for that path and
 * SelectionManager's selection. initView registers RecycledAdapter for RecycledItem rows, adds
 * pixel spacing between cells and wires the checkbox. Each checkbox toggle passes the items list
 * and the toggle state to SelectionManager.
 */
package app.gallery.ui

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.base.context.module.core.provider.AppContextProvider
import app.base.context.module.core.widget.drawable.SpacingDecoration
import app.common.android.util.AndroidUtils
import strings.codec.StringCodec
import app.ui.base.mvvm.BaseStateViewModel
import app.ui.base.mvvm.BindingFragment
import app.context.AppContext
import app.cleanup.gallery.adapter.RecycledAdapter
import app.gallery.ui.databinding.DrarerioFragmentBinding
import app.job.SelectionManager
import recycled.entity.RecycledItem
import app.gallery.repository.RecycledViewModel
import app.task.adapter.TaskAdapter
import oOoOOOo.o0Oo0Oo.oooOOO0O.o0o00OoO_2
import oOoOOOo.oo0O0OoO.o000ooO0

class CleanupFragment : BindingFragment<DrarerioFragmentBinding>() {

    companion object {
        init {
            // The decoded value is not used
            o000ooO0.oO0oOOOo(byteArrayOf(), 59)
        }

        fun newInstance(path: String): CleanupFragment {
            // The path is passed to createBundle and is also stored with putString under a
            // separately decoded key.
            val bundle = AndroidUtils.createBundle(byteArrayOf(), 161, path).apply {
                putString(StringCodec.decode(byteArrayOf(), 43), path)
            }
            return CleanupFragment().apply {
                arguments = bundle
            }
        }
    }

    private lateinit var path: String
    private var selected = false
    private val items = mutableListOf<RecycledItem>()
    private val selectedItems = arrayListOf<RecycledItem>()

    /**
     * A new lookup runs on every access, but activityViewModels returns the activity's single
     * RecycledViewModel, which other fragments of that activity share.
     */
    override val viewModel: BaseStateViewModel
        get() = activityViewModels<RecycledViewModel>().value

    private val adapter = TaskAdapter()

    override fun getLayoutId(): Int = LayoutRes.drarerio_fragment_recycled

    override fun initData() {
        // path is assigned only here, so if there are no arguments, the lateinit read below
        // throws; a missing key gives an empty path.
        arguments?.run {
            path = getString(StringCodec.decode(byteArrayOf(), 156), "")
            val title = if (path.contains(StringCodec.decode(byteArrayOf(), 12))) {
                o000ooO0.oO0oOOOo(byteArrayOf(), 149)
            } else {
                StringCodec.decode(byteArrayOf(), 49)
            }
            mBinding.titleView.text = title
            mBinding.subtitleView.text = title
        }
        (mModel as RecycledViewModel).loadItems(path).observe(requireActivity(), GalleryListObserver(this@CleanupFragment))
        SelectionManager.instance.selectedItems.observe(this@CleanupFragment, SelectionCountObserver(this@CleanupFragment))
    }

    override fun initView() {
        adapter.register(RecycledItem::class, RecycledAdapter().apply {
            navigator = PreviewNavigator(this@CleanupFragment)
            listener = SelectionClickListener()
        })
        mBinding.recyclerView.layoutManager = GridLayoutManager(requireActivity(), 3)
        mBinding.recyclerView.addItemDecoration(o0o00OoO_2(requireActivity(), 0).apply {
            // 8dp converted to pixels
            val resources = AppContextProvider.baseAppComponent.context().resources
            // Adding 0.5 before toInt rounds to the nearest pixel: at density 2.75, 8 × 2.75 + 0.5
            // = 22.5, which gives 22 px.
            oooo0o00(SpacingDecoration((AndroidUtils.displayMetrics(byteArrayOf(), 76, resources).density * 8.0f + 0.5f).toInt()))
        })
        mBinding.recyclerView.adapter = adapter
        mBinding.checkbox.setOnClickListener {
            selected = !selected
            if (selected) {
                mBinding.checkbox.background = AppContext.resources.getDrawable(DrawableRes.drarerio_checkbox_selected, null)
            } else {
                mBinding.checkbox.background = AppContext.resources.getDrawable(DrawableRes.drarerio_checkbox_white_unselectd, null)
            }
            // updateItems gets the inverse of the new state: the first click sets selected to true
            // and passes false.
            SelectionManager.instance.updateItems(items, selected.not())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
