package app.lottie.overlay

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import app.base.ext.platform.context.owner.createAccessibilityContext
import app.util.bytes2.concat.BuilderStringDecoder
import app.crypto.base64.StringDecoder
import app.view.animation.ValueAnimation
import app.text.Strings

/** Shared element pseudo transitions */
object ViewTransitions {

    init {
        // Decoded when the class loads; the result is not used
        StringDecoder.decode(byteArrayOf(), 212)
    }

    data class Bounds(var left: Int, var top: Int, var width: Int, var height: Int) {
        override fun toString(): String {
            val builder = StringBuilder()
                .append(Strings.decode(byteArrayOf(), 20)).append(left)
                .append(Strings.decode(byteArrayOf(), 3))
                .append(top)
                .append(StringDecoder.decode(byteArrayOf(), 222)).append(width)
                .append(StringDecoder.decode(byteArrayOf(), 5)).append(height)
            return BuilderStringDecoder.build(byteArrayOf(126), 87, builder)
        }
    }

    interface DrawableProvider { fun getDrawable(): Drawable }

    interface UpdateListener {
        fun onAnimationStart(animation: Animator)
        fun onAnimationEnd(animation: Animator)
        fun update(value: Float)
    }

    /** Interpolates between start and end bounds across a fraction (0..1) */
    fun interpolateBounds(view: View, startBounds: Bounds, endBounds:
    Bounds, fraction: Float) {
        val newLeft = startBounds.left + ((endBounds.left - startBounds.left)*fraction)
        val newTop = startBounds.top + ((endBounds.top - startBounds.top)*fraction)
        val newWidth = startBounds.width + ((endBounds.width - startBounds.width)*fraction)
        val newHeight = startBounds.height + ((endBounds.height - startBounds.height)*fraction)

        view.apply {
            x = newLeft
            y = newTop

            val params = layoutParams
            params.width = newWidth.toInt()
            params.height = newHeight.toInt()
            layoutParams = params
        }
    }


    fun startTransition(
        rootView: ViewGroup?,
        startView: View?,
        endView: View,
        icons: Int,
        updateCallback: UpdateListener
    ) {
        if (icons <= 0) {
            Log.w(StringDecoder.decode(byteArrayOf(), 101), StringDecoder.decode(byteArrayOf(), 246) + icons)
            return
        }

        repeat(icons) { i ->

            // Start delay of this copy
            val delay = i * 200L

            // Set callback only for first animation
            val listener = if (i == 0) updateCallback else null

            // Validate inputs
            if (rootView == null || startView == null) {
                Log.w(StringDecoder.decode(byteArrayOf(), 31),
                    Strings.decode(byteArrayOf(), 238) + rootView
                            + StringDecoder.decode(byteArrayOf(), 202) + startView
                            + StringDecoder.decode(byteArrayOf(), 45) + endView)
                return@repeat
            }

            if (delay < 0) {
                Log.w(StringDecoder.decode(byteArrayOf(), 170), StringDecoder.decode(byteArrayOf(), 156) + delay)
                return@repeat
            }

            // Get window coordinates
            val rootLocation = intArrayOf(0, 0)
            val startLocation = intArrayOf(0, 0)
            val endLocation = intArrayOf(0, 0)

            rootView.getLocationInWindow(rootLocation)
            startView.getLocationInWindow(startLocation)
            endView.getLocationInWindow(endLocation)

            // Create bounds relative to the root
            val startBounds = Bounds(
                left = startLocation[0] - rootLocation[0],
                top = startLocation[1] - rootLocation[1],
                width = startView.width,
                height = startView.height
            )

            val endBounds = Bounds(
                left = endLocation[0] - rootLocation[0], top = endLocation[1] - rootLocation[1],
                width = endView.width, height = endView.height
            )



            // Setup floating icon
            val flyingIcon = ImageView(rootView.context).apply {
                when (startView) {
                    is DrawableProvider -> setImageDrawable(startView.getDrawable())

                    is ImageView -> { // ImageView or subclass without custom provider
                        setImageDrawable(startView.drawable)
                    }
                    else -> background = startView.background
                }

                // Set initial position
                x = startBounds.left.toFloat()
                y = startBounds.top.toFloat()
            }

            rootView.addView(flyingIcon, ViewGroup.LayoutParams(startBounds.width, startBounds.height))

            // Create custom animation action
            val context = startView.context
            val accessibility = context.createAccessibilityContext()
            accessibility?.let { ctx ->
                val action =
                    SharedElementAction(ctx,
                    listener, flyingIcon, startBounds, endBounds, rootView, delay)
                ValueAnimation(ctx, action).startWithDelay(
                    delay,
                    800L,
                    AccelerateDecelerateInterpolator(),
                    0f, 1f)
            }
        }
    }
}
