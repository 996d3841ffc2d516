/*
 * Full-screen activity that plays a vertical draw feed. Static launch methods store their
 * arguments in static pending fields and start the activity from the application context with
 * FLAG_ACTIVITY_NEW_TASK. onCreate copies those values into instance fields, clears the statics
 * and rejects unknown source types. It then builds DPWidgetDrawParams and a FeedGroup, hands them
 * to a DrawFragment and adds that fragment to the layout frame. Back presses go through the
 * fragment's overlays first, and each lifecycle callback is forwarded to the draw listener as a
 * DPPageState. Because the handoff is static, a launch method must run before the activity is
 * created, and a second launch before that overwrites the first.
 */
package com.bytedance.sdk.dp.act;

import app.sdk.dp.core.activity.BaseActivity;
import app.draw.comment.DrawCommentFragment;
import app.draw.comment.DrawCommentFragment2;
import app.draw.comment.DrawFragment;
import app.draw.comment.FeedGroup;
import app.ui.support.Logger;
import ads.model.AdManager;
import app.video.model.AdInfo;
import solvevik.utils.SolveVikUtils;
import app.util.bytes2.StringHelper;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bytedance.sdk.dp.DPPageState;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.R;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class DPDrawPlayActivity extends BaseActivity {

    /**
     * Static fields prefixed pending carry launch arguments from the launch methods to onCreate,
     * which reads them once and resets most of them.
     */
    public static Map<String, Object> pendingExtraParams;
    public static float pendingTopPadding;
    public static List<AdInfo> pendingDrawItems;
    public static String pendingAdCodeId;
    public static String pendingNativeAdCodeId;
    public static AdInfo pendingDrawItem;
    /**
     * Source type code. 0 means no launch method ran, and onCreate rejects it; the launchers here
     * use 2, 5, 6, 8 and 9.
     */
    public static int pendingFromType;

    /**
     * Instance copies of the pending values, taken in onCreate so they survive the statics being
     * cleared.
     */
    public AdInfo drawItem;
    public String adCodeId;
    public String nativeAdCodeId;
    public int fromType;
    public Map<String, Object> extraParams;
    public float topPadding;

    /**
     * Created in onCreate only after the source check passes; it stays null on a rejected start,
     * so onBackPressed falls through to the default.
     */
    public DrawFragment drawFragment;
    public List<AdInfo> drawItems;
    /**
     * Caller-supplied widget parameters, read only by the branch for fromType 100.
     */
    public DPWidgetDrawParams drawParams;
    public IDPDrawListener drawListener;
    public IDPAdListener adListener;
    /**
     * Passed on as FeedGroup.totalCount. None of the launch methods here set pendingIndex, so it
     * arrives as 0 unless assigned elsewhere.
     */
    public int index;
    public String tag;
    public String scene;
    public static int pendingIndex;
    public static IDPDrawListener pendingDrawListener;
    public static IDPAdListener pendingAdListener;
    public static String pendingScene;
    public static String pendingTag;

    /**
     * Hash of the params built in onCreate for non-100 sources, used as the key to unregister from
     * AdManager in onDestroy; it stays 0 for type 100.
     */
    public int paramsHashCode;


    /**
     * Type 2 is the only launcher that passes a list and a tag. All pending values are assigned
     * before startActivity because onCreate reads them later.
     */
    public static void launchFromList(List<AdInfo> items, String tag, String adCodeId, String scene, IDPDrawListener listener, float topPadding, Map<String, Object> extras) {
        pendingDrawItems = items;
        pendingAdCodeId = adCodeId;
        pendingTag = tag;
        pendingScene = scene;
        pendingFromType = 2;
        pendingDrawListener = listener;
        pendingTopPadding = topPadding;
        pendingExtraParams = extras;
        StringHelper.startActivity(SolveVikUtils.appContext, DPDrawPlayActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * Type 5 takes a single item with both listeners plus top padding and extras.
     */
    public static void launchWithDrawParams(AdInfo item, String adCodeId, String nativeAdCodeId, String scene, IDPDrawListener listener, IDPAdListener adListener, float topPadding, Map<String, Object> extras) {
        pendingDrawItem = item;
        pendingAdCodeId = adCodeId;
        pendingNativeAdCodeId = nativeAdCodeId;
        pendingScene = scene;
        pendingFromType = 5;
        pendingDrawListener = listener;
        pendingAdListener = adListener;
        pendingTopPadding = topPadding;
        pendingExtraParams = extras;
        StringHelper.startActivity(SolveVikUtils.appContext, DPDrawPlayActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * Types 9, 6 and 8 (this launcher and the next two) store the same fields and differ only in
     * the type code, which reaches the fragment as FeedGroup.type; they do not assign top padding
     * or extras.
     */
    public static void launchWithFeed(AdInfo item, String adCodeId, String nativeAdCodeId, String scene, IDPDrawListener listener, IDPAdListener adListener) {
        pendingDrawItem = item;
        pendingAdCodeId = adCodeId;
        pendingNativeAdCodeId = nativeAdCodeId;
        pendingScene = scene;
        pendingFromType = 9;
        pendingDrawListener = listener;
        pendingAdListener = adListener;
        StringHelper.startActivity(SolveVikUtils.appContext, DPDrawPlayActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static void launchWithAdListeners(AdInfo item, String adCodeId, String nativeAdCodeId, String scene, IDPDrawListener listener, IDPAdListener adListener) {
        pendingDrawItem = item;
        pendingAdCodeId = adCodeId;
        pendingNativeAdCodeId = nativeAdCodeId;
        pendingScene = scene;
        pendingFromType = 6;
        pendingDrawListener = listener;
        pendingAdListener = adListener;
        StringHelper.startActivity(SolveVikUtils.appContext, DPDrawPlayActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static void launchWithSource(AdInfo item, String adCodeId, String nativeAdCodeId, String scene, IDPDrawListener listener, IDPAdListener adListener) {
        pendingDrawItem = item;
        pendingAdCodeId = adCodeId;
        pendingNativeAdCodeId = nativeAdCodeId;
        pendingScene = scene;
        pendingFromType = 8;
        pendingDrawListener = listener;
        pendingAdListener = adListener;
        StringHelper.startActivity(SolveVikUtils.appContext, DPDrawPlayActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Override
    public Object createContent() {
        // Layout whose ttdp_draw_play_frame view hosts the fragment added in onCreate.
        return R.layout.ttdp_act_draw_play;
    }

    @Override
    public void configureWindow(Window w) {
        // Works on getWindow() rather than the passed window. It lets content extend into
        // short-edge cutouts on API 28+, sets fullscreen system UI flags, and swallows any failure
        // so window setup cannot abort the activity.
        try {
            Window window = getWindow();
            if (window == null) {
                return;
            }
            WindowManager.LayoutParams params = window.getAttributes();
            if (Build.VERSION.SDK_INT >= 28) {
                params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }
            getWindow().setAttributes(params);
            int systemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            systemUiVisibility |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            systemUiVisibility |= View.SYSTEM_UI_FLAG_FULLSCREEN;
            getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
        } catch (Throwable e) {
            // ignore
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The enter animation is set before super.onCreate so the slide-in from the right applies
        // to this start.
        overridePendingTransition(R.anim.ttdp_anim_right_in, R.anim.ttdp_anim_no_anim);
        super.onCreate(savedInstanceState);

        // Copy the static handoff into this instance before a later launch can overwrite it.
        drawItem = pendingDrawItem;
        adCodeId = pendingAdCodeId;
        nativeAdCodeId = pendingNativeAdCodeId;
        fromType = pendingFromType;
        scene = pendingScene;
        drawItems = pendingDrawItems;
        index = pendingIndex;
        drawListener = pendingDrawListener;
        adListener = pendingAdListener;
        topPadding = pendingTopPadding;
        tag = pendingTag;
        drawParams = null;
        extraParams = pendingExtraParams;

        // Clearing the statics releases the listeners and items they reference, and keeps a later
        // start without a launch call from reusing them; top padding is not reset here.
        pendingDrawItem = null;
        pendingAdCodeId = null;
        pendingNativeAdCodeId = null;
        pendingFromType = 0;
        pendingDrawItems = null;
        pendingIndex = 0;
        pendingDrawListener = null;
        pendingAdListener = null;
        pendingScene = null;
        pendingTag = null;
        pendingExtraParams = null;

        // Only types 1–14, and 100 when draw params are present, are accepted. Starting without any
        // launch method leaves fromType at 0, so such a start is rejected here.
        if (!(fromType == 1 || fromType == 2
                || fromType == 3 || fromType == 4
                || fromType == 5 || fromType == 6
                || fromType == 7 || fromType == 8
                || fromType == 9 || fromType == 10
                || fromType == 11 || fromType == 12
                || fromType == 13 || fromType == 14
                || (fromType == 100 && drawParams != null))) {
            // Unknown source: log it and close without building the fragment or notifying the
            // listener.
            Logger.e("DPDrawPlayActivity", "check error: from=" + fromType, null);
            finish();
            return;
        }

        try {
            // Keeps the screen awake while the feed is shown; a failure here is ignored.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Throwable ignored) {

        }

        drawFragment = new DrawFragment();
        drawFragment.getFragment();
        // For every source except 100, params are built from the launch values with the close
        // button shown, and their hash keys the AdManager entry released in onDestroy.
        if (fromType != 100) {
            DPWidgetDrawParams drawParams = DPWidgetDrawParams.obtain()
                    .adCodeId(adCodeId)
                    .nativeAdCodeId(nativeAdCodeId)
                    .hideClose(false, null)
                    .listener(drawListener)
                    .adListener(adListener)
                    .reportTopPadding(topPadding);
            drawFragment.widgetParams = drawParams;
            paramsHashCode = drawParams.hashCode();
        } else {
            // Type 100 copies the caller's params field by field into a fresh instance, forcing
            // hideClose off, and leaves paramsHashCode at 0.
            scene = drawParams.mScene;
            adCodeId = drawParams.mAdCodeId;
            nativeAdCodeId = drawParams.mNativeAdCodeId;
            DPWidgetDrawParams drawParams = DPWidgetDrawParams.obtain()
                    .listener(this.drawParams.mListener)
                    .nativeAdCodeId(nativeAdCodeId)
                    .adCodeId(adCodeId)
                    .liveNativeAdCodeId(this.drawParams.mLiveNativeAdCodeId)
                    .liveAdCodeId(this.drawParams.mLiveAdCodeId)
                    .adOffset(this.drawParams.mAdOffset)
                    .bottomOffset(this.drawParams.mBottomOffset)
                    .hideClose(false, null)
                    .progressBarStyle(this.drawParams.mProgressBarStyle)
                    .scene(this.drawParams.mScene)
                    .searchLayoutLeftMargin(this.drawParams.mSearchLayoutLeftMargin)
                    .searchLayoutTopMargin(this.drawParams.mSearchLayoutTopMargin)
                    .showGuide(this.drawParams.mIsShowGuide)
                    .reportTopPadding(this.drawParams.mReportTopPadding);
            drawFragment.widgetParams = drawParams;
        }
        // The list is applied first, then a single item replaces it. With a list of 3 and a
        // non-null drawItem, feedGroup.items ends with just that one item; with neither, items
        // stays as FeedGroup created it.
        FeedGroup feedGroup = new FeedGroup();
        List<AdInfo> items = drawItems;
        if (items != null) {
            if (feedGroup.items == null) {
                feedGroup.items = new LinkedList<>();
            }
            feedGroup.items.clear();
            feedGroup.items.addAll(items);
        }
        AdInfo item = drawItem;
        if (item != null) {
            if (feedGroup.items == null) {
                feedGroup.items = new LinkedList<>();
            }
            feedGroup.items.clear();
            feedGroup.items.add(item);
        }
        // Launch values reach the fragment through these FeedGroup fields: ad code id as title,
        // native ad code id as id, source as type, tag as cursor, scene as url and index as
        // totalCount.
        feedGroup.title = adCodeId;
        feedGroup.id = nativeAdCodeId;
        feedGroup.type = fromType;
        feedGroup.cursor = tag;
        feedGroup.url = scene;
        feedGroup.totalCount = index;
        feedGroup.extras = extraParams;
        drawFragment.setDrawData(feedGroup);
        // The fragment is added only after setDrawData so its data is already set. commit is
        // asynchronous, so the fragment is not yet attached when the lines below run.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction childFragmentManager = fragmentManager.beginTransaction();
        childFragmentManager.add(R.id.ttdp_draw_play_frame, drawFragment.getFragment(), null);
        childFragmentManager.commit();

        View frameView = findViewById(R.id.ttdp_draw_play_frame);
        if (frameView != null) {
            try {
                // a fullscreen window without title gets padded below the notch
                Window window = getWindow();
                // Every part must hold: a window exists, it has the no-title feature, and all
                // FLAG_FULLSCREEN bits are set in its own flags. The system UI flags set in
                // configureWindow are not part of this test.
                boolean isFullScreen = window != null && window.hasFeature(Window.FEATURE_NO_TITLE)
                        && window.getAttributes() != null
                        && (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN;
                if (isFullScreen && SolveVikUtils.hasNotch(this)) {
                    int notchHeight = SolveVikUtils.getNotchHeight(this);
                    frameView.setPadding(0, notchHeight, 0, 0);
                }
            } catch (Throwable ignored) {

            }
        }

        // ON_CREATE is reported only after setup completes, because a rejected start returns
        // earlier.
        if (drawListener != null) {
            drawListener.onDPPageStateChanged(DPPageState.ON_CREATE);
        }
    }

    @Override
    public void finish() {
        // The exit animation is set after super.finish so the slide-out to the right replaces the
        // default.
        super.finish();
        overridePendingTransition(R.anim.ttdp_anim_no_anim, R.anim.ttdp_anim_right_out);
    }

    @Override
    public void onBackPressed() {
        // Back first closes fragment overlays. The activity closes only when nothing was open, or
        // when closing left no marker or reportHolder behind.
        if (drawFragment != null) {
            boolean directlyBack = false;
            DrawCommentFragment2 marker = drawFragment.marker;
            if (marker != null) {
                boolean backClicked;
                DrawCommentFragment clickListener = marker.commentFragment;
                // An open comment panel is closed through clickClose, then the fragment state is
                // read again.
                if (clickListener != null) {
                    clickListener.clickClose();
                    backClicked = false;
                } else {
                    // Otherwise the close button is clicked if present, and this press is always
                    // consumed, so another back is needed to leave.
                    ImageView backView = marker.closeButton;
                    if (backView != null) {
                        backView.performClick();
                    }
                    backClicked = true;
                }
                // closing may have cleared the fragment's state, so read it again
                if (!backClicked) {
                    directlyBack = drawFragment.marker == null && drawFragment.reportHolder == null;
                }
            } else {
                // Without a marker, leave only if reportHolder is also null. For example, a null
                // marker with a set reportHolder gives directlyBack false and the press is
                // consumed.
                directlyBack = drawFragment.marker == null && drawFragment.reportHolder == null;
            }
            if (!directlyBack) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the AdManager entry keyed by the params hash; for type 100 that key is 0.
        AdManager.getInstance().unregister(paramsHashCode);
        if (drawListener != null) {
            drawListener.onDPPageStateChanged(DPPageState.ON_DESTROY);
        }
    }

    @Override
    public void onPause() {
        // Each lifecycle callback reports its state to the listener after the framework's own
        // handling, and only when a listener was supplied.
        super.onPause();
        if (drawListener != null) {
            drawListener.onDPPageStateChanged(DPPageState.ON_PAUSE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (drawListener != null) {
            drawListener.onDPPageStateChanged(DPPageState.ON_RESUME);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (drawListener != null) {
            drawListener.onDPPageStateChanged(DPPageState.ON_START);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (drawListener != null) {
            drawListener.onDPPageStateChanged(DPPageState.ON_STOP);
        }
    }
}
