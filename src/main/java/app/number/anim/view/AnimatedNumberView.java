/*
 * Shows an integer as a row of digit images followed by a suffix image, then pops it up and fades
 * it away. setNumber is the entry point: it resolves digit drawables from NumberResourceManager
 * file paths or the provider's tensMap resource ids, gets the suffix from the provider, measures,
 * and then runs the bounce and fade animators. onMeasure keeps expectedWidth, centerX and xMove in
 * step, and setNumber places the view with them.
 */
package app.number.anim.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 数字动画展示类
 *
 */
public class AnimatedNumberView extends View {
    /**
     * Until this is set through setMultiResourceManager, setNumber returns at once and onMeasure
     * uses only the drawn widths.
     */
    public DigitDrawableProvider provider;
    public int getExpectedHeight() {
        return expectedHeight;
    }

    public int getExpectedWidth() {
        return expectedWidth;
    }

    public int getXMove() {
        return xMove;
    }

    /**
     * 构造函数
     * @param context
     */
    public AnimatedNumberView(Context context) {
        this(context, null);
    }

    /**
     * 构造函数
     * @param context
     * @param attributeSet
     */
    public AnimatedNumberView(final Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * 创建
     * @param context
     * @param attributeSet
     * @param defStyleAttr
     */
    public AnimatedNumberView(final Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // -1 marks "nothing shown yet", so a first setNumber call only matches it when it is given
        // -1.
        this.currentNumber = -1;
        this.digitDrawables = new ArrayList();
        this.centerX = -1;
        this.centerY = -1;
        this.expectedWidth = 0;
        this.expectedHeight = 0;
        this.marginPx = 0;
        // 0x4 is View.INVISIBLE; the view stays hidden until the bounce animator's start listener
        // shows it.
        this.setVisibility(0x4);
        float density = context.getResources().getDisplayMetrics().density;
        // 10 dp rounded to pixels, so 20 px at density 2; setNumber never translates the view
        // further left than this.
        this.marginPx = (int) (density * 10 + 0.5f);
    }

    /**
     * 动画弹跳对象
     */
    public ObjectAnimator bounceAnimator;
    /**
     *  淡出动画对象
     */
    public ObjectAnimator fadeOutAnimator;
    /**
     * 当前展示数字
     */
    public int currentNumber;
    /**
     * 展示列表
     */
    public List<Drawable> digitDrawables;
    /**
     * 中心X
     */
    public int centerX;
    /**
     * 中心Y
     */
    public int centerY;
    /**
     * 预期宽度
     */
    public int expectedWidth;
    /**
     * 预期高度
     */
    public int expectedHeight;
    /**
     * 间隔
     */
    public int marginPx;
    /**
     * 数字后缀图片
     */
    public Drawable suffixDrawable;
    /**
     * 是否重置
     */
    public boolean animationReset;
    /**
     * 移动距离
     */
    public int xMove;

    /**
     * 创建弹跳与渐隐动画
     */
    public final void startBounceAnimation() {
        // The bounce animator is built once and reused. Its translationY range is fixed from
        // centerY and the measured height when it is built, so a later centerY only takes effect
        // after animationReset is set.
        if (bounceAnimator == null || animationReset) {
            // 如果需要重置，先取消旧的
            if (bounceAnimator != null) {
                bounceAnimator.cancel();
            }
            animationReset = false;

            // A. 形状动画
            bounceAnimator = ObjectAnimator.ofPropertyValuesHolder(this,
                    PropertyValuesHolder.ofFloat("scaleX", 0.5f, 1f),
                    PropertyValuesHolder.ofFloat("scaleY", 0.5f, 1f),
                    PropertyValuesHolder.ofFloat("translationY", centerY - getMeasuredHeight() / 2, (centerY - getMeasuredHeight() / 2) + (-60 * getContext().getResources().getDisplayMetrics().density + 0.5f))
            );
            // The rise is 60 dp; at density 3 the end lies 179.5 px above the start, and
            // ElasticInterpolator overshoots it before settling.
            bounceAnimator.setDuration(450);
            bounceAnimator.setInterpolator(new ElasticInterpolator());

            // 监听启动时设置可见
            bounceAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // Alpha is reset here because an earlier fade may have left it at 0.
                    setAlpha(1f);
                    setVisibility(View.VISIBLE);
                }
            });
        }

        // B. 渐隐动画
        if (fadeOutAnimator == null) {
            fadeOutAnimator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f);
            fadeOutAnimator.setDuration(80);
            fadeOutAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // A cancel also triggers onAnimationEnd. Hiding only at alpha 0 keeps a fade
                    // that setNumber cancels midway from hiding a visible number.
                    if (getAlpha() == 0f) {
                        setVisibility(View.INVISIBLE);
                    }
                }
            });
        }
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Digits are drawn left to right from x 0, each at its intrinsic size and aligned to the
        // top; null entries take no space.
        int xOffset = 0;
        // 绘制数字位
        for (int i = 0; i < digitDrawables.size(); i++) {
            Drawable d = digitDrawables.get(i);
            if (d != null) {
                // 设置 Bounds: [left, top, right, bottom]
                // left 是累积的偏移量
                int left = xOffset;
                int top = 0; // 垂直居上
                int right = left + d.getIntrinsicWidth();
                int bottom = d.getIntrinsicHeight();

                d.setBounds(left, top, right, bottom);
                d.draw(canvas);

                // 更新偏移量：宽度 + Margin (这里Margin为0)
                float margin = 0;
                xOffset = (int) (d.getIntrinsicWidth() + xOffset + margin);
            }
        }

        // 绘制后缀
        if (suffixDrawable != null) {
            // The suffix starts where the last digit ends, matching the widths onMeasure adds up.
            int left = xOffset;
            int top = 0;
            int right = left + suffixDrawable.getIntrinsicWidth();
            int bottom = suffixDrawable.getIntrinsicHeight();
            suffixDrawable.setBounds(left, top, right, bottom);
            suffixDrawable.draw(canvas);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 宽度 = 数字总宽度 + 后缀宽度
        // 高度 = Max(数字高度, 后缀高度)

        int totalWidth = 0;
        int totalHeight = 0;

        // 1. 计算后缀尺寸
        if (suffixDrawable != null) {
            totalWidth += suffixDrawable.getIntrinsicWidth();
            totalHeight = suffixDrawable.getIntrinsicHeight();
        }

        // 2. 计算数字尺寸
        if (digitDrawables.size() > 0) {
            for (Drawable digit : digitDrawables) {
                if (digit != null) {
                    totalHeight = Math.max(totalHeight, digit.getIntrinsicHeight());
                    totalWidth += (float) digit.getIntrinsicWidth() + 0;
                }
            }
        }

        expectedHeight = totalHeight;
        int oldExpectedWidth = expectedWidth;

        // 有管理器时按其规则计算预期宽度
        float measuredWidthFloat = totalWidth;
        if (provider != null) {
            measuredWidthFloat = (float) provider.measureWidth(getContext(),0f,0f, currentNumber);
        }
        // With a provider, expectedWidth is the provider's estimate rather than the drawn width,
        // while the measured size set below always stays the drawn width.
        expectedWidth = (int) measuredWidthFloat;

        // 如果宽度不同，修正 centerX
        if (expectedWidth != oldExpectedWidth) {
            // An old width of 100 and a new width of 140 give xMove 40, which moves centerX 20
            // left so the wider number stays centered. A shrink of 5 moves centerX 2 right,
            // because integer division truncates.
            xMove = expectedWidth - oldExpectedWidth;
            centerX -= (xMove) / 2;
        }

        setMeasuredDimension(totalWidth, totalHeight);
    }

    /**
     * 动画弹跳
     */
    public static class ElasticInterpolator implements TimeInterpolator {
        @Override
        public float getInterpolation(float input) {
            // 公式: pow(2, -10t) * sin((t - 0.15) * PI * 2 / 0.6) + 1
            double decay = Math.pow(2, -10 * input);
            // At input 0 this gives 0, since the 0.15 shift starts the sine at -1. It then swings
            // past 1 and settles there as the 2^-10t factor decays.
            return (float) (Math.sin((input - 0.15f) * 2 * Math.PI / 0.6f) * decay + 1);
        }
    }

    /**
     * 设置内置管理器
     * @param digitOrder
     */
    public void setMultiResourceManager(DigitDrawableProvider digitOrder) {
        this.provider = digitOrder;
    }

    /**
     * 数字赋值逻辑
     * @param newNumber
     */
    public void setNumber(int newNumber) {
        // Repeating the number already shown does nothing, not even restarting the fade.
        if (newNumber == currentNumber) return;
        if (provider == null) return;

        currentNumber = newNumber;
        digitDrawables.clear();
        // 加载数字图片
        DigitDrawableProvider resourceManager = this.provider;
        Context context = this.getContext();
        Objects.requireNonNull(resourceManager);
        NumberResourceManager resourceManager2 = NumberResourceManager.getInstance();
        ArrayList arrayList = null;
        // File paths are used only when digitNames holds 10 entries. Otherwise, or when that
        // gives no drawables, tensMap resource ids keyed by digit are used.
        if (!(resourceManager2.digitNames == null || resourceManager2.digitNames.size() != 10)) {
            arrayList = new ArrayList();
            // Digits are taken least significant first and inserted at the front, so 305 yields 5,
            // 0, 3 and the list ends as 3, 0, 5. A number of 0 or below produces no digits.
            int remaining = newNumber;
            while (remaining > 0) {
                int digit = remaining % 10;
                String path = resourceManager2.digitNames.get(digit);
                try {
                    // Try cache
                    Drawable d = resourceManager2.drawableCache.get(path);
                    // A cached entry is reused unless it is missing or backed by a null or
                    // recycled bitmap. A failed file decode caches a drawable with a null bitmap,
                    // so the next call tries the file again.
                    if (d == null || d instanceof BitmapDrawable && (((BitmapDrawable) d).getBitmap() == null || ((BitmapDrawable) d).getBitmap().isRecycled())) {
                        d = resourceManager2.loadDrawable(path);
                        resourceManager2.drawableCache.put(path, d);
                    }
                    arrayList.add(0, d);
                } catch (Resources.NotFoundException e) {
                }
                remaining /= 10;
            }
        }
        if (arrayList == null || arrayList.size() <= 0) {
            // Fallback
            arrayList = new ArrayList();
            // Same digit order as above, but each image comes from the provider's tensMap resource
            // id.
            for (int remaining = newNumber; remaining > 0; remaining /= 10) {
                int intValue = resourceManager.tensMap.get(remaining % 10);
                try {
                    arrayList.add(0, context.getResources().getDrawable(intValue));
                } catch (Resources.NotFoundException e) {
                }
            }
        }
        digitDrawables.addAll(arrayList);
        this.suffixDrawable = this.provider.getDrawableForNumber(this.getContext(), newNumber);

        // 请求测量和重绘
        requestLayout();
        // Measured now, so the placement and the bounce below use this number's width, height and centerX.
        measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);

        // === 触发动画 ===
        startBounceAnimation();
        // A hidden view is placed fresh and its bounce restarts from the beginning. A visible one
        // only shifts horizontally, so a running pop is not restarted.
        if (getVisibility() != View.VISIBLE) {
            setTranslationX(Math.max(this.marginPx, centerX - getExpectedWidth() / 2));
            setTranslationY(centerY - getExpectedHeight() / 2);
            fadeOutAnimator.cancel();
            bounceAnimator.cancel();
            bounceAnimator.start();
        } else {
            setTranslationX(Math.max(this.marginPx, centerX - getExpectedWidth() / 2));
        }
        // Every accepted number restarts the fade with a 1000 ms delay. The view therefore stays
        // shown until no new number arrives for 1 second, then fades over 80 ms.
        fadeOutAnimator.cancel();
        this.setAlpha(1f);
        fadeOutAnimator.setStartDelay(1000);
        fadeOutAnimator.start();
    }
}
