/*
 * A TextView that shrinks its text size at draw time so one line fits the width it was measured
 * for. onMeasure stores the width from the spec minus a margin. onDraw sums the character widths
 * at the requested size, scales the size down in proportion when the text is too wide, clamps it
 * to the min and max bounds and applies it before drawing.
 */
package app.ui.textfit;

import app.sdk.core.ui.ActivityLauncher;
import app.feed.api.callback.AdLogger;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class AutoFitTextView extends TextView {
    public int availableWidth;//文本控件的现实宽度
    public float minTextSize=4;//文本最小的字体
    public float maxTextSize=10;//文本最大的字体
    public float margin=6;//从可用宽度中减去的边距
    public float requestedTextSize;//调用方设置的字体大小，每次绘制从它开始计算

    public void setmMinTextSize(float mMinTextSize) {
        this.minTextSize = mMinTextSize;
    }

    public void setmMaxTextSize(float mMaxTextSize) {
        this.maxTextSize = mMaxTextSize;
    }

    public void setmMargin(float mMargin) {
        this.margin = mMargin;
    }

    public float getmMinTextSize() {
        return this.minTextSize;
    }

    public float getmMaxTextSize() {
        return this.maxTextSize;
    }

    public float getmMargin() {
        return this.margin;
    }

    public AutoFitTextView(Context context,AttributeSet attrs) {
        this(context,attrs,0);
        loadAttributes(context, attrs);
    }

    public AutoFitTextView(Context context) {
        this(context,null);
        loadAttributes(context, null);
    }

    public AutoFitTextView(Context context,AttributeSet attrs, int defStyle) {
        super(context,attrs, defStyle);
        requestedTextSize = getTextSize();
        loadAttributes(context, attrs);
    }

    /**
     * Outside calls through setTextSize(int, float) record the new pixel size as the starting
     * point for fitting, so each draw begins from the caller's size rather than the last shrunk
     * one.
     */
    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        requestedTextSize = getTextSize();
    }

    /**
     * Resets min, max and margin to AdLogger.dpToPx of 8, 14 and 6, then replaces each one given
     * in attrs, read as pixel dimensions; the TypedArray is recycled once read.
     */
    public final void loadAttributes(Context context,AttributeSet attrs) {
        minTextSize= AdLogger.dpToPx(context,8);
        maxTextSize= AdLogger.dpToPx(context,14);
        margin= AdLogger.dpToPx(context,6);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, ActivityLauncher.CustomFitViewTextView);
            // Apply attributes
            minTextSize = a.getDimension(ActivityLauncher.CustomFitViewTextView_customMinTextSize, minTextSize);
            maxTextSize = a.getDimension(ActivityLauncher.CustomFitViewTextView_customMaxTextSize, maxTextSize);
            margin = a.getDimension(ActivityLauncher.CustomFitViewTextView_customMargin, margin);
            a.recycle();
        }
    }
    /**
     *测量控件的实现宽度
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Uses the width spec's size, not the measured width; e.g. a 320 px spec with a 6 px
        // margin gives 314.
        availableWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        availableWidth = (int) (availableWidth-margin);
    }

    /**
     *文本控件的绘制函数，实现字体大小调整的逻辑
     */
    @Override
    public void onDraw(Canvas canvas) {
        float mSourceTextSize =requestedTextSize;
        Paint mPaint = new Paint(getPaint());
        mPaint.setTextSize(mSourceTextSize);
        int mTextWidth=0;
        String txt = getText().toString();
        if (txt != null && txt.length() > 0) {
            int len = txt.length();
            float[] widths = new float[len];//字体宽度数组
            mPaint.getTextWidths(txt, widths);
            for(int i=0;i<len;i++)
                mTextWidth+=(int) (Math.ceil(widths[i]));//计算文本所占宽度
        }
        if(mTextWidth>availableWidth)//文本宽度超出可用宽度，按比例缩小字体
        {
            // Width grows linearly with size, so the size is divided by the overflow ratio; e.g.
            // size 40 px, text 400 px and 300 px available give 300 / (400 / 40) = 30 px.
            mSourceTextSize = availableWidth /( mTextWidth/mSourceTextSize);
        }
        // Clamping runs after scaling, so the minimum wins and text can still overflow at
        // minTextSize.
        if (mSourceTextSize < minTextSize) {
            mSourceTextSize = minTextSize;
        }
        if (mSourceTextSize > maxTextSize) {
            mSourceTextSize = maxTextSize;
        }
        AdLogger.logInfo("CustomFitViewTextView","mSourceTextSize->"+mSourceTextSize);
        AdLogger.logInfo("CustomFitViewTextView","mMaxTextSize->"+maxTextSize);
        // Pixel unit matches the paint sizes used above; calling the super version skips the
        // override, so requestedTextSize keeps the caller's value.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, mSourceTextSize);
        super.onDraw(canvas);
    }
}
