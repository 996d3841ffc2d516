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
import base.util.ui.density.DensityUtil
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

/**
 * 壁纸动画弹窗
 */
class WallpaperDialogFragment : IntDialog() {

    lateinit var binding: LottieBinding

    override val width: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getBackground(): Drawable {
        val drawable = RoundRectDrawable(context, 0xCC222222.toInt())
        // 设置圆角
        context?.let { drawable.setCornerRadius(DensityUtil.dp2px(it, 10)) }
        return drawable
    }

    override fun onViewDestroyed() {
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = ViewDataBinding.inflateInternal(inflater, R.layout.wallpaper_dialog_ani, container, false, null)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //设置壁纸动画
        binding.lottieAnimation.setAnimation(oO0OOOO0.oOo00OO(byteArrayOf(), 124))

        binding.lottieAnimation.o00Oo000()

        // 添加动画监听
        val lottieAnimation = binding.lottieAnimation
        val listener = WallpaperAnimationListener(this)
        lottieAnimation.o0Ooo0O.OO0O.oO0Oo0Oo.add(listener)
    }


    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val params = window.attributes
            params?.dimAmount = 0.0f
            window.attributes = params
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
