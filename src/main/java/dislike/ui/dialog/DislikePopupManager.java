/*
 * Shows one dislike dialog at a time and computes where its popup sits relative to an anchor view.
 * showDislikePopup dismisses any still-showing earlier dialog, builds a new one with a default
 * host and an anchor-based listener, and keeps only a weak reference to it. positionPopup reads
 * the host's vertical bounds, measures free space above and below the anchor on screen, and
 * chooses a side, writing the resulting top offset and side flags into the dialog's PopupLayout.
 * DismissClickListener later casts the host back to DefaultAnchorHost to reach the outside-touch
 * listener.
 */
package dislike.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.dp.R;

import solvevik.utils.SolveVikUtils;
import app.ui.support.DisplayUtils;

import java.lang.ref.WeakReference;

public class DislikePopupManager {
    public static DislikePopupManager instance;

    public WeakReference<DislikeDialog> popupRef;

    public static DislikePopupManager getInstance() {
        if (instance == null) {
            instance = new DislikePopupManager();
        }
        return instance;
    }

    /**
     * Returns without change if any argument, the dialog's host or its PopupLayout is null;
     * otherwise the result is stored in popupLayout.offsetY, not returned.
     */
    public void positionPopup(Context context, DislikeDialog popup, View anchor, int spaceDp) {
        if (popup == null || anchor == null || context == null) {
            return;
        }
        if (!(popup instanceof DislikeDialog)) {
            return;
        }
        DislikeDialog host = (DislikeDialog) popup;
        DislikeDialog.AnchorHost anchorHost = host.host;
        if (anchorHost == null) {
            return;
        }
        DislikeDialog.AnchorHost.Bounds bounds = anchorHost.getBounds();
        PopupLayout popupLayout = host.arrowState;
        if (popupLayout == null) {
            return;
        }
        popup.clearListener(null);
        int[] anchorLoc = new int[2];
        anchor.getLocationOnScreen(anchorLoc);
        DisplayUtils.updateScreenSize(context);
        int screenWidth = DisplayUtils.screenWidth;
        DisplayUtils.updateScreenSize(context);
        int screenHeight = DisplayUtils.screenHeight;
        int statusBarHeight = DisplayUtils.getStatusBarHeight(context);
        int anchorWidth = anchor.getWidth();
        int anchorCenterX = (anchorWidth + anchor.getPaddingLeft() - anchor.getPaddingRight()) / 2;
        int anchorX = anchorLoc[0];
        context.getResources().getDimension(R.dimen.ttdp_dislike_dialog_arrow_shift);
        int anchorY = anchorLoc[1];
        int anchorHeight = anchor.getHeight();
        // Bounds are clamped to the screen; if clamping leaves an empty or inverted range, the
        // whole screen height is used instead.
        int boundsTop = Math.max(bounds.top, 0);
        int boundsBottom = Math.min(screenHeight, bounds.bottom);
        if (boundsTop >= boundsBottom) {
            boundsTop = 0;
            boundsBottom = screenHeight;
        }
        // Example: screen 2000, bounds 160..1900, anchor at y=300 with height 50 gives 1550 below
        // and 140 above.
        int spaceBelow = boundsBottom - anchorY - anchorHeight;
        int spaceAbove = anchorY - boundsTop;
        int barMargin = context.getResources().getDimensionPixelSize(R.dimen.ttdp_dislike_dialog_tobar_space);
        int finalTop;
        // Place the popup above the anchor when there is at least as much room there
        if (spaceBelow <= spaceAbove && (popupLayout.visible || popupLayout.placedAbove)) {
            host.isAbove = false;
            int arrowHeight = host.getTopArrowHeight();
            if (arrowHeight <= 0) {
                arrowHeight = host.getBottomArrowHeight();
            }
            // Example: anchorY=300, spaceAbove=50, spaceDp=20, barMargin=40, arrowHeight=10 gives
            // 280, then minAbove=60 exceeds the 50 available, so the top moves down by 60-50+10 to
            // 300.
            finalTop = anchorY - spaceDp;
            int minAbove = spaceDp + barMargin;
            if (spaceAbove <= minAbove) {
                popupLayout.fitsArrow = false;
                finalTop += minAbove - spaceAbove + arrowHeight;
            }
            popupLayout.placedAbove = true;
        } else {
            // Top starts at the anchor's bottom edge; when the room below is at most spaceDp plus
            // the bar margin, it moves up by the shortfall plus the arrow height and fitsArrow is
            // cleared.
            finalTop = anchorHeight + anchorY;
            int arrowHeight = host.getTopArrowHeight();
            if (arrowHeight <= 0) {
                arrowHeight = host.getBottomArrowHeight();
            }
            int minBelow = spaceDp + barMargin;
            if (spaceBelow <= minBelow) {
                finalTop -= minBelow - spaceBelow + arrowHeight;
                popupLayout.fitsArrow = false;
            }
            host.isAbove = true;
            popupLayout.placedAbove = false;
        }
        popupLayout.offsetY = finalTop;
    }

    /**
     * Only the most recently shown dialog is tracked; an earlier one that is still showing is
     * dismissed before the new one is created.
     */
    public void showDislikePopup(Activity activity, View anchorView, OutsideTouchLayout.Listener listener) {
        DislikePopupManager manager = getInstance();
        DislikeLayoutListener.Callback2 popupCallback = new PositionListener(anchorView);
        DislikeDialog.AnchorHost hostConfig = new DefaultAnchorHost(listener);
        if (manager.popupRef != null) {
            DislikeDialog oldDialog = manager.popupRef.get();
            if (oldDialog != null && oldDialog.isShowing()) {
                oldDialog.dismiss();
            }
        }
        DislikeDialog dislikeDialog = new DislikeDialog(activity, hostConfig, anchorView);
        // A weak reference lets a dismissed dialog be collected even though the singleton outlives
        // it.
        manager.popupRef = new WeakReference<>(dislikeDialog);
        dislikeDialog.pendingListener = popupCallback;
        dislikeDialog.show();
    }

    /** Keeps the outside-touch listener so the dismiss button can notify it. */
    public class DefaultAnchorHost extends DislikeDialog.AnchorHost {
        public final OutsideTouchLayout.Listener listener;

        public DefaultAnchorHost(OutsideTouchLayout.Listener listener) {
            this.listener = listener;
        }

        @Override
        public DislikeDialog.AnchorHost.Bounds getBounds() {
            // Example: screen height 2000, status bar 60, bar height 100 gives top 160 and bottom
            // 1900, reserving one bar's height at each edge.
            DislikeDialog.AnchorHost.Bounds bounds = new DislikeDialog.AnchorHost.Bounds();
            int barHeight = SolveVikUtils.appContext.getResources()
                    .getDimensionPixelSize(R.dimen.ttdp_dislike_detail_default_bar_height);
            DisplayUtils.updateScreenSize(SolveVikUtils.appContext);
            int screenHeight = DisplayUtils.screenHeight;
            bounds.top = DisplayUtils.getStatusBarHeight(SolveVikUtils.appContext) + barHeight;
            bounds.bottom = screenHeight - barHeight;
            return bounds;
        }
    }

    /** The dialog's pending placement: the view that it is placed against once it has focus. */
    public static class PositionListener implements DislikeLayoutListener.Callback2 {
        public final View anchorView;

        public PositionListener(View anchorView) {
            this.anchorView = anchorView;
        }
    }

    /**
     * Placement state that positionPopup reads and writes; placedAbove records the side chosen
     * last time, and while visible stays true it does not affect the choice.
     */
    public static class PopupLayout {
        public int offsetY;
        public boolean visible = true;
        public boolean fitsArrow;
        public boolean placedAbove;
    }

}
