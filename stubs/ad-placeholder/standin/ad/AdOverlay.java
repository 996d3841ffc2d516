// Shared part of the ad-SDK stand-ins: no SDK of its own. Shows a placeholder ad over the whole
// activity: as a "video" it ends by itself after AdClock.VIDEO_MS and then closes; as an
// interstitial it closes when tapped or after a few seconds.
package standin.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class AdOverlay {
    private static final long INTERSTITIAL_MS = 3000;

    private AdOverlay() {
    }

    /** Plays a placeholder video: onShow now, onEnd when it has played, onClose as it goes away. */
    public static void playVideo(Activity activity, Runnable onShow, Runnable onEnd, Runnable onClose) {
        View overlay = attach(activity);
        AdClock.post(onShow);
        AdClock.later(AdClock.VIDEO_MS, () -> {
            onEnd.run();
            detach(overlay);
            onClose.run();
        });
    }

    /** Shows a placeholder interstitial: onShow now, onClose once it is tapped or times out. */
    public static void showInterstitial(Activity activity, Runnable onShow, Runnable onClose) {
        View overlay = attach(activity);
        boolean[] closed = {false};
        Runnable close = () -> {
            if (!closed[0]) {
                closed[0] = true;
                detach(overlay);
                onClose.run();
            }
        };
        if (overlay != null) {
            overlay.setOnClickListener(v -> close.run());
        }
        AdClock.post(onShow);
        AdClock.later(INTERSTITIAL_MS, close);
    }

    private static View attach(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        ViewGroup root = activity.findViewById(android.R.id.content);
        if (root == null) {
            return null;
        }
        FrameLayout overlay = new FrameLayout(activity);
        overlay.setBackgroundColor(0xFF000000);
        overlay.setClickable(true);
        overlay.addView(new PlaceholderAdView(activity), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.Gravity.CENTER));
        root.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return overlay;
    }

    private static void detach(View overlay) {
        if (overlay != null && overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }
}
