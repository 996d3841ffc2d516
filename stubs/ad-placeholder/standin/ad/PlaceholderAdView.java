// Shared part of the ad-SDK stand-ins (openadsdk, com.qq.e, com.baidu.mobads, com.kwad.sdk): no SDK
// of its own. The view every stand-in ad shows: a solid rounded shape with the word "Ad".
package standin.ad;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

public class PlaceholderAdView extends View {
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private Runnable onShown;

    public PlaceholderAdView(Context context) {
        super(context);
        fill.setColor(Color.rgb(0xB0, 0xBE, 0xC5));
        text.setColor(Color.WHITE);
        text.setTextAlign(Paint.Align.CENTER);
        text.setFakeBoldText(true);
        setContentDescription("Ad");
    }

    /** Runs once, on the main Looper, the first time the view is put on screen. */
    public void setOnShown(Runnable onShown) {
        this.onShown = onShown;
        if (isAttachedToWindow()) {
            fireShown();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        fireShown();
    }

    private void fireShown() {
        Runnable shown = onShown;
        onShown = null;
        if (shown != null) {
            AdClock.post(shown);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int width = getDefaultSize((int) (320 * density), widthMeasureSpec);
        int height = resolveSize((int) (Math.max(width, 1) * 9f / 16f), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = 8 * getResources().getDisplayMetrics().density;
        box.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(box, radius, radius, fill);
        text.setTextSize(Math.max(12f, Math.min(getWidth(), getHeight()) / 4f));
        float baseline = getHeight() / 2f - (text.ascent() + text.descent()) / 2f;
        canvas.drawText("Ad", getWidth() / 2f, baseline, text);
    }
}
