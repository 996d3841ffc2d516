/*
 * Builds a channel tab as a centred horizontal LinearLayout holding one single-line, focusable
 * TextView whose size and colour come from resources. The text paint uses FILL_AND_STROKE, so
 * setStrokeWidth thickens the drawn glyphs; the other setters pass straight through to the
 * TextView.
 */
package app.livecard.tab;

import app.ui.support.DisplayUtils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.dp.R;

public class ChannelTabView extends LinearLayout {
    public TextView textView;
    public int horizontalPadding = 10;
    public int tabWidth = LayoutParams.WRAP_CONTENT;

    public ChannelTabView(final Context context, int horizontalPadding, int newsTabWidth) {
        super(context);
        // Both fields are stored, but the layout below reads the constructor arguments directly.
        this.horizontalPadding = horizontalPadding;
        this.tabWidth = newsTabWidth;

        final Context viewContext = getContext();
        setGravity(Gravity.CENTER);

        final TextView textView = new TextView(getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.ttdp_news_channel_text_size));
        textView.setFocusable(true);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine();
        textView.setTextColor(viewContext.getResources().getColor(R.color.ttdp_news_tab_text_color));
        textView.setIncludeFontPadding(false);
        textView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);

        // A fixed tab width replaces the side margins
        int margin = (int) (DisplayUtils.dpToPx(horizontalPadding) + 0.5f);
        // The dpToPx result is rounded to the nearest pixel by adding 0.5 before the int cast:
        // 27.5 px becomes 28.
        if (newsTabWidth != LayoutParams.WRAP_CONTENT) {
            margin = 0;
        }
        LayoutParams params = new LayoutParams(newsTabWidth, LayoutParams.WRAP_CONTENT);
        params.setMargins(margin, 0, margin, 0);
        params.gravity = Gravity.CENTER;

        this.textView = textView;
        addView(textView, params);
    }

    public void setStrokeWidth(float width) {
        TextPaint textPaint = textView.getPaint();
        textPaint.setStrokeWidth(width);
        // invalidate forces a redraw, since changing the paint alone does not refresh the view.
        textView.invalidate();
    }
    public void setText(CharSequence text) {
        this.textView.setText(text);
    }

    public void setTextColor(int color) {
        this.textView.setTextColor(color);
    }

    public void setTextSize(int size) {
        // TextView.setTextSize(float) takes sp units, unlike the pixel size the constructor sets.
        this.textView.setTextSize(size);
    }

    public void setTextColor(ColorStateList colors) {
        this.textView.setTextColor(colors);
    }
}
