/*
 * Shows a popup scene from the activity-scoped view model: each resume fills the texts from its
 * item and lists at most four tasks in a four-column grid. If the item is not an
 * ApkUselessPopupScenes, resume reports false through resultCallback, and the confirm listener
 * reports true. An overlay animation is attached to the back button after layout and removed when
 * the view is destroyed.
 */
package app.scenes.ui

import app.account.ui.PopupScenesViewModel2
import app.anim.overlay.AnimationOverlay
import app.base.BindingFragment
import app.data.BiConsumer
import app.feature.binding.HomeBottomBinding
import app.lifecycle3.LayoutIds
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tz.scenes.impl.ui.popup.manager.model.ApkUselessPopupScenes

class ScenesFragment : BindingFragment<HomeBottomBinding>() {

    /**
     * Gets the fragment and the result. Both shown callers set it to null right after calling it,
     * so each assigned callback fires at most once.
     */
    var resultCallback: BiConsumer<Fragment, Boolean>? = null

    /**
     * Taken from the activity's ViewModelProvider, so the same instance is shared with the
     * activity. It needs the fragment to be attached when it is first read.
     */
    val viewModel by lazy {
        requireActivity().let { ViewModelProvider(it).get(PopupScenesViewModel2::class.java) }
    }
    private val adapter by lazy { AdapterFactory() }
    /**
     * Held as a Lazy object rather than a delegate so onDestroyView can call value. That call
     * creates the overlay if resume never did.
     */
    private val animationLazy = lazy {
        AnimationOverlay(
            OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 39),
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 17),
            true,
            this@ScenesFragment
        )
    }
    private var chartView: View? = null

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): HomeBottomBinding {
        val layoutId = LayoutIds.nf_fragment_scenes_pre_apk
        return DataBindingUtil.inflate(
            inflater,
            layoutId,
            parent,
            false,
            null
        )
    }

    override fun onResumeTask() {
        val popupScenes = viewModel.item as? ApkUselessPopupScenes
        if (popupScenes == null) {
            resultCallback?.accept(this, false)
            resultCallback = null
        } else {
            binding.descText.text = viewModel.item.scene.title
            binding.titleText.text = viewModel.item.scene.subtitle
            binding.backButton.text = viewModel.item.scene.buttonText
            // Attaching waits until the button has been laid out. The isVisible check skips it if
            // the fragment is no longer visible by then.
            binding.backButton.runOnLaidOut {
                if (isVisible) {
                    chartView = animationLazy.value.attachAnimation(
                        binding.rootLayout,
                        binding.backButton,
                        size = 130f
                    )
                }
            }

            val tasks = popupScenes.tasks
            if (tasks != null) {
                if (OooOOO0.oO0Oo0Oo.oOoOo0.oO0OOOO0.oO0OOOO0.o0o0O0O(byteArrayOf(), 110, binding.listView) == null) {
                    binding.listView.adapter = adapter
                }
                // Caps the list at four to fill one row of the grid: six tasks show the first
                // four, and three tasks show all three.
                adapter.setData(if (tasks.size >= 4) tasks.subList(0, 4) else tasks)
                adapter.notifyDataSetChanged()
            }
        }
        // Runs on both branches, so the layout manager and click listener are set again on every
        // resume.
        binding.listView.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.backButton.setOnClickListener(ConfirmClickListener(this))
    }

    private fun View.runOnLaidOut(action: () -> Unit) {
        // Runs at once only when a layout has finished and none is pending; otherwise it waits for
        // the next layout change.
        if (isLaidOut && !isLayoutRequested) {
            action()
        } else {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing the listener first makes the action run once, not on every later
                    // layout change.
                    v.removeOnLayoutChangeListener(this)
                    action()
                }
            })
        }
    }

    override fun releaseViews() {}
    override fun onDestroyView() {
        super.onDestroyView()
        // chartView is still null if the layout callback never attached the animation.
        animationLazy.value.removeFromParent(chartView)
    }

    companion object
}
