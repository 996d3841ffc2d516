/*
 * Runs a full-screen, multi-step guide dialog. The step value, first loaded from MmkvStore, picks
 * what is shown: steps 0 and 1 store a value through StorageHelper, show the animation group with
 * a description and play a looping animation, step 2 shows the recycle group, and any other value
 * closes the dialog. Click listeners built with this dialog are attached to the root, back and
 * guideSee views. The binding must be assigned before step is set, because the step observer reads
 * it.
 */
package app.album.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.DeviceInfo
import app.crypto.base64.Base64KeyDecoder
import app.databinding.layout.AnimTipBinding
import app.storage.MmkvStore
import app.storage.StorageHelper
import app.crypto.base64.StringDecoder
import app.ui.dialog.IntDialog
import app.ui.drawable.RoundRectDrawable
import app.ui.text.ColoredText
import kotlin.properties.Delegates

class AlbumGuideDialog : IntDialog() {

    companion object {

    }

    /**
     * Both dimensions are read from DeviceInfo on every access, so the dialog always matches the
     * current screen size.
     */
    override val width: Int get() = DeviceInfo.screenWidth
    override val height: Int get() = DeviceInfo.screenHeight

    /**
     * Assigned only in createBinding; calling startAnimation or setting step before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: AnimTipBinding
    /**
     * The observer runs on every assignment, even when the value does not change, but not for the
     * initial -1, so creating the dialog does not dismiss it. For example, loading 2 shows the
     * recycle group, while loading 3 or -1 dismisses at once.
     */
    var step by Delegates.observable(-1) { _, _, newStep ->
        when(newStep){
            0 -> {
                StorageHelper.saveValue(
                    Base64KeyDecoder.decryptBase64(
                        byteArrayOf(),
                        164
                    )
                )
                // Steps 0 and 1 hide the recycle group and show the animation group; step 2 does
                // the reverse, so only one group is visible at a time.
                binding.recycleGroup.setVisibility(View.GONE)
                binding.animGroup.setVisibility(View.VISIBLE)
                binding.desc.setText(
                    StringDecoder.decode(
                        byteArrayOf(),
                        0xBF
                    )
                )
                // Step 0 plays a different asset set from step 1; startAnimation decides which by
                // reading step.
                startAnimation()
            }
            1 -> {
                StorageHelper.saveValue(
                    Base64KeyDecoder.decryptBase64(
                        byteArrayOf(),
                        17
                    )
                )
                binding.recycleGroup.setVisibility(View.GONE)
                binding.animGroup.setVisibility(View.VISIBLE)
                binding.desc.setText(
                    StringDecoder.decode(
                        byteArrayOf(),
                        0x9
                    )
                )
                startAnimation()
            }
            2 -> {
                StorageHelper.saveValue(
                    StringDecoder.decode(
                        byteArrayOf(),
                        0xC2
                    )
                )
                binding.recycleGroup.setVisibility(View.VISIBLE)
                binding.animGroup.setVisibility(View.GONE)
            }
            else -> {
                // Any value other than 0, 1 or 2 ends the guide.
                dismiss()
            }
        }
    }

    /**
     * A new drawable is built on each read of this property.
     */
    override val background: Drawable
        get() = RoundRectDrawable(context, 0)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AnimTipBinding {
        val viewBinding = AnimTipBinding.inflate(inflater, container, false)
        // This assignment must come before step is set on the next line, since the step observer
        // touches binding.
        binding = viewBinding
        step = MmkvStore
            .instance
            .load()
        // Each listener is given this dialog; the root, back and guideSee views each get their own
        // listener type.
        binding.root.setOnClickListener(IncrementClickListener(this))
        binding.back.setOnClickListener(NavigateClickListener(this))
        binding.guideSee.setOnClickListener(NavigateDismissClickListener(this))
        val tip = ColoredText()
        // The tip is four colored segments joined in order. Color.parseColor throws
        // IllegalArgumentException if a decoded color string is not a valid color.
        binding.tip.setText(
            SpannableStringBuilder()
                .append(
                    tip.colorize(
                        Base64KeyDecoder.decryptBase64(
                            byteArrayOf(),
                            0x6A
                        ),
                        Color.parseColor(
                            StringDecoder.decode(
                                byteArrayOf(),
                                0x61
                            )
                        )
                    )
                ).append(
                    tip.colorize(
                        StringDecoder.decode(
                            byteArrayOf(),
                            0xE
                        ),
                        Color.parseColor(
                            StringDecoder.decode(
                                byteArrayOf(),
                                0x9C
                            )
                        )
                    )
                ).append(
                    tip.colorize(
                        Base64KeyDecoder.decryptBase64(
                            byteArrayOf(),
                            0x69
                        ),
                        Color.parseColor(
                            StringDecoder.decode(
                                byteArrayOf(),
                                0xCA
                            )
                        )
                    )
                ).append(
                    tip.colorize(
                        Base64KeyDecoder.decryptBase64(
                            byteArrayOf(),
                            0x96
                        ),
                        Color.parseColor(
                            Base64KeyDecoder.decryptBase64(
                                byteArrayOf(),
                                0xC
                            )
                        )
                    )
                )
        )
        return binding
    }

    fun startAnimation(){
        val animView = binding.animView
        // Stops a running animation first, so calling this again when moving from step 0 to step 1
        // restarts playback with the new assets.
        if(animView.isAnimating()){
            animView.cancelAnimation()
        }
        // The values -1 and 1 match ValueAnimator's INFINITE and RESTART constants, so playback
        // loops from the start.
        animView.setRepeatCount(-1)
        animView.setRepeatMode(1)
        // Clearing every listener on cancel or end keeps listeners from repeated calls from piling
        // up on the shared view.
        animView.addAnimatorListener(object :AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                animView.removeAllAnimatorListeners()
            }
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                animView.removeAllAnimatorListeners()
            }
        })
        // Step 1 uses the first asset folder and animation, and step 0 uses the second. The folder
        // is set before the animation that loads from it.
        if(step != 0){
            animView.setImageAssetsFolder(
                StringDecoder.decode(
                    byteArrayOf(),
                    0x6A
                )
            )
            animView.setAnimation(
                StringDecoder.decode(
                    byteArrayOf(),
                    0x2A
                )
            )
        }else{
            animView.setImageAssetsFolder(
                StringDecoder.decode(
                    byteArrayOf(),
                    0x69
                )
            )
            animView.setAnimation(
                StringDecoder.decode(
                    byteArrayOf(),
                    0xD6
                )
            )
        }
        animView.playAnimation()
    }

    override fun onViewDestroyed() {

    }

}
