/*
 * Shows a short toast-like dialog: a message with a one-shot animation that dismisses the dialog
 * when it ends. The text and the animation choice come from fragment arguments, read after the
 * binding made in createBinding exists. The window is left undimmed and drawn on a rounded,
 * translucent dark background sized to its content.
 */
package app.guide.dialog

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.dialog.base.ButtonDialogFragment
import app.common.ui.widget.shape.drawable.round.AdBase
import app.module.magic.camera.databinding.MagicFragmentToastDialogBinding
import app.text.codec.EncodedStringResolver
import support.text.StringDecoder
import app.util.DensityUtils

class ToastDialogFragment : ButtonDialogFragment() {
    
    private lateinit var binding: MagicFragmentToastDialogBinding
    private var message = ""
    private var showAnimation = true
    
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        val inflate = MagicFragmentToastDialogBinding.inflate(inflater, group, false)
        binding = inflate
        return inflate
    }
    
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.let {
            // Without arguments, the message stays empty and the animation flag stays true.
            message = it.getString(EncodedStringResolver.resolve(byteArrayOf(), 111), "")
            showAnimation = it.getBoolean(StringDecoder.decode(byteArrayOf(), 78), true)
        }
        binding.messageView.text = message
        // The flag only picks which of two animation assets loads; one plays either way.
        if (!showAnimation) {
            binding.animationView.setAnimation(EncodedStringResolver.resolve(byteArrayOf(), 5))
        } else {
            binding.animationView.setAnimation(EncodedStringResolver.resolve(byteArrayOf(), 60))
        }
        binding.animationView.playAnimation()
        binding.animationView.addAnimatorListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(a: Animator) = Unit
                // dismissAllowingStateLoss lets the dismissal go through even if the host's state
                // was already saved, where a plain dismiss would throw.
                override fun onAnimationEnd(a: Animator) { dismissAllowingStateLoss() }
                override fun onAnimationCancel(a: Animator) = Unit
                override fun onAnimationRepeat(a: Animator) = Unit
            }
        )
    }
    
    override fun onStart() {
        super.onStart()
        // Shows the dialog without dimming the content behind it.
        val window = dialog?.window
        val params = window?.attributes
        params?.dimAmount = 0f
        window?.attributes = params
    }
    
    override val background: Drawable get() {
        // 0xCC222222 is ARGB: alpha 0xCC (204 of 255, about 80 percent opaque) over dark gray
        // 0x222222.
        val drawable = AdBase(context, 0xCC222222.toInt())
        // With no context the drawable keeps its default corners; otherwise 12 dp is converted to
        // pixels for the radius.
        context?.let { drawable.setCornerRadius(DensityUtils.dpToPx(it, 12).toFloat()) }
        return drawable
    }
    
    override val dialogWidth: Int get() = ViewGroup.LayoutParams.WRAP_CONTENT
    
    override fun onDestroyView() {
        super.onDestroyView()
    }
    
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 80)
            EncodedStringResolver.resolve(byteArrayOf(), 25)
        }
    }
}
