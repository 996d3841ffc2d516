/*
 * Shows a list of text-chain items as rows in a flipper that rotates through them. The constructor
 * loads the in and out animations, and bind then sets their durations, so bind relies on the
 * constructor having run. bind inflates and styles one row for each AdInfo from the params and
 * installs one click listener, which opens the draw-play activity for the row on screen and
 * reports the entry. The flipper's oOoOo0 is called when the view is attached, or right away in
 * bind if it is already attached.
 */
package app.quatetor;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dynamic.config.ConfigHolder;
import solvevik.utils.SolveVikUtils;
import app.video.model.AdInfo;
import app.sdk.init.ImpressionTracker;
import app.ui.support.DisplayUtils;
import app.ui.support.NumberFormatter;
import stats.report.Analytics;
import com.bytedance.sdk.dp.DPWidgetQuateTorParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.core.view.ViewFlipper2;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class QuateTorView extends FrameLayout {

    public ViewFlipper2 flipper;

    /**
     * Index-aligned with the flipper's children, because the click handler maps the displayed
     * child's index back into this list.
     */
    public List<AdInfo> items;

    public DPWidgetQuateTorParams params;
    public String sceneName;
    public ImpressionTracker reporter;

    public QuateTorView(Context context) {
        super(context);

        inflate(SolveVikUtils.appContext, R.layout.ttdp_text_chain_view, this);
        flipper = (ViewFlipper2) findViewById(R.id.ttdp_view_flipper);
        flipper.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.ttdp_text_chain_in));
        flipper.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.ttdp_text_chain_out));
    }

    public void bind(List<AdInfo> items, DPWidgetQuateTorParams params, String sceneName) {
        this.items = items;
        this.params = params;
        this.sceneName = sceneName;
        // A fresh tracker is made on each bind, so the reports after a rebind use the new scene
        // name.
        this.reporter = new ImpressionTracker(null, sceneName, "textlink", null);

        // Clearing the old rows keeps a rebind from appending to them and keeps the children
        // aligned with items.
        flipper.removeAllViews();
        flipper.getInAnimation().setDuration(this.params.mAnimationDuration);
        flipper.getOutAnimation().setDuration(this.params.mAnimationDuration);
        // The interval covers the slide plus the still time. For example, an animation of 500 and
        // a show time of 3000 give a flip every 3500, so each row stays still for 3000 once it has
        // slid in. The sum is cast to int.
        flipper.setFlipInterval((int) (this.params.mAnimationDuration + this.params.mShowDuration));
        for (AdInfo item : this.items) {
            // The row is inflated without a parent and only gets one in addView below.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.ttdp_text_chain_item, null);
            LinearLayout container = (LinearLayout) view.findViewById(R.id.ttdp_container);
            container.setBackgroundColor(this.params.mBackgroundColor);

            ImageView iconView = (ImageView) view.findViewById(R.id.ttdp_icon);
            Drawable iconDrawable = this.params.mIconDrawable;
            if (iconDrawable != null) {
                iconView.setBackgroundDrawable(iconDrawable);
            }
            // The icon's parent inside the row must be a LinearLayout for this cast to hold.
            LinearLayout.LayoutParams iconParams = (LinearLayout.LayoutParams) iconView.getLayoutParams();
            iconParams.width = DisplayUtils.dpToPx(this.params.mIconWidth);
            iconParams.height = DisplayUtils.dpToPx(this.params.mIconHeight);
            iconView.setLayoutParams(iconParams);
            iconView.setVisibility(this.params.mShowIcon ? View.VISIBLE : View.GONE);

            TextView titleView = (TextView) view.findViewById(R.id.ttdp_text_chain_item_text);
            titleView.setText(item.title);
            titleView.setTextSize(this.params.mTitleTextSize);
            titleView.setTextColor(this.params.mTitleTextColor);
            Typeface titleTypeface = this.params.mTitleTypeface;
            if (titleTypeface != null) {
                titleView.setTypeface(titleTypeface);
            }

            TextView watchView = (TextView) view.findViewById(R.id.ttdp_text_chain_item_count);
            // The watch count is formatted by NumberFormatter with 2 as its second argument, and a
            // fixed suffix is appended.
            watchView.setText(NumberFormatter.format(item.watchCount, 2) + "观看");
            watchView.setTextSize(this.params.mWatchTextSize);
            watchView.setTextColor(this.params.mWatchTextColor);
            Typeface watchTypeface = this.params.mWatchTypeface;
            if (watchTypeface != null) {
                watchView.setTypeface(watchTypeface);
            }

            watchView.setVisibility(this.params.mShowWatch ? View.VISIBLE : View.GONE);

            flipper.addView(view);
        }

        // One listener serves every row. It reads the displayed child at tap time, so it always
        // opens the item that is on screen.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdInfo adInfo = QuateTorView.this.items.get(flipper.getDisplayedChild());
                String codeId = ConfigHolder.getInstance().settings.smallDrawCodeId;
                String nativeCodeId = ConfigHolder.getInstance().settings.smallDrawNativeCodeId;
                DPWidgetQuateTorParams params = QuateTorView.this.params;
                DPDrawPlayActivity.launchWithSource(adInfo, codeId, nativeCodeId, params.mScene, params.mListener, params.mAdListener);
                Analytics.trackVideoEnter("video_text_chain", QuateTorView.this.params.mComponentPosition, QuateTorView.this.params.mScene, adInfo, null);
                reporter.sendActivate(QuateTorView.this.params.mScene);
            }
        });

        // If the view is already attached, onAttachedToWindow will not run again for this bind, so
        // the flipper's oOoOo0 call is made here. Otherwise it waits for the attach.
        if (isAttachedToWindow()) {
            flipper.oOoOo0();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This runs on every attach, including a reattach after the view has been detached.
        flipper.oOoOo0();
    }
}
