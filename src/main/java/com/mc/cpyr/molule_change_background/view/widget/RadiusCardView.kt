/*
 * A CardView that clips its own drawing to a rounded rectangle whose four corners can each have a
 * different radius, read once from XML attributes. The radii are fixed at construction, and each
 * onDraw rebuilds a path over the current drawing rect and clips the canvas before the card draws.
 */
package com.mc.cpyr.molule_change_background.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.mc.cpyr.molule_change_background.R

class RadiusCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Reused across draws and reset each time, so shapes from earlier sizes never pile up in it.
     */
    private val path = Path()

    // 默认的圆角半径
    private val topLeftRadius: Float
    private val topRightRadius: Float
    private val bottomLeftRadius: Float
    private val bottomRightRadius: Float


    init {
        // Any corner attribute that is not set defaults to 0f and stays square; the TypedArray is
        // recycled as soon as the four values are read.
        context.obtainStyledAttributes(attrs, R.styleable.RadiusCardView).apply {
            topLeftRadius = getDimension(R.styleable.RadiusCardView_topLeftRadius, 0f)
            topRightRadius = getDimension(R.styleable.RadiusCardView_topRightRadius, 0f)
            bottomLeftRadius = getDimension(R.styleable.RadiusCardView_bottomLeftRadius, 0f)
            bottomRightRadius = getDimension(R.styleable.RadiusCardView_bottomRightRadius, 0f)
        }.recycle()
    }

    /**
     * The drawing rect includes the scroll offset, so the rounded area follows the visible region;
     * e.g. a 200x100 view with no scroll gives RectF(0, 0, 200, 100).
     */
    fun getRectF(): RectF {
        return RectF(Rect().also { getDrawingRect(it) })
    }

    override fun onDraw(canvas: Canvas) {
        path.reset()
        // The radii array holds x/y pairs in clockwise order from top-left, so bottom-right comes
        // before bottom-left.
        path.addRoundRect(
            getRectF(),
            floatArrayOf(
                topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius
            ),
            Path.Direction.CW
        )
        // The clip has to come before super.onDraw so the card's own drawing is cut to the rounded
        // shape.
        canvas.clipPath(path)
        super.onDraw(canvas)
    }
}
