/*
 * Shows the pre-APK scene held by the activity-scoped session view model. It fills in the title,
 * content and button text, lists up to four apps in a four-column grid, and points a finger at the
 * apply button. On first visibility it checks the scene type. A scene of another type resolves the
 * visibility callback with false at once, while a tap on the button resolves it with true through
 * ApplyClickListener. The finger's view is kept in effectView and removed when the view is
 * destroyed.
 */
package app.scenes.preapk

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.tz.gg.zz.utils.FingerHelper
import app.core.reflect.ReflectUtil
import app.core.strings.StringVault
import app.util.ByteDecoderUtil
import app.flow.scene.PreApkScene
import app.core.values.PairConsumer
import app.router.ConfigResponse
import app.ad.countdown.flow.SessionViewModel
import app.task.adapter.TaskAdapter
import app.ui.databinding.NfFragmentScenesPreApkBinding

class ScenesFragment : ConfigResponse() {
    /**
     * This is scoped to the activity, so the fragment shares the scene and event parameters with
     * anything else in that activity that uses SessionViewModel.
     */
    val viewModel: SessionViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SessionViewModel::class.java)
    }
    val adapterLazy: TaskAdapter by lazy(ViewModelInitializer)
    val fingerHelperLazy: FingerHelper by lazy {
        FingerHelper(StringVault.decode(byteArrayOf(), 10), StringVault.decode(byteArrayOf(), 45), true, this)
    }
    /**
     * Called once with this fragment and whether the scene was shown. Each caller sets it to null
     * right after calling it.
     */
    var visibilityCallback: PairConsumer<Fragment, Boolean>? = null
    var effectView: View? = null

    /**
     * Creates the view binding.
     */
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        return NfFragmentScenesPreApkBinding.inflate(inflater, group, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // effectView stays null if no finger was ever shown.
        fingerHelperLazy.removeFinger(effectView)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        val scene = viewModel.scene
        if (scene !is PreApkScene) {
            visibilityCallback?.accept(this, false)
            visibilityCallback = null
        } else {
            (binding as NfFragmentScenesPreApkBinding).tvTitle.text = viewModel.scene.texts.title
            (binding as NfFragmentScenesPreApkBinding).tvContent.text = viewModel.scene.texts.content
            (binding as NfFragmentScenesPreApkBinding).btnApply.text = viewModel.scene.texts.buttonText
            val button: View = (binding as NfFragmentScenesPreApkBinding).btnApply
            // Point the finger at the button once it has been laid out.
            if (button.isLaidOut && !button.isLayoutRequested) {
                if (isVisible) {
                    effectView = fingerHelperLazy.showFinger(
                        (binding as NfFragmentScenesPreApkBinding).clRoot,
                        (binding as NfFragmentScenesPreApkBinding).btnApply,
                        fingerSize = 130.0f
                    )
                }
            } else {
                // Otherwise the finger waits until layout completes. LayoutChangeListener repeats
                // the visibility check and stores the finger.
                button.addOnLayoutChangeListener(LayoutChangeListener(this))
            }
            val list = scene.apps
            if (list != null) {
                if (ReflectUtil.invoke(byteArrayOf(), 129, (binding as NfFragmentScenesPreApkBinding).rvApps) == null) {
                    (binding as NfFragmentScenesPreApkBinding).rvApps.adapter = adapterLazy
                }
                // Show at most four entries.
                val items = if (list.size >= 4) list.subList(0, 4) else list
                // A list of six apps becomes a view of its first four, which fills the four grid
                // columns. A list of three is used whole.
                adapterLazy.setItems(items)
                adapterLazy.notifyDataSetChanged()
            }
        }
        (binding as NfFragmentScenesPreApkBinding).rvApps.layoutManager = GridLayoutManager(requireContext(), 4)
        (binding as NfFragmentScenesPreApkBinding).btnApply.setOnClickListener(ApplyClickListener(this))
    }

    companion object {
        init {
            ByteDecoderUtil.decode(byteArrayOf(), 14)
        }
    }
}
