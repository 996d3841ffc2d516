/*
 * Shows a wrap-content dialog on a rounded, translucent dark background that plays a Lottie
 * animation and sends its animator events to WallpaperAnimationListener. The binding is inflated
 * in createBinding and used afterwards in onActivityCreated, where the animation is loaded and
 * started and the listener is attached. onStart then turns off the dimming behind the window.
 */
package app.wallpaper.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.dialog.IntDialog
import app.ui.drawable.RoundRectDrawable
import app.wallpaper.R
import app.wallpaper.databinding.LottieBinding
import app.util.DensityUtils
import androidx.databinding.DataBindingUtil
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

/**
 * 壁纸动画弹窗
 */
class WallpaperDialogFragment : IntDialog() {

    /**
     * This is lateinit, so reading it before createBinding runs throws.
     */
    lateinit var binding: LottieBinding

    override val width: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT

    override val background: Drawable get() {
        // The 0xCC alpha is 204 of 255, about 80% opaque, over dark grey 0x222222.
        val drawable = RoundRectDrawable(context, 0xCC222222.toInt())
        // 设置圆角
        context?.let { drawable.cornerRadius = DensityUtils.dp2px(it, 10).toFloat() }
        return drawable
    }

    override fun onViewDestroyed() {
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.wallpaper_dialog_ani, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //设置壁纸动画
        binding.lottieAnimation.setAnimation(oO0OOOO0.oOo00OO(byteArrayOf(), 124))

        binding.lottieAnimation.playAnimation()

        // 添加动画监听
        val lottieAnimation = binding.lottieAnimation
        val listener = WallpaperAnimationListener(this)
        lottieAnimation.addAnimatorListener(listener)
    }


    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val params = window.attributes
            // A dimAmount of 0 leaves the screen behind the dialog undimmed.
            params?.dimAmount = 0.0f
            window.attributes = params
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
