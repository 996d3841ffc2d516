/*
 * Draws a rectangular border with rounded corners, stroked with a sweep gradient that spins around
 * the border's centre while running. onBoundsChange builds the path and paint into the shared
 * BorderState, and draw renders nothing until that has run, since the path is null before. Each
 * draw rotates the shader by the time elapsed since start and, while running, schedules the next
 * frame. start and stop only set or clear the state's start time; stop also cancels any pending
 * frame.
 */
package ui.banner

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.CornerPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.SweepGradient
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.SystemClock
import kotlin.math.max

class GradientBorderDrawable(
	var strokeWidth: Float,
	var cornerRadius: Float,
	var duration: Long,
	val colors: IntArray,
) : Drawable(), Animatable {

	val state: BorderState by lazy { BorderState() }

	val frameRunnable = Runnable { invalidateSelf() }

	override fun draw(canvas: Canvas) {
		val delta = System.currentTimeMillis()

		state.path?.let { path ->
			canvas.run {
				save()
				// duration must be non-zero or the remainder throws; the value wraps to
				// 0..duration-1 so rotation stays within one turn.
				val absRotation = (SystemClock.uptimeMillis() - state.startTime) % duration
				// rotationScale is degrees per millisecond: with duration 2000 it is 0.18, so 500
				// ms elapsed gives 90 degrees.
				val rotation = state.rotationScale * absRotation
				state.paint.shader?.let {
					val lm = Matrix()
					it.getLocalMatrix(lm)
					lm.setRotate(rotation, state.bounds.centerX().toFloat(), state.bounds.centerY().toFloat())
					it.setLocalMatrix(lm)
				}
				drawPath(path, state.paint)
				restore()
			}
		}
		delta.let {
			val newPause = System.currentTimeMillis().minus(it)
			// Aims for about 16 ms per frame minus the time this draw took, never below 1 ms: a 5
			// ms draw schedules the next frame in 11 ms.
			if (isRunning) scheduleSelf(frameRunnable, max(16L.minus(newPause), 1))
		}
	}

	override fun isRunning(): Boolean = state.isRunning

	override fun onBoundsChange(bounds: Rect) {
		super.onBoundsChange(bounds)
		state.bounds.set(bounds)
		val path = Path().also { state.path = it }
		/*metrics for drawing the border*/
		// decrease bounds by half the stroke width
		val hw = (strokeWidth / 2).toInt()
		// Edits state.bounds in place, insetting each side by half the stroke so the stroke stays
		// inside the bounds; the inset is symmetric, so the rotation centre used in draw is
		// unchanged.
		val b = state.bounds.also {
			it.left += hw
			it.top += hw
			it.right -= hw
			it.bottom -= hw
		}
		path.apply {
			moveTo(b.left.toFloat(), b.top.toFloat())
			lineTo(b.right.toFloat(), b.top.toFloat())
			lineTo(b.right.toFloat(), b.bottom.toFloat())
			lineTo(b.left.toFloat(), b.bottom.toFloat())
			close() // make path a rectangle
		}
		val gradient = SweepGradient(b.centerX().toFloat(), b.centerY().toFloat(), colors, null)
		state.paint.shader = gradient
		// Rounds the rectangle's sharp corners with the given radius.
		state.paint.pathEffect = CornerPathEffect(cornerRadius)
		state.paint.style = Paint.Style.STROKE
		state.paint.strokeWidth = strokeWidth
		// Recomputed on each bounds change, so a changed duration takes effect only after the next
		// bounds change.
		state.rotationScale = (360f / duration)
	}

	override fun start() {
		if (!isRunning) state.start()
	}

	override fun stop() {
		if (isRunning) state.stop()
		unscheduleSelf(frameRunnable)
	}

	override fun setAlpha(alpha: Int) {
	}

	override fun setColorFilter(colorFilter: ColorFilter?) {
	}

	@Deprecated("Deprecated in Java")
	override fun getOpacity(): Int {
		return PixelFormat.TRANSLUCENT
	}

	inner class BorderState : Animatable {
		var path: Path? = null
		val paint = Paint(Paint.ANTI_ALIAS_FLAG)
		var startTime: Long = 0
		var rotationScale = 2f
		val bounds = Rect()
		override fun isRunning(): Boolean {
			// Zero marks stopped, and start stores the current uptime, so the border counts as
			// running once started.
			return startTime > 0
		}

		override fun start() {
			startTime = SystemClock.uptimeMillis()
		}

		override fun stop() {
			startTime = 0
		}
	}
}
