/*
 * Shows a popup next to an anchor view: the constructor inflates the layout, wires the page
 * flipper and sets up a full-screen dimmed window, and onWindowFocusChanged then measures the
 * space around the anchor, picks a side, aligns the matching arrow, places contentView and shows
 * it. Placement runs only while pendingListener is set and reads its vertical band from the
 * AnchorHost. Results go into arrowState, and animateToPage compares that state before and after
 * repositioning to animate between page heights. show and dismiss keep the instance in a weak
 * cache only while it is shown.
 */
package dislike.ui.dialog;

import app.ui.support.DisplayUtils;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.PathInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.dislike.DPDislikeDialogLinear;
import com.bytedance.sdk.dp.core.view.dislike.DPNewDPDislikeRelativeLayout;
import com.bytedance.sdk.dp.core.view.dislike.DPPageFlipper;

import solvevik.utils.SolveVikUtils;

import java.util.WeakHashMap;

/**
 * 不感兴趣弹窗：根据锚点位置在其上方或下方展示内容，并支持页面切换动画
 */
public class DislikeDialog extends ActivityDialog implements DislikeLayoutListener, PopupCallbacks.Callback2 {

    public DPDislikeDialogLinear dialogLayout;
    public DPNewDPDislikeRelativeLayout contentView;
    public ImageView topArrow;
    public ImageView bottomArrow;
    public DPPageFlipper pageFlipper;

    /**
     * Page slots indexed by page id; the constructor fills only slot 0, and getPage returns
     * whatever a slot holds.
     */
    public PopupHost[] pages;

    public WindowManager.LayoutParams windowParams;
    public HostHolder hostHolder;
    public Resources resources;

    public AnchorHost host;
    public View anchorView;

    /** 为 true 时弹窗展示在锚点下方（显示顶部箭头） */
    public boolean isAbove;

    public boolean windowFocused = false;
    /**
     * Placement result shared by onWindowFocusChanged and animateToPage: fitsArrow, placedAbove,
     * offsetY, and the visible flag that selects the animated show path.
     */
    public DislikePopupManager.PopupLayout arrowState;
    /**
     * Page whose height animateToPage uses as the starting height.
     */
    public int currentIndex = 0;
    /**
     * Assigned from outside; onWindowFocusChanged consumes it once and needs it to be a
     * DislikePopupManager.PositionListener.
     */
    public DislikeLayoutListener.Callback2 pendingListener;

    public PopupCallbacks flipper;

    /**
     * Views are inflated through the application context, and contentView is used after the null
     * check, so the layout must contain the content view id.
     */
    public DislikeDialog(Activity activity, AnchorHost host, View anchorView) {
        super(activity, R.style.ttdp_dislike_dialog_style);

        Window window = getWindow();
        // Translucent status lets the full-screen window extend under the status bar.
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        this.host = host;
        this.anchorView = anchorView;
        this.hostHolder = new HostHolder(host);

        resources = SolveVikUtils.appContext.getResources();

        dialogLayout = (DPDislikeDialogLinear) ((LayoutInflater) SolveVikUtils.appContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.ttdp_dislike_dialog_layout, null);

        DPNewDPDislikeRelativeLayout contentLayout =
                dialogLayout.findViewById(R.id.ttdp_dislike_content_view);
        this.contentView = contentLayout;

        if (contentLayout != null) {
            topArrow = contentLayout.findViewById(R.id.ttdp_dislike_top_arrow);
            pageFlipper = (DPPageFlipper) contentLayout.findViewById(R.id.ttdp_dislike_main_layout);
            bottomArrow = contentLayout.findViewById(R.id.ttdp_dislike_bottom_arrow);

            if (pageFlipper != null) {
                contentLayout.pageFlipper = pageFlipper;
            }
            flipper = pageFlipper;

            // Only the main page is created here, given the flipper, this dialog and hostHolder.
            pages = new PopupHost[3];
            PopupParams mainPage = new PopupParams(pageFlipper, this, hostHolder);
            pages[0] = mainPage;

            // The flipper is reset and given a single page slot marked -1 before page 0 is
            // selected; OO0O, sized here, is the array animateToPage reads as page heights.
            pageFlipper.removeAllViews();
            pageFlipper.setMeasureAllChildren(false);
            pageFlipper.o00oOo00 = true;
            pageFlipper.oOoOo00O = this;
            // 页数限制在 1 到 32 之间
            pageFlipper.OooooOo = Math.min(32, Math.max(1, 1));
            pageFlipper.oO0Oo0Oo = new int[1];
            pageFlipper.o00Oo000 = new int[1];
            pageFlipper.OO0O = new int[1];
            for (int i = 0; i < pageFlipper.oO0Oo0Oo.length; i++) {
                pageFlipper.oO0Oo0Oo[i] = -1;
            }
            for (int i = 0; i < pageFlipper.OooooOo; i++) {
                pageFlipper.oOOOO(i);
            }
            pageFlipper.oO0OOOO0(0);
        }

        dialogLayout.setListenerView(contentView);
        dialogLayout.setListener(new DPDislikeDialogLinear.oO0OOOO0() {
        });

        // 初始化箭头状态追踪
        arrowState = new DislikePopupManager.PopupLayout();

        setContentView(dialogLayout);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        Window dialogWindow = this.getWindow();
        windowParams = dialogWindow.getAttributes();
        // Top-right gravity with match_parent size makes the window cover the screen, so the
        // content is placed with setX/setY instead of by moving the window; windowAnimations 0
        // leaves entry motion to the clip animation.
        dialogWindow.setGravity(Gravity.RIGHT | Gravity.TOP);
        windowParams.x = 0;
        windowParams.y = 0;
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        windowParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        windowParams.alpha = 1.0f;
        windowParams.windowAnimations = 0;
        windowParams.dimAmount = 0.3f;
        dialogWindow.setAttributes(windowParams);

        contentView.setCallback(new OutsideTouchLayout.Listener() {
            @Override
            public void onOutsideTouch() {
            }
        });
    }

    /**
     * Returns null for any id outside 0..length-1, so animateToPage can return early on a bad id.
     */
    public final PopupHost getPage(int pageId) {
        if (pages != null && pages.length > 0 && pageId < pages.length && pageId >= 0) {
            return pages[pageId];
        }
        return null;
    }

    public int getBottomArrowHeight() {
        return bottomArrow.getHeight();
    }

    /**
     * Subtracted when placing an arrow so its margin is counted from the content's right edge, not
     * the screen's.
     */
    public int getContentMarginRight() {
        return ((ViewGroup.MarginLayoutParams) contentView.getLayoutParams()).rightMargin;
    }

    @Override
    public void clearListener(DislikeLayoutListener.Callback2 listener) {
        // Clears the pending listener whichever listener is passed.
        this.pendingListener = null;
    }

    // ---- 公开方法 ----

    public int getContentHeight() {
        return this.contentView.getMeasuredHeight();
    }

    /**
     * true shows the top arrow for content below the anchor, false the bottom arrow; one of the
     * two is visible and the other gone.
     */
    public void setArrowVisible(boolean visible) {
        DisplayUtils.setVisibility(topArrow, visible ? View.VISIBLE : View.GONE);
        DisplayUtils.setVisibility(bottomArrow, visible ? View.GONE : View.VISIBLE);
        contentView.requestLayout();
    }

    public int getTopArrowHeight() {
        return topArrow.getHeight();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // All placement depends on a pending listener; with none, a focus change does nothing.
        DislikeLayoutListener.Callback2 listener = this.pendingListener;
        if (listener != null) {
            // The anchor comes from the listener, not from the anchorView field.
            DislikePopupManager.PositionListener positionListener = (DislikePopupManager.PositionListener) listener;
            DislikePopupManager.getInstance();
            Context context = positionListener.anchorView.getContext();
            View view = positionListener.anchorView;
            if (view != null && context != null) {
                AnchorHost host = this.host;
                if (host != null) {
                    AnchorHost.Bounds bounds = host.getBounds();
                    if (arrowState != null) {
                        // Cleared before placement so a later focus change does not position or
                        // show the dialog again.
                        this.pendingListener = null;
                        int[] location = new int[2];
                        view.getLocationInWindow(location);
                        // screenWidth and screenHeight are static fields filled by initScreenSize,
                        // so it runs before each read.
                        DisplayUtils.initScreenSize(context);
                        int screenWidth = DisplayUtils.screenWidth;
                        DisplayUtils.initScreenSize(context);
                        int bottomLimit = DisplayUtils.screenHeight;
                        DisplayUtils.refreshDisplayInfo(context);
                        // The next value is the anchor's horizontal centre measured from the
                        // screen's right edge: screen width 1080, anchor x 900, width 60 and no
                        // padding give 1080 - 30 - 900 = 150, plus the arrow shift dimension.
                        int anchorWidth = view.getWidth();
                        // 箭头中心距屏幕右边缘的距离
                        int arrowRight = screenWidth - (view.getPaddingLeft() + anchorWidth - view.getPaddingRight()) / 2 - location[0]
                                + (int) context.getResources().getDimension(R.dimen.ttdp_dislike_dialog_arrow_shift);
                        int anchorTop = location[1];
                        int anchorHeight = view.getHeight();
                        // The host bounds narrow the usable band; if the clamped top is not above
                        // the clamped bottom, the band falls back to 0 through the screen height.
                        int topLimit = Math.max(bounds.top, 0);
                        int minBottom = Math.min(bottomLimit, bounds.bottom);
                        if (topLimit >= minBottom) {
                            topLimit = 0;
                        } else {
                            bottomLimit = minBottom;
                        }
                        // Example: band 0..2000, anchor top 1200 and height 60 give 740 below and
                        // 1200 above, so the popup goes above.
                        int spaceBelow = bottomLimit - anchorTop - anchorHeight;
                        int spaceAbove = anchorTop - topLimit;
                        int barSpace = context.getResources()
                                .getDimensionPixelSize(R.dimen.ttdp_dislike_dialog_tobar_space);
                        int offsetY;
                        // Equal space also chooses the above-anchor branch.
                        if (spaceBelow > spaceAbove) {
                            // 下方空间更大，展示在锚点下方
                            setArrowVisible(true);
                            offsetY = anchorTop + anchorHeight - 0;
                            ViewGroup.MarginLayoutParams arrowParams = (ViewGroup.MarginLayoutParams) topArrow.getLayoutParams();
                            // An arrow not laid out yet has width 0, so it is measured unspecified
                            // to get a width to centre on.
                            if (topArrow.getWidth() == 0) {
                                topArrow.measure(0, 0);
                                arrowParams.rightMargin = arrowRight - topArrow.getMeasuredWidth() / 2 - getContentMarginRight();
                            } else {
                                arrowParams.rightMargin = arrowRight - topArrow.getWidth() / 2 - getContentMarginRight();
                            }
                            int radius = SolveVikUtils.appContext.getResources()
                                    .getDimensionPixelSize(R.dimen.ttdp_dislike_dialog_radius);
                            // A margin smaller than the corner radius becomes half the radius:
                            // radius 24 with a computed 10 gives 12.
                            if (arrowParams.rightMargin < radius) {
                                arrowParams.rightMargin = radius / 2;
                            }
                            topArrow.setLayoutParams(arrowParams);
                            // Falls back to the bottom arrow's height when the top arrow has none
                            // yet.
                            int arrowHeight = getTopArrowHeight() > 0 ? getTopArrowHeight() : getBottomArrowHeight();
                            // If content plus bar space does not fit below, arrows are hidden and
                            // offsetY moves up by the overflow plus arrow height: content 800, bar
                            // 40, space 700, arrow 20 moves it up 160.
                            if (spaceBelow > getContentHeight() + barSpace) {
                                arrowState.fitsArrow = true;
                            } else {
                                hideArrows();
                                offsetY -= getContentHeight() + barSpace - spaceBelow + arrowHeight;
                                arrowState.fitsArrow = false;
                            }
                            // isAbove and placedAbove are opposite: isAbove true here means
                            // content below the anchor.
                            isAbove = true;
                            arrowState.placedAbove = false;
                        } else {
                            // 展示在锚点上方
                            ViewGroup.MarginLayoutParams arrowParams = (ViewGroup.MarginLayoutParams) bottomArrow.getLayoutParams();
                            if (bottomArrow.getWidth() == 0) {
                                bottomArrow.measure(0, 0);
                                arrowParams.rightMargin = arrowRight - bottomArrow.getMeasuredWidth() / 2 - getContentMarginRight();
                            } else {
                                arrowParams.rightMargin = arrowRight - bottomArrow.getWidth() / 2 - getContentMarginRight();
                            }
                            int radius = SolveVikUtils.appContext.getResources()
                                    .getDimensionPixelSize(R.dimen.ttdp_dislike_dialog_radius);
                            if (arrowParams.rightMargin < radius) {
                                arrowParams.rightMargin = radius / 2;
                            }
                            bottomArrow.setLayoutParams(arrowParams);
                            setArrowVisible(false);
                            isAbove = false;
                            int contentHeight = getContentHeight();
                            int arrowHeight = getTopArrowHeight() > 0 ? getTopArrowHeight() : getBottomArrowHeight();
                            // The content's bottom meets the anchor top; if it does not fit,
                            // offsetY moves down by the overflow plus arrow height, e.g. required
                            // 840, space 700, arrow 20 adds 160.
                            offsetY = anchorTop - contentHeight - 0;
                            int requiredSpace = contentHeight + barSpace;
                            if (spaceAbove > requiredSpace) {
                                arrowState.fitsArrow = true;
                            } else {
                                arrowState.fitsArrow = false;
                                hideArrows();
                                offsetY = requiredSpace - spaceAbove + arrowHeight + offsetY;
                            }
                            arrowState.placedAbove = true;
                        }
                        RelativeLayout.LayoutParams flipperParams = (RelativeLayout.LayoutParams) pageFlipper.getLayoutParams();
                        // The flipper takes the fixed max width, right aligned, only when the
                        // screen is wider than it plus both side paddings; max 600 and padding 16
                        // need more than 632 px, otherwise it stretches between both edges.
                        int maxWidth = resources.getDimensionPixelSize(R.dimen.ttdp_dislike_dialog_max_width);
                        DisplayUtils.initScreenSize(SolveVikUtils.appContext);
                        if (DisplayUtils.screenWidth
                                > resources.getDimensionPixelSize(R.dimen.ttdp_dislike_list_item_horizontal_outside_padding)
                                * 2 + maxWidth) {
                            flipperParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            flipperParams.width = maxWidth;
                        } else {
                            flipperParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            flipperParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                            flipperParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        }
                        pageFlipper.setLayoutParams(flipperParams);
                        // Content is positioned and shown with an animation only when
                        // arrowState.visible is set; otherwise only the above-anchor case is
                        // shown, without animation, and a below-anchor result is computed but not
                        // shown.
                        if (arrowState.visible) {
                            ViewGroup.MarginLayoutParams dialogParams = (ViewGroup.MarginLayoutParams) dialogLayout.getLayoutParams();
                            ViewGroup.MarginLayoutParams contentParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
                            contentView.setX(dialogParams.leftMargin + 0 + contentParams.leftMargin);
                            contentView.setY(dialogParams.topMargin + offsetY + contentParams.topMargin);
                            show();
                            // The clip animation needs a measured size; unmeasured content appears
                            // without it.
                            if (contentView.getMeasuredWidth() > 0 && contentView.getMeasuredHeight() > 0) {
                                contentView.setClipAnimationEnable(true);
                                int measuredHeight = contentView.getMeasuredHeight();
                                // Below the anchor the clip runs from 0 to full height with
                                // setFromBottomToTop(false); above it runs from full height to 0
                                // with setFromBottomToTop(true); both take 300 ms on the same
                                // curve.
                                if (isAbove) {
                                    ValueAnimator animator = ValueAnimator.ofInt(0, measuredHeight).setDuration(300L);
                                    contentView.setFromBottomToTop(false);
                                    animator.setInterpolator(new PathInterpolator(0.14F, 1.0F, 0.34F, 1.0F));
                                    animator.addUpdateListener(new ClipAnimationListener(this));
                                    animator.start();
                                } else {
                                    ValueAnimator animator = ValueAnimator.ofInt(measuredHeight, 0).setDuration(300L);
                                    contentView.setFromBottomToTop(true);
                                    animator.setInterpolator(new PathInterpolator(0.14F, 1.0F, 0.34F, 1.0F));
                                    animator.addUpdateListener(new ClipAnimatorListener(this));
                                    animator.start();
                                }
                            }
                        } else if (arrowState.placedAbove) {
                            ViewGroup.MarginLayoutParams dialogParams = (ViewGroup.MarginLayoutParams) dialogLayout.getLayoutParams();
                            ViewGroup.MarginLayoutParams contentParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
                            contentView.setX(dialogParams.leftMargin + 0 + contentParams.leftMargin);
                            contentView.setY(dialogParams.topMargin + offsetY + contentParams.topMargin);
                            show();
                        }
                        // offsetY is kept for animateToPage's before and after comparison; visible
                        // is reset so later placements skip the animated path.
                        arrowState.offsetY = offsetY;
                        arrowState.visible = false;
                    }
                }
            }
        }
        if (windowFocused != windowFocused) {
            windowFocused = windowFocused;
        }
    }

    /**
     * Turns off clip animation, records position and placement, repositions for the target page's
     * height, then animates from the current page height to the target one.
     */
    public void animateToPage(int pageId) {
        PopupHost page = getPage(pageId);
        if (page == null) {
            return;
        }

        contentView.setClipAnimationEnable(false);
        boolean savedShowBottomArrow = arrowState.placedAbove;
        float x = contentView.getX();
        float y = contentView.getY();
        int curIndex = currentIndex;
        // Page heights are read from the flipper's OO0O array by page id.
        int[] pageSizes = ((DPPageFlipper) flipper).OO0O;
        int fromHeight = pageSizes[curIndex];
        int toHeight = pageSizes[pageId];
        boolean prevFitsArrow = arrowState.fitsArrow;
        int prevYLayout = arrowState.offsetY;

        int i;
        // Predicted content height after the switch: content 500 going from a 300 page to a 420
        // page gives 620.
        i = toHeight - fromHeight + getContentHeight();

        // 重新计算位置
        DislikePopupManager.getInstance().positionPopup(SolveVikUtils.appContext, this, anchorView, i);

        int extra = 0;
        // Only a change from fitting to not fitting hides the arrows; extra is then how far
        // positionPopup moved offsetY, passed to the height listener with the saved x, y and side.
        if (prevFitsArrow && !arrowState.fitsArrow) {
            hideArrows();
            extra = arrowState.offsetY - prevYLayout;
        }

        android.animation.ValueAnimator va = android.animation.ValueAnimator.ofInt(fromHeight, toHeight);
        va.setDuration(300);
        va.setInterpolator(new android.view.animation.PathInterpolator(0.14f, 1.0f, 0.34f, 1.0f));
        va.addUpdateListener(new HeightAnimationListener(this, toHeight, fromHeight, savedShowBottomArrow, extra, x, y));
        va.start();
    }

    public void hideArrows() {
        topArrow.setVisibility(View.GONE);
        bottomArrow.setVisibility(View.GONE);
    }

    public void setContentPosition(float x, float y) {
        contentView.setX(x);
        contentView.setY(y);
    }

    // ---- Dialog lifecycle ----

    @Override
    public void show() {
        // The map is weak-keyed, so this entry alone does not keep the dialog alive; dismiss
        // removes it.
        super.show();
        WeakHashMap<Object, Object> entries = WeakObjectCache.getInstance().entries;
        if (entries != null) {
            entries.put(this, null);
        }
    }

    @Override
    public void dismiss() {
        // If the owner is an Activity that is finishing or destroyed, the window is not dismissed;
        // otherwise super.dismiss runs, with exceptions swallowed on both paths.
        if (activity instanceof Activity) {
            if (!activity.isFinishing()
                    && !((Activity) activity).isDestroyed()) {
                try {
                    super.dismiss();
                } catch (Exception ignored) {
                    // 窗口状态异常时忽略关闭失败
                }
            }
        } else {
            try {
                super.dismiss();
            } catch (Exception ignored) {
                // 窗口状态异常时忽略关闭失败
            }
        }
        // Cache removal and clearing activity run even when super.dismiss was skipped; with
        // activity null, a second call takes the non-Activity path.
        WeakHashMap<Object, Object> entries = WeakObjectCache.getInstance().entries;
        if (entries != null) {
            entries.remove(this);
        }
        activity = null;
    }

    @Override
    public void cancel() {
        // Sends cancel (back key, outside touch) through dismiss so the same checks and cleanup
        // apply.
        dismiss();
    }

    /**
     * Supplies the vertical band the popup may use; onWindowFocusChanged reads it on every
     * placement.
     */
    public abstract static class AnchorHost {
        public abstract Bounds getBounds();

        /** 弹窗可展示区域的上下边界 */
        public static class Bounds {
            public int top;
            public int bottom;
        }
    }

    public static class HostHolder {
        public AnchorHost host;

        public HostHolder(AnchorHost host) {
            this.host = host;
        }
    }
}
