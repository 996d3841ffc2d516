/*
 * Shows an album-management guide dialog that steps the user through screens according to a status
 * read from AlbumGuideManager. Assigning the observable step property drives everything: steps 0
 * and 1 show the content group with text and a looping Lottie animation, step 2 shows the title
 * group, and any other value closes the dialog. createBinding must run before any assignment to
 * step, because the change handler writes straight into binding.
 */
package app.album.guide.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.storage2.KvStorage
import app.album.data.guide.AlbumGuideManager
import app.album.guide.databinding.DialogAlbumGuideBinding
import app.gallery.format.TextFormatter
import app.crypto.base64.StringDecoder
import app.core.ui.widget.common.config.AppComponentRegistry
import app.core.ui.widget.common.drawable.shape.AdBase
import app.dialog.base.ButtonDialogFragment
import com.airbnb.lottie.LottieDrawable
import kotlin.properties.Delegates
import support.text.TextDecoder

/**
 * 相册管理引导弹窗
 *
 */
class AlbumGuideDialog : ButtonDialogFragment() {

    /**
     * Set only in createBinding; touching it or step before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogAlbumGuideBinding

    // 当前引导
    var step by Delegates.observable(-1) { _, _, _ ->
        when (step) {
            // The handler runs on every assignment, even when the value is unchanged, so the same
            // step can be rendered again. The initial -1 is not an assignment and does not run it.
            0 -> {
                KvStorage.trackExposure(StringDecoder.decode(byteArrayOf(), 175))
                binding.groupTitle.visibility = View.GONE
                binding.groupContent.visibility = View.VISIBLE
                binding.tvContent.text = StringDecoder.decode(byteArrayOf(), 171)
                startAnimation()
            }
            1 -> {
                KvStorage.trackExposure(TextDecoder.decode(byteArrayOf(), 30))
                binding.groupTitle.visibility = View.GONE
                binding.groupContent.visibility = View.VISIBLE
                binding.tvContent.text = TextDecoder.decode(byteArrayOf(), 23)
                startAnimation()
            }
            // The only step that shows the title group and starts no animation.
            2 -> {
                KvStorage.trackExposure(StringDecoder.decode(byteArrayOf(), 136))
                binding.groupTitle.visibility = View.VISIBLE
                binding.groupContent.visibility = View.GONE
            }
            else -> {
                // Any status other than 0, 1 or 2, such as -1 or 3, closes the dialog, even during
                // createBinding.
                dismiss()
            }
        }
    }


    companion object

    override fun createBinding(inflater: LayoutInflater, root: ViewGroup?): ViewDataBinding {
        // Assigned before step so the change handler can reach the views.
        binding = DialogAlbumGuideBinding.inflate(inflater, root, false)
        step = AlbumGuideManager.getInstance().getAlbumGuideStatus()
        // Re-reads the status instead of incrementing step, so moving forward depends on the
        // manager's value changing. If it returns 1 again, step 1 is shown again.
        binding.clickView.setOnClickListener {
            step = AlbumGuideManager.getInstance().getAlbumGuideStatus()
        }
        binding.button.setOnClickListener {
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // The title is built from four coloured segments. Color.parseColor throws
        // IllegalArgumentException if a decoded colour string cannot be parsed.
        val formatter = TextFormatter()
        binding.tvTitle.text = SpannableStringBuilder().append(
            formatter.colorText(
                TextDecoder.decode(byteArrayOf(), 7),
                Color.parseColor(TextDecoder.decode(byteArrayOf(), 157))
            )
        ).append(
            formatter.colorText(
                TextDecoder.decode(byteArrayOf(), 93),
                Color.parseColor(TextDecoder.decode(byteArrayOf(), 81))
            )
        ).append(
            formatter.colorText(
                StringDecoder.decode(byteArrayOf(), 238),
                Color.parseColor(StringDecoder.decode(byteArrayOf(), 213))
            )
        ).append(
            formatter.colorText(
                TextDecoder.decode(byteArrayOf(), 169),
                Color.parseColor(StringDecoder.decode(byteArrayOf(), 147))
            )
        )
        return binding
    }

    /**
     * Called only from steps 0 and 1. Each call adds another animator listener to the same view.
     */
    fun startAnimation() {
        // 设置无限循环
        binding.lottieAnimationView.apply {
            if (oOoOoO0o()) {
                oOoo0o0O()
            }
            // Restarts from the first frame on every loop instead of reversing.
            repeatCount = LottieDrawable.INFINITE
            repeatMode = LottieDrawable.RESTART // 确保动画从头开始循环播放

            // 添加动画结束监听器
            addAnimatorListener(object : AnimatorListenerAdapter() {

                // Cancel is handled the same way, so both ways of stopping run the same view call.
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    this@apply.oOooooOO()
                }

                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    this@apply.oOooooOO()
                }


            })
            // Step 0 uses one asset folder and animation, and every other step that gets here
            // (only 1) uses the other pair.
            if (step != 0) {
                setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 196))
                setAnimation(TextDecoder.decode(byteArrayOf(), 180))
            } else {
                setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 24))
                setAnimation(StringDecoder.decode(byteArrayOf(), 149))
            }
            // Runs after the assets and listener are set, so it uses the animation just loaded.
            oOooOooo()
        }
    }

    /**
     * Builds a new drawable on each call from the current context and 0.
     */
    override fun getBackground(): Drawable? = AdBase(context, 0)

    // 弹窗高度
    override fun getFixedHeight(): Int = AppComponentRegistry.awsInterfaceComponent()


    // 弹窗宽度
    override fun getDialogWidth(): Int = AppComponentRegistry.getAdsManager()

    /**
     * Only delegates to the base class and releases nothing here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
