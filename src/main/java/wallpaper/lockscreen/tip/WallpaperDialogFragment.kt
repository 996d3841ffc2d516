/*
 * A borderless dialog that plays a lock animation on a rounded, translucent background and closes
 * itself when the animation ends. The binding is created in createBinding and read in
 * onActivityCreated, so that order must hold.
 */
package wallpaper.lockscreen.tip

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import app.dialog.base.ButtonDialogFragment
import app.dialog.drawable.BackgroundDrawable
import app.util.dpToPx
import app.feature.wallpaper.core.databinding.LockAnimBinding

class WallpaperDialogFragment : ButtonDialogFragment() {
    lateinit var binding: LockAnimBinding

    /**
     * The dialog sizes to its content instead of a fixed width.
     */
    override val dialogWidth: Int
        get() = WindowManager.LayoutParams.WRAP_CONTENT
    override val background: Drawable
        get() {
            val background =
                BackgroundDrawable(
                    context,
                    0xCC222222.toInt()
                )
            // The corner radius is set only when a context exists; otherwise the drawable keeps
            // its default corners.
            context?.also {
                background.setRadius(it.dpToPx(10))
            }
            return background
        }


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Fills the lateinit field that onActivityCreated reads, which would throw if this had not
        // run first.
        binding =
            LockAnimBinding.inflate(
                inflater,
                container,
                false
            )
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.lockAnimView.setAnimation(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 55))
        binding.lockAnimView.oOooOooo()
        // close the dialog once the animation has finished
        binding.lockAnimView.oooo00o.o0O0o0oO.oOoOoO0o.add(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Unlike dismiss(), this does not throw if the animation ends after the fragment
                // state has been saved.
                dismissAllowingStateLoss()
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // If the dialog or its window is null, the safe calls below change nothing.
        val dialog = dialog
        //去除背景遮罩
        val window = dialog?.window
        val lp = window?.attributes
        lp?.dimAmount = 0f
        // The changed attributes are assigned back so the window applies the new dim amount.
        window?.attributes = lp
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
