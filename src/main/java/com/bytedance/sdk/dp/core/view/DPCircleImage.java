/*
 * Shows its image cropped to a circle, with an optional fill behind it and an optional ring
 * border. Every image setter goes to loadBitmap, which turns the current drawable into a Bitmap,
 * and then to updateShader. updateShader fits a square inside the padding, derives the image and
 * border radii, and fits a center-cropping BitmapShader to that square. onDraw only paints circles
 * with these prepared Paints, and size or padding changes rerun updateShader. Only CENTER_CROP is
 * accepted, and disabling the circular transformation falls back to plain ImageView drawing, touch
 * handling and outline.
 */
package com.bytedance.sdk.dp.core.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import com.bytedance.sdk.dp.R;

public class DPCircleImage extends ImageView {

    /**
     * getScaleType always reports this value, and setScaleType throws for any other.
     */
    public static final ScaleType defaultScaleType = ScaleType.CENTER_CROP;

    public static final Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;

    /**
     * The image circle's bounds: viewRect, shrunk by the border unless borderOverlay is set.
     */
    public final RectF drawRect = new RectF();
    /**
     * The square inside the padding that the border circle is centred in; it is also used for
     * touch tests and the outline.
     */
    public final RectF viewRect = new RectF();
    public final Matrix shaderMatrix = new Matrix();
    public final Paint bitmapPaint = new Paint();
    public final Paint borderPaint = new Paint();
    public final Paint fillPaint = new Paint();

    public int borderColor = Color.BLACK;
    public int borderWidth = 0;
    public int circleBackgroundColor = Color.TRANSPARENT;

    public Bitmap bitmap;
    public BitmapShader shader;
    public int bitmapWidth;
    public int bitmapHeight;

    /**
     * The radius of the border stroke's centre line, which is half the square's side minus half
     * the border width, so the stroke's outer edge touches the square.
     */
    public float borderRadius;
    public float circleRadius;

    public ColorFilter colorFilter;

    /**
     * Set when updateShader is reached before init; init replays it once. ImageView's constructor
     * can call the overridden image setters before this class's fields are initialized.
     */
    public boolean needsUpdate;
    public boolean initialized;

    /**
     * When true, the image keeps the full square and the border is drawn over it instead of the
     * image shrinking inside it.
     */
    public boolean borderOverlay;
    public boolean disableCircularTransformation;

    public DPCircleImage(Context context) {
        super(context);
        init();
    }

    public DPCircleImage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads the border and background attributes from XML before init. The one-argument
     * constructor skips this step and keeps the field defaults.
     */
    public DPCircleImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DPCircleImage, defStyle, 0);

        borderWidth = a.getDimensionPixelSize(R.styleable.DPCircleImage_ttdp_borderWidth, 0);
        borderColor = a.getColor(R.styleable.DPCircleImage_ttdp_borderColor, Color.BLACK);
        borderOverlay = a.getBoolean(R.styleable.DPCircleImage_ttdp_borderOverlay, false);

        circleBackgroundColor = a.getColor(R.styleable.DPCircleImage_ttdp_circleBackgroundColor, Color.TRANSPARENT);

        a.recycle();

        init();
    }

    public int getBorderColor() {
        return borderColor;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public int getCircleBackgroundColor() {
        return circleBackgroundColor;
    }

    @Override
    public ColorFilter getColorFilter() {
        return colorFilter;
    }

    @Override
    public ScaleType getScaleType() {
        return defaultScaleType;
    }

    /**
     * Calls super.setScaleType because this class's override only validates and never applies the
     * type.
     */
    public final void init() {
        super.setScaleType(defaultScaleType);
        initialized = true;

        setOutlineProvider(new CircleOutlineProvider());

        if (needsUpdate) {
            updateShader();
            needsUpdate = false;
        }
    }

    public final void updateShader() {
        if (!initialized) {
            needsUpdate = true;
            return;
        }
        // Before the first layout there is nothing to fit; onSizeChanged calls this again once a
        // size exists.
        if (getWidth() == 0 && getHeight() == 0) {
            return;
        }

        // Without a bitmap only a redraw is requested, and onDraw then paints nothing.
        if (bitmap == null) {
            invalidate();
            return;
        }

        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setDither(true);
        bitmapPaint.setFilterBitmap(true);
        bitmapPaint.setShader(shader);

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);

        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(circleBackgroundColor);

        bitmapHeight = bitmap.getHeight();
        bitmapWidth = bitmap.getWidth();

        // centered square inside the padding
        int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();

        // Example: a 200×100 view with 10px padding on every side has 180×80 available space,
        // giving side 80, left 10+50=60 and top 10, so viewRect is (60,10)-(140,90).
        int sideLength = Math.min(availableWidth, availableHeight);

        float left = getPaddingLeft() + (availableWidth - sideLength) / 2f;
        float top = getPaddingTop() + (availableHeight - sideLength) / 2f;

        viewRect.set(new RectF(left, top, left + sideLength, top + sideLength));
        // With side 80 and borderWidth 4, borderRadius is 38, so the stroke spans radius 36 to 40
        // and ends at the square's edge.
        borderRadius = Math.min((viewRect.height() - borderWidth) / 2.0f, (viewRect.width() - borderWidth) / 2.0f);
        drawRect.set(viewRect);

        // Insetting by borderWidth - 1 per side leaves the image overlapping the ring by one
        // pixel. With side 80 and width 4 this gives a 74 square and circleRadius 37, against the
        // ring's inner edge at 36.
        if (!borderOverlay && borderWidth > 0) {
            drawRect.inset(borderWidth - 1.0f, borderWidth - 1.0f);
        }

        circleRadius = Math.min(drawRect.height() / 2.0f, drawRect.width() / 2.0f);

        // bitmapPaint is null only during ImageView's constructor, before field initializers run.
        if (bitmapPaint != null) {
            bitmapPaint.setColorFilter(colorFilter);
        }

        shaderMatrix.set(null);

        float dx = 0;
        float dy = 0;
        float scale;
        // Compares aspect ratios by cross-multiplying. A relatively wider bitmap is scaled to the
        // height and shifted left; otherwise it is scaled to the width and shifted up. Example: a
        // 300×150 bitmap into a 74 square gives 300·74 > 74·150, so scale = 74/150 ≈ 0.493, the
        // scaled width is ≈148 and dx = (74−148)/2 = −37.
        if (bitmapWidth * drawRect.height() > drawRect.width() * bitmapHeight) {
            scale = drawRect.height() / (float) bitmapHeight;
            dx = (drawRect.width() - bitmapWidth * scale) * 0.5f;
        } else {
            scale = drawRect.width() / (float) bitmapWidth;
            dy = (drawRect.height() - bitmapHeight * scale) * 0.5f;
        }

        shaderMatrix.setScale(scale, scale);
        // Offsets become whole pixels by adding 0.5 and truncating, then drawRect's origin is
        // added because the shader works in view coordinates.
        shaderMatrix.postTranslate((int) (dx + 0.5f) + drawRect.left, (int) (dy + 0.5f) + drawRect.top);

        shader.setLocalMatrix(shaderMatrix);

        invalidate();
    }

    /**
     * When the circle is disabled the bitmap is dropped so that onDraw defers to ImageView. A
     * BitmapDrawable's bitmap is used directly. Other drawables are rendered into a new ARGB_8888
     * bitmap at their intrinsic size, and a ColorDrawable, which has no intrinsic size, into a 2×2
     * one. A failure, such as a drawable reporting size -1, leaves bitmap null, so nothing is
     * drawn.
     */
    public final void loadBitmap() {
        if (disableCircularTransformation) {
            bitmap = null;
        } else {
            Drawable drawable = getDrawable();

            Bitmap bitmap = null;

            if (drawable != null) {
                if (drawable instanceof BitmapDrawable) {
                    bitmap = ((BitmapDrawable) drawable).getBitmap();
                } else {
                    try {
                        if (drawable instanceof ColorDrawable) {
                            bitmap = Bitmap.createBitmap(2, 2, bitmapConfig);
                        } else {
                            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), bitmapConfig);
                        }

                        Canvas canvas = new Canvas(bitmap);
                        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                        drawable.draw(canvas);
                    } catch (Exception e) {
                        e.printStackTrace();
                        bitmap = null;
                    }
                }
            }

            this.bitmap = bitmap;
        }

        updateShader();
    }

    /**
     * Draws the fill, then the image, then the border, so the border sits on top. With no bitmap
     * nothing is drawn at all, not even the fill.
     */
    @Override
    public void onDraw(Canvas canvas) {
        if (disableCircularTransformation) {
            super.onDraw(canvas);
            return;
        }

        if (bitmap == null) {
            return;
        }

        if (circleBackgroundColor != Color.TRANSPARENT) {
            canvas.drawCircle(drawRect.centerX(), drawRect.centerY(), circleRadius, fillPaint);
        }
        canvas.drawCircle(drawRect.centerX(), drawRect.centerY(), circleRadius, bitmapPaint);
        if (borderWidth > 0) {
            canvas.drawCircle(viewRect.centerX(), viewRect.centerY(), borderRadius, borderPaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateShader();
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        updateShader();
    }

    @Override
    public void setPaddingRelative(int start, int top, int end, int bottom) {
        super.setPaddingRelative(start, top, end, bottom);
        updateShader();
    }

    /**
     * A touch is accepted only inside the border circle. Before layout viewRect is empty and every
     * touch is accepted. Touches outside the circle return false without reaching ImageView's
     * handling.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (disableCircularTransformation) {
            return super.onTouchEvent(event);
        }

        float x = event.getX();
        float y = event.getY();

        boolean inBounds = viewRect.isEmpty() ||
                (Math.pow(x - viewRect.centerX(), 2) + Math.pow(y - viewRect.centerY(), 2) <= Math.pow(borderRadius, 2));

        return inBounds && super.onTouchEvent(event);
    }

    /**
     * Enabling throws; disabling is ignored and never reaches super.
     */
    @Override
    public void setAdjustViewBounds(boolean adjustViewBounds) {
        if (adjustViewBounds) {
            throw new IllegalArgumentException("adjustViewBounds not supported.");
        }
    }

    /**
     * A color change only touches the Paint, whereas width and overlay changes alter the geometry
     * and therefore go through updateShader.
     */
    public void setBorderColor(int borderColor) {
        if (borderColor == this.borderColor) {
            return;
        }

        this.borderColor = borderColor;
        borderPaint.setColor(borderColor);
        invalidate();
    }

    public void setBorderOverlay(boolean borderOverlay) {
        if (borderOverlay == this.borderOverlay) {
            return;
        }

        this.borderOverlay = borderOverlay;
        updateShader();
    }

    public void setBorderWidth(int borderWidth) {
        if (borderWidth == this.borderWidth) {
            return;
        }

        this.borderWidth = borderWidth;
        updateShader();
    }

    public void setCircleBackgroundColor(int circleBackgroundColor) {
        if (circleBackgroundColor == this.circleBackgroundColor) {
            return;
        }

        this.circleBackgroundColor = circleBackgroundColor;
        fillPaint.setColor(circleBackgroundColor);
        invalidate();
    }

    public void setCircleBackgroundColorResource(int circleBackgroundRes) {
        setCircleBackgroundColor(getContext().getResources().getColor(circleBackgroundRes));
    }

    /**
     * The filter is kept in a field because updateShader reapplies colorFilter to bitmapPaint each
     * time it runs.
     */
    @Override
    public void setColorFilter(ColorFilter cf) {
        if (cf == colorFilter) {
            return;
        }

        colorFilter = cf;
        if (bitmapPaint != null) {
            bitmapPaint.setColorFilter(colorFilter);
        }
        invalidate();
    }

    /**
     * The bitmap is reloaded because loadBitmap clears it when disabled and rebuilds it from the
     * current drawable when re-enabled.
     */
    public void setDisableCircularTransformation(boolean disableCircularTransformation) {
        if (this.disableCircularTransformation == disableCircularTransformation) {
            return;
        }

        this.disableCircularTransformation = disableCircularTransformation;
        loadBitmap();
    }

    /**
     * super runs first so that getDrawable inside loadBitmap sees the new image.
     */
    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        loadBitmap();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        loadBitmap();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        loadBitmap();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        loadBitmap();
    }

    /**
     * For CENTER_CROP nothing happens, because init has already applied it through super.
     */
    @Override
    public void setScaleType(ScaleType scaleType) {
        if (scaleType != defaultScaleType) {
            throw new IllegalArgumentException(String.format("ScaleType %s not supported.", scaleType));
        }
    }

    /**
     * When circular, the outline is viewRect rounded out to whole pixels with a corner radius of
     * half its width, which makes it a circle, so clipping and elevation shadows follow the image.
     */
    public class CircleOutlineProvider extends ViewOutlineProvider {

        @Override
        public void getOutline(View view, Outline outline) {
            if (disableCircularTransformation) {
                BACKGROUND.getOutline(view, outline);
            } else {
                Rect bounds = new Rect();
                viewRect.roundOut(bounds);
                outline.setRoundRect(bounds, bounds.width() / 2.0f);
            }
        }
    }
}
