/*
 * Scratch-card view: onDraw paints a background image, then a foreground bitmap filled with a
 * cover color. Touch strokes are erased out of that foreground so the background shows through.
 * onMeasure creates the foreground bitmap and its canvas and sets up the paint, onTouchEvent
 * extends the shared path, and onDraw replays the whole path onto the foreground with DST_OUT
 * before drawing it. The view must be measured before it draws, because the foreground bitmap only
 * exists after onMeasure.
 */
package com.mc.cpyr.module_mirorio.view.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import android.view.View
import app.modules.feature.mirorio.StyleableIds
import app.crypto.base64.StringDecoder
import app.core.util.debug.log.impl.Logger
import kotlin.math.abs

class ScratchView (context: Context) : View(context, null, 0) {
    //后景图
    private var backgroundBitmap: Bitmap? = null

    //前景图
    private var foregroundBitmap: Bitmap? = null

    //画笔
    private val paint = Paint()

    //轨迹
    private val path = Path()
    /**
     * Canvas backed by foregroundBitmap; drawing on it with the DST_OUT paint clears pixels of the
     * cover layer.
     */
    private var scratchCanvas: Canvas? = null
    /**
     * Last touch coordinates in whole pixels, used by onTouchEvent to measure movement between
     * events.
     */
    private var lastX = 0
    private var lastY = 0

    init {
        val array =
            context.obtainStyledAttributes(null, StyleableIds.ScratchView)
        val drawable = array.getDrawable(StyleableIds.ScratchView_outter_bg)
        // Turns the attribute drawable into a bitmap at its intrinsic size. A BitmapDrawable's
        // bitmap is reused directly; any other drawable is rendered into a new ARGB_8888 bitmap.
        backgroundBitmap = if (drawable == null) {
            null
        } else {
            val width = drawable.intrinsicWidth
            val height = drawable.intrinsicHeight
            if (drawable is BitmapDrawable) {
                if (width == drawable.intrinsicWidth && height == drawable.intrinsicHeight) {
                    drawable.bitmap
                } else {
                    Bitmap.createScaledBitmap(drawable.bitmap, width, height, true)
                }
            } else {
                val rect = drawable.bounds
                val l = rect.left
                val t = rect.top
                val r = rect.right
                val b = rect.bottom
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                // The bounds are set to the bitmap size only while rendering and are restored
                // afterward, so the drawable's own bounds stay as they were.
                drawable.setBounds(0, 0, width, height)
                val canvas = Canvas(bitmap)
                drawable.draw(canvas)
                drawable.setBounds(l, t, r, b)
                bitmap
            }
        }
        array.recycle()
    }

    private val log
        get() = Logger.getLogger(ScratchView::class.java.simpleName)

    /**
     * The path holds every stroke made so far, so each draw re-erases the full trail onto the
     * foreground. DST_OUT keeps the destination pixels only where the stroke is absent.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        //画 后景图
        canvas?.drawBitmap(backgroundBitmap!!, 0f, 0f, null)
        //设置混合模式
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        //画橡皮擦 轨迹
        scratchCanvas?.drawPath(path,paint)
        //画 前景图
        canvas?.drawBitmap(foregroundBitmap!!, 0f, 0f, null)
    }

    /**
     * 确定 view的 宽高 时会调用
     * 初始化 画布
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Each measure pass replaces the foreground with a fresh, fully covered bitmap; erased
        // areas come back on the next draw because onDraw replays the whole path.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        //初始化前景图
        foregroundBitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
        //创建画布，在刮奖中画橡皮擦的轨迹
        scratchCanvas = Canvas(foregroundBitmap!!)
        //设置画笔
        with(paint) {
            isAntiAlias = true//抗锯齿
            isDither = true//防抖动
            style = Paint.Style.STROKE//描边
            strokeJoin = Paint.Join.ROUND//画笔结合方式 圆形
            strokeCap = Paint.Cap.ROUND//画笔笔触类型 圆形
            // With an 80-pixel round stroke, each touch point clears a disc about 80 pixels
            // across.
            strokeWidth = 80f//画笔宽度
        }
        // Fills the new foreground with the cover color from the decoded string; this is the layer
        // the user scratches away.
        scratchCanvas!!.drawColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 186)))
    }


    /**
     * Every event triggers a redraw and is consumed by returning true, which keeps ACTION_MOVE
     * events coming after ACTION_DOWN. Other actions, such as ACTION_UP, leave the path unchanged.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.action

        var curX = event.x.toInt()
        var curY = event.y.toInt()

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = curX
                lastY = curY
                path.moveTo(curX.toFloat(), curY.toFloat())
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(curX - lastX)
                val dy = abs(curY - lastY)
                // A segment is added only when either axis moved more than 3 pixels since the
                // previous event. lastX and lastY update regardless, so a move from (10,10) to
                // (12,13) adds nothing, and the next check starts from (12,13).
                if (dx > 3 || dy > 3) {
                    path.lineTo(curX.toFloat(), curY.toFloat())
                }
                lastX = curX
                lastY = curY
            }
        }
        invalidate()
        return true
    }

}
