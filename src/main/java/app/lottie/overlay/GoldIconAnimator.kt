/*
 * For each of count icons, adds a gold ImageView over the source view inside the parent and runs a
 * delayed 800 ms animator that carries it toward the destination. Window positions are made
 * relative to the parent, so the icons must be drawn in that same container. PositionUpdater
 * receives every frame together with both bounds, and FlyAnimatorListener removes the icon at the
 * end. The updateListener argument is never used.
 */
package app.lottie.overlay

import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import app.crypto.base64.Base64KeyDecoder
import lib.strings.StringDecryptor

object GoldIconAnimator {

    init {
        Base64KeyDecoder.decryptBase64ToString(byteArrayOf(), 183)
    }

    /**
     * Anima a decolagem, voo e pouso de ícones de ouro consecutivamente.
     *
     * @param parent O contêiner (ViewGroup) onde os ícones animados serão adicionados.
     * @param source A View de origem da animação (ponto de partida).
     * @param destination A View de destino da animação (ponto de chegada).
     * @param count O número de ícones a serem animados.
     * @param updateListener Não é repassado às animações.
     */
    fun animateIcons(
        parent: ViewGroup?,
        source: View?,
        destination: View,
        count: Int,
        updateListener: ViewTransitions.UpdateListener?
    ) {
        // A count of zero or less logs a warning and starts nothing.
        if (count <= 0) {
            Log.w(
                Base64KeyDecoder.decryptBase64ToString(byteArrayOf(), 222),
                Base64KeyDecoder.decryptBase64ToString(byteArrayOf(), 84) + count
            )
            return
        }

        for (i in 0 until count) {
            // Launches are spaced 200 ms apart. With a count of 3, the icons start at 0, 200 and
            // 400 ms, and the last one finishes at 1200 ms.
            val delay = i * 200L

            // The null check sits inside the loop, so a missing parent or source logs one warning
            // per icon, not one per call.
            if (parent == null || source == null) {
                Log.w(
                    StringDecryptor.decrypt(byteArrayOf(), 212),
                    Base64KeyDecoder.decryptBase64ToString(byteArrayOf(), 192) +
                            parent + Base64KeyDecoder.decryptBase64ToString(byteArrayOf(), 35) +
                            source + StringDecryptor.decrypt(byteArrayOf(), 194) + destination
                )
                continue
            }

            if (delay < 0) {
                Log.w(
                    StringDecryptor.decrypt(byteArrayOf(), 226),
                    StringDecryptor.decrypt(byteArrayOf(), 19) + delay
                )
                continue
            }

            val parentLoc = IntArray(2)
            val sourceLoc = IntArray(2)
            val destLoc = IntArray(2)

            parent.getLocationInWindow(parentLoc)
            source.getLocationInWindow(sourceLoc)
            destination.getLocationInWindow(destLoc)

            // Bounds are relative to the parent. With the parent at window (0,100) and the source
            // at (40,300), the source bounds start at (40,200) and keep the source's size.
            val srcBounds = ViewTransitions.Bounds(
                sourceLoc[0] - parentLoc[0],
                sourceLoc[1] - parentLoc[1],
                source.width,
                source.height
            )
            val dstBounds = ViewTransitions.Bounds(
                destLoc[0] - parentLoc[0],
                destLoc[1] - parentLoc[1],
                destination.width,
                destination.height
            )

            // Each icon starts at the source's position and is added with the source's width and
            // height.
            val icon = ImageView(parent.getContext()).apply {
                setImageResource(app.lottie.R.drawable.libcommon_lottery_dial_gold_icon)
                x = srcBounds.left.toFloat()
                y = srcBounds.top.toFloat()
            }
            parent.addView(icon, ViewGroup.LayoutParams(srcBounds.width, srcBounds.height))

            // The value goes from 0 to 1 once, with ease-in-out timing, after the staggered start
            // delay.
            ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 800L
                startDelay = delay
                repeatCount = 0
                interpolator = AccelerateDecelerateInterpolator()

                addUpdateListener(PositionUpdater(null, icon, srcBounds, dstBounds))

                // The listener is given this animator so it can report it when the flight ends.
                addListener(FlyAnimatorListener(parent, icon, null, this, null))

                start()
            }
        }
    }
}
