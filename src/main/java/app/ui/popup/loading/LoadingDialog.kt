/*
 * Shows a themed loading dialog with an image that spins in a constant-speed loop. The animation
 * is built in init but not started here. Cancel and dismiss both stop it and clear it from the
 * image.
 */
package app.ui.popup.loading

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import app.cleanup.manager.holder2.AdInitListener
import app.cleanup.holder2.AppManagerIds
import app.cleanup.holder2.CleanupLayouts

/**
 * 应用管理界面加载动画弹窗
 */
class LoadingDialog constructor(context: Context) : Dialog(context, AdInitListener.LoadingDialogTheme) {

    val spinner: ImageView
    val spinAnimation: RotateAnimation

    init {
        // The content view must be set before findViewById, or the spinner view is not found.
        setContentView(CleanupLayouts.cleanup_app_manager_dialog_loading)

        val view: View = findViewById(AppManagerIds.iv_loading)
        spinner = view as ImageView

        // 创建旋转动画，这里使用RotateAnimation类来实现
        this.spinAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        // One full 360° turn per 1000 ms, with a linear pace and restarts, gives a steady endless
        // spin.
        spinAnimation.setDuration(1000)
        spinAnimation.repeatCount = Animation.INFINITE
        spinAnimation.interpolator = LinearInterpolator()
        spinAnimation.repeatMode = Animation.RESTART
    }

    /**
     * The dialog closes first and then the spin is stopped.
     */
    override fun cancel() {
        super.cancel()

        spinAnimation.cancel()
        spinner.clearAnimation()
    }

    override fun dismiss() {
        super.dismiss()

        spinAnimation.cancel()
        spinner.clearAnimation()
    }
}
