/*
 * Builds the bubble view on the first getView call and styles it from the widget params. It
 * applies corner radii and colour to the container background, size and visibility to the icon,
 * and font settings to the title, then attaches a BubbleClickListener. Later calls return the same
 * cached view. destroy drops the ad entry keyed by the params' hash code, and reportShow sends the
 * show event for this position and scene.
 */
package app.bubble;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.mvp.DpElementBase;
import solvevik.utils.SolveVikUtils;
import ads.model.AdManager;
import app.sdk.init.ImpressionTracker;
import app.ui.support.DisplayUtils;
import stats.report.Analytics;
import com.bytedance.sdk.dp.DPWidgetBubbleParams;
import com.bytedance.sdk.dp.R;

public class BubbleWidget extends DpElementBase {
    public BubbleView bubbleView;
    public DPWidgetBubbleParams params;

    public BubbleWidget(String seedId, DPWidgetBubbleParams params) {
        this.params = params;
    }

    @Override
    public void destroy() {
        // With null params nothing is removed. The key must match the params.hashCode() used
        // wherever the entry was stored.
        if (params != null) {
            AdManager.getInstance().remove(params.hashCode());
        }
    }

    @Override
    public View getView() {
        // The view is built once and cached. Changes to params after the first call do not restyle
        // it.
        if (bubbleView == null) {
            DPWidgetBubbleParams params = this.params;
            Context context = SolveVikUtils.appContext;
            BubbleView view = new BubbleView(context);
            view.cardId = "open_sv_daoliu_card";
            view.reporter = new ImpressionTracker(null, "open_sv_daoliu_card", "bubble", null);
            view.params = params;
            LinearLayout container = (LinearLayout) view.findViewById(R.id.ttdp_container);
            // The cast, a null mRadius, or a radius array that setCornerRadii rejects (it expects
            // eight values, an x and a y for each corner) all throw. The exception is swallowed,
            // so the layout's own background stays, and a failure on the radii also skips the
            // colour below.
            try {
                GradientDrawable drawable = (GradientDrawable) container.getBackground();
                float[] radius = new float[view.params.mRadius.length];
                for (int i = 0; i < radius.length; i++) {
                    // Each radius is given in dp and converted to pixels, so 8 dp becomes 24 px on
                    // a screen with density 3.
                    radius[i] = DisplayUtils.dpToPx(view.params.mRadius[i]);
                }
                drawable.setCornerRadii(radius);
                drawable.setColor(view.params.mBackgroundColor);
            } catch (Exception e) {
            }

            ImageView iconView = (ImageView) view.findViewById(R.id.ttdp_icon);
            Drawable iconDrawable = view.params.mIconDrawable;
            if (iconDrawable != null) {
                iconView.setBackgroundDrawable(iconDrawable);
            }
            LinearLayout.LayoutParams iconParams = (LinearLayout.LayoutParams) iconView.getLayoutParams();
            // The icon size also comes in dp and is converted. This cast requires the icon's
            // parent in the layout to be a LinearLayout.
            iconParams.width = DisplayUtils.dpToPx(view.params.mIconWidth);
            iconParams.height = DisplayUtils.dpToPx(view.params.mIconHeight);
            iconView.setLayoutParams(iconParams);
            iconView.setVisibility(view.params.mShowIcon ? View.VISIBLE : View.GONE);

            TextView textView = (TextView) view.findViewById(R.id.ttdp_bubble_text);
            // A null or empty title falls back to the ttdp_today_hot string resource.
            if (view.params.mTitleText != null && !view.params.mTitleText.isEmpty()) {
                textView.setText(view.params.mTitleText);
            } else {
                textView.setText(view.getResources().getString(R.string.ttdp_today_hot));
            }
            textView.setTextSize(view.params.mTitleTextSize);
            textView.setTextColor(view.params.mTitleTextColor);
            Typeface typeface = view.params.mTitleTypeface;
            if (typeface != null) {
                textView.setTypeface(typeface);
            }
            view.setOnClickListener(new BubbleClickListener(view));

            bubbleView = view;
        }
        return bubbleView;
    }

    @Override
    public void reportShow() {
        Analytics.sendShowEvent("video_bubble", params.mComponentPosition, params.mScene, null, null);
    }
}
