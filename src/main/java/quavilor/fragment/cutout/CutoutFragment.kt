/*
 * Hosts a routed child fragment inside a dialog, resolving it through ARouter when the view model
 * is observed. The route path comes from o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO, and
 * the navigation result is wrapped in a Tagged. A Fragment result carries EMPTY_FLAG and the
 * fragment itself, while any other result gets flag 1 and a message built from the path. A
 * Consumer2 then either embeds the fragment in the binding's container or keeps the loading view
 * and shows the tag text.
 */
package quavilor.fragment.cutout

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.data.Consumer2
import app.data.Tagged
import com.app.feature.dazibao.R
import app.ui.databinding3.AbstractTitleBinding
import app.ui.base.mvvm.BaseViewModel
import app.ui.base.mvvm.BaseVmDialogFragment
import app.media.files.FragmentHelper
import app.crypto.base64.StringDecoder
import app.util.bytes2.StringHelper

@Route(path = "/quavilor/fragment/cutout")
class CutoutFragment : BaseVmDialogFragment<AbstractTitleBinding, BaseViewModel>() {

    companion object {
        /**
         * Flag put on the Tagged when navigation yields a Fragment; the failure case uses 1
         * instead.
         */
        const val EMPTY_FLAG = 0
    }

    override fun createFragmentViewModel(): BaseViewModel {
        // Scoped to the activity, so the instance is shared with anything else in that activity
        // asking for CutoutViewModel; the cast in observeViewModel relies on this type.
        return ViewModelProvider(requireActivity()).get(CutoutViewModel::class.java)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        showLoading()
        ((viewModel) as CutoutViewModel).apply {
            val context = requireContext()
            val path = o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 129)
            Consumer2<Tagged<Fragment>> {
                // A null value means navigation produced no Fragment, so the tag carries the
                // message to display instead.
                if (it.value != null) {
                    (binding as AbstractTitleBinding).run {
                        StringHelper.setVisibility(byteArrayOf(), 127, titleLayout, View.GONE)
                        // Uses childFragmentManager so the embedded fragment is managed by this
                        // dialog rather than the activity.
                        FragmentHelper.showFragment(childFragmentManager, it.value!!, container.id, "")
                    }
                } else {
                    showLoading()
                    (binding as AbstractTitleBinding).run {
                        progressBar.visibility = View.GONE
                        // A null tag falls back to an empty string.
                        loadingText.setText(it.tag ?: "")
                    }
                }
            }.accept(ARouter.getInstance()
                .build(path)
                .navigation(context)
                .let {
                    if (it is Fragment) {
                        return@let Tagged(EMPTY_FLAG, StringDecoder.decode(byteArrayOf(), 39), it)
                    }
                    // The route did not resolve to a Fragment: build an error message from the path
                    val builder = StringBuilder()
                    StringHelper.appendTo(byteArrayOf(), 63, builder, path)
                    val message = StringHelper.buildString(byteArrayOf(), 248, builder)
                    // No fragment argument is given, so the value stays null and the consumer
                    // takes its message branch.
                    return@let Tagged<Fragment>(1, message)
                }
            )
        }
    }

    override fun initViews() {
        (binding as AbstractTitleBinding).titleName.setText(StringDecoder.decode(byteArrayOf(), 3))
    }

    override val bindingLayoutId: Int
        get() = R.layout.quavilor_fragment_cutout

    fun showLoading() {
        StringHelper.changeVisibility(byteArrayOf(), 92, (binding as AbstractTitleBinding).titleLayout, View.VISIBLE)
    }

    override fun releaseViews() {

    }

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
