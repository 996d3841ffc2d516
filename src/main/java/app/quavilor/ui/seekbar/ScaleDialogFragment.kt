/*
 * Shows a bottom-anchored dialog with a three-step seek bar for choosing a scale. The seek bar
 * starts at the current ProgressScale progress, and applyProgress converts a step through
 * ProgressScale and notifies its listener. Opening and closing the view each send a report, and
 * opening also records the current time in MMKV.
 */
package app.quavilor.ui.seekbar

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.cache.CacheStore
import app.quavilor.databinding.DialogChooseTextScaleBinding
import app.dialog.base.ButtonDialogFragment
import app.dialog.config.AnimationMode
import app.login.navigation.setDebouncedClickAction
import app.report.CacheManager
import app.textsize.ProgressScale

class ScaleDialogFragment : ButtonDialogFragment() {

    companion object {
        private val TAG = oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 26)
    }

    /**
     * Set in createBinding, which must run before onViewCreated reads it.
     */
    private lateinit var binding: DialogChooseTextScaleBinding

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding? {
        binding = DialogChooseTextScaleBinding.inflate(inflater, parent, false)
        return binding
    }

    override fun getGravity(): Int = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
    override fun getDialogWidth(): Int = AnimationMode.getPopupType()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CacheManager.reportError(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 246))
        // The listener is attached before max and progress are set, so those assignments can
        // trigger its callbacks with fromUser false.
        binding.seekBar.setOnSeekBarChangeListener(ProgressChangeListener(this))
        // A max of 2 gives the three positions 0, 1 and 2.
        binding.seekBar.max = 2
        binding.seekBar.progress = ProgressScale.getInstance().progress()
        binding.button.setDebouncedClickAction(
            SeekBarDismissAction(this)
        )
        // Stores the open time in milliseconds.
        CacheStore.getInstance().mmkv.encode(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 112), System.currentTimeMillis())
    }

    /**
     * For example, progress 1 is passed to toValue, and the result goes straight to onChange.
     */
    fun applyProgress(progress: Int){
        val scale = ProgressScale.getInstance()
        scale.toValue(progress).also {
            scale.listener.onChange(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        CacheManager.reportError(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 130))
    }
}
