/*
 * A fragment that places a CyleLorFragment into R.id.fra_container and wires its title and action
 * views to click listeners. initData creates the tab helper and subscribes EmptyStateObserver2 to
 * the shared selection observable, tied to this fragment's lifecycle. initView then swaps in the
 * child fragment and attaches the listeners. The scanner field is public so that ScanTask2 can
 * assign it.
 */
package app.clean.dialog

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import app.ui.helper.TabDialogHelper
import app.gallery.remove.RemoveTaskManager
import app.selection.SelectionManager
import sort.viewmodel.SortViewModel
import app.layout.R
import app.layout.databinding.TitleFrameBinding
import app.ui.base.mvvm.BaseStateViewModel
import app.ui.base.mvvm.BindingFragment
import com.vellafen.module.cyleLor.ImgCleanClickListener
import app.crypto.base64.StringDecoder

class ImgCleanFragment : BindingFragment<TitleFrameBinding, BaseStateViewModel>() {
    var adapter: TabDialogHelper? = null
    var scanner: RemoveTaskManager? = null
    var pendingRunnable: Runnable? = null

    override val layoutId: Int
        get() = R.layout.cleanup_fragment_img_clean
    val binding: TitleFrameBinding
        get() = mBinding as TitleFrameBinding
    /**
     * The provider is scoped to the activity, so every fragment of that activity asking for
     * SortViewModel through this factory gets the same stored instance, even though a new provider
     * is built on each access.
     */
    override val viewModel: BaseStateViewModel
        get() = ViewModelProvider(requireActivity(), SortViewModel.Factory())[SortViewModel::class.java]
    /**
     * This casts mModel rather than calling viewModel, so it throws ClassCastException if the
     * stored model is not a SortViewModel.
     */
    val viewModelOf: SortViewModel
        get() = mModel as SortViewModel

    override fun initData() {
        adapter = TabDialogHelper()
        val companion = SelectionManager.Companion
        companion.getInstance().selectionObservable.observe(this, EmptyStateObserver2(this))
    }

    override fun initView() {
        val albumIds = java.util.ArrayList<Int>()
        albumIds.add(1)
        val cleanDialog =
            CyleLorFragment.newInstance(albumIds, true, StringDecoder.decode(byteArrayOf(), 220))
        val requireActivity: FragmentActivity = requireActivity()
        // This uses the activity's fragment manager, not childFragmentManager, so the container id
        // is looked up in the activity's views. replace removes any fragment already there, and
        // commit runs asynchronously.
        val beginTransaction: FragmentTransaction = requireActivity.supportFragmentManager.beginTransaction()
        beginTransaction.replace(R.id.fra_container, cleanDialog)
        beginTransaction.commit()
        binding.titleView.setOnClickListener(LotteryRedPacketBinding(this))
        binding.actionView.setOnClickListener(ImgCleanClickListener(this))
    }
}
