/*
 * Draws a vertical slider as a rounded track, a bar filled up from the bottom and a circular
 * thumb, and turns vertical touches into an integer progress value. A styled boolean attribute
 * picks the range: 0..255 when set, otherwise 0..10, and maxProgress is recomputed from that flag
 * before each use. Touches go through setProgressHeight into setProgress2, which clamps via
 * updateProgress and then notifies the single registered listener. setProgress clamps and redraws
 * without notifying.
 */
package ui.vseekbar

import cn.roandroidqc.dllctsaio.R.styleable as BackgroundFragmentMarker
import app.gallery.preview.listener.OnPageSelectListener
import app.crypto.base64.Base64KeyDecoder
import app.util.DensityUtils
import app.crypto.base64.StringDecoder

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class VerticalSeekBar : View {
    private var progress = 0
    private var progressCallback: OnPageSelectListener? = null
    private var maxProgress = 0
    /**
     * Width shared by the track and the progress bar; the thumb instead uses the full view width.
     */
    private val trackWidth = DensityUtils.dpToPx(context, 13)
    private val trackColor = Color.parseColor(Base64KeyDecoder.decryptBase64(byteArrayOf(), 94))
    private val progressColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 174))
    private val thumbColor = Color.parseColor(Base64KeyDecoder.decryptBase64(byteArrayOf(), 42))
    private val paint: Paint = Paint()
    /**
     * Read once in the constructor and false when the attribute is absent, which gives the 0..10
     * range.
     */
    private var useFullRange = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleInt: Int) : super(
        context,
        attrs,
        defStyleInt
    ) {
        val obtainStyledAttributes =
            context.obtainStyledAttributes(attrs, BackgroundFragmentMarker.VSeekBar)
        // The typed array is recycled right after its one attribute is read.
        obtainStyledAttributes.run { this.apply { useFullRange = this.getBoolean(BackgroundFragmentMarker.VSeekBar_seek_bar_boolean, false)
        }
            this.recycle(); }
    }


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (canvas == null) {
            return
        }

        // Corner radius is half the full view width, not half the track width.
        val f = width.toFloat() / 2.0f
        // Inset that centres the track, using integer division: width 60 with track 39 gives 10.
        val u = (width - trackWidth) / 2
        val rect = RectF(
            u.toFloat(),
            0.0f,
            (width - u).toFloat(),
            height.toFloat()
        )
        paint.color = trackColor
        canvas.drawRoundRect(rect, f, f, paint)

        // Draw the progress
        maxProgress = if (useFullRange) 255 else 10
        val i2 = (width - trackWidth) / 2
        val i22 = width
        paint.color = progressColor
        val progressRadius = i22.toFloat() / 2.0f
        // Filled height is progress's share of the view height: progress 5 of 10 in a 400px view
        // fills 200px, so the bar's top sits at y=200.
        val progressHeight = (progress.toFloat() / maxProgress
                * height.toFloat())
        val progressY = height.toFloat() - progressHeight
        // The bar is drawn only when its top is more than one radius above the bottom, so progress
        // 0, or a very small share, draws no bar.
        if (progressY < height - progressRadius) {
            canvas.drawRoundRect(
                RectF(
                    i2.toFloat(),
                    progressY,
                    (width - i2).toFloat(),
                    height.toFloat()
                ),
                progressRadius,
                progressRadius,
                paint
            )
        }

        // Draw the thumb
        maxProgress = if (useFullRange) 255 else 10
        // i3 is both the thumb radius and the smallest centre y, which keeps the circle inside the
        // view.
        val i3 = width / 2
        val i4 = height
        val thumbX = width / 2
        val thumbHeight = (progress.toFloat() / maxProgress
                * height.toFloat())
        val thumbY = height.toFloat() - thumbHeight
        val thumbDifference: Float
        // With width 60 and height 400, i3 is 30: a bar top of 10 pins the centre at 30, a top of
        // 200 gives 230, and a top of 350 pins it at 370.
        thumbDifference = when {
            thumbY <= i3 -> i3.toFloat()
            thumbY > i3 && thumbY <= (height - i3 * 2.0f) -> {
                thumbY + i3.toFloat()
            }

            else -> {
                (height - i3).toFloat()
            }
        }
        paint.color = thumbColor
        canvas.drawCircle(thumbX.toFloat(), thumbDifference, i3.toFloat(), paint)
    }

    override fun onMeasure(i: Int, i2: Int) {
        super.onMeasure(i, i2)
    }

    /**
     * Passes the requested value i to the listener, not the clamped progress.
     */
    private fun setProgress2(i: Int) {
        updateProgress(i)
        val onPageSelectListener = progressCallback
        onPageSelectListener?.onPageSelected(i)
    }

    // Converts a touch y position into progress, counted from the bottom of the view.
    fun setProgressHeight(f: Float) {
        maxProgress = if (useFullRange) 255 else 10
        // Touches outside the view are clamped to 0..height before conversion.
        val f2 = if (f < 0.0f) {
            0.0f
        } else if (f > height) {
            height.toFloat()
        } else {
            f
        }
        // With height 400 and range 10, a touch at y=100 gives (300/400*10).toInt() = 7.
        setProgress2(((height - f2) / height * maxProgress).toInt())
    }

    // Clamps the value to 0..maxProgress and redraws.
    fun updateProgress(i: Int) {
        maxProgress = if (useFullRange) 255 else 10
        if (i >= maxProgress) {
            this.progress = maxProgress
        } else if (i <= 0) {
            this.progress = 0
        } else {
            this.progress = i
        }
        invalidate()
    }

    override fun onTouchEvent(motionEvent: MotionEvent?): Boolean {
        maxProgress = if (useFullRange) 255 else 10
        // Codes 0, 1 and 2 are ACTION_DOWN, ACTION_UP and ACTION_MOVE; down changes nothing.
        val i = motionEvent?.action
        if (i == 0) {
        } else if (i == 2) {
            setProgressHeight(motionEvent!!.y)
        } else if (i == 1) {
            setProgressHeight(motionEvent!!.y)
        }
        // Reports the event as handled when it is null or lies above the bottom edge.
        return motionEvent == null || motionEvent.y < height.toFloat()
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setOnProgressCallback(x: OnPageSelectListener) {
        progressCallback = x
    }

    /**
     * Unlike touch input, this path does not notify the listener.
     */
    fun setProgress(i: Int) {
        updateProgress(i)
        invalidate()
    }
}
