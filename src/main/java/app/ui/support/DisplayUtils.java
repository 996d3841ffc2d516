package app.ui.support;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

/**
 * Display sizes of the content screens: the screen size and density read from the context given to {@link #init}
 * (or its variants), conversions between dp and px, and small view helpers.
 */
public final class DisplayUtils {

    public static Context context;
    public static int screenWidth;
    public static int screenHeight;
    public static int sWidth;
    public static float density = 1f;
    public static float scale = 1f;
    /** The screen's height in dp, the most a draw page's ad may take (DrawAdHolder.calcBottomOffset). */
    public static float bottomBarHeight;

    private DisplayUtils() {
    }

    public static void init(Context ctx) {
        setContext(ctx);
        initScreenSize(ctx);
    }

    public static void setContext(Context ctx) {
        if (ctx != null) {
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        }
    }

    public static void initScreenSize(Context ctx) {
        if (ctx == null) {
            return;
        }
        DisplayMetrics metrics = ctx.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        sWidth = screenWidth;
        density = metrics.density;
        scale = metrics.scaledDensity;
        bottomBarHeight = screenHeight / density;
    }

    public static void updateScreenSize(Context ctx) {
        initScreenSize(ctx);
    }

    public static void refreshDisplayInfo(Context ctx) {
        init(ctx);
    }

    public static int screenWidth(Context ctx) {
        initScreenSize(ctx);
        return screenWidth;
    }

    public static int screenHeight(Context ctx) {
        initScreenSize(ctx);
        return screenHeight;
    }

    public static int getScreenWidth(Context ctx) {
        return ctx == null ? screenWidth : ctx.getResources().getDisplayMetrics().widthPixels;
    }

    /** The given width, or the screen's width when it is not positive. */
    public static int getScreenWidth(int width) {
        return width > 0 ? width : screenWidth;
    }

    public static int getStatusBarHeight(Context ctx) {
        int id = ctx.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? ctx.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int dp2px(float dp) {
        return roundToInt(dp * density);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int dp(float dp) {
        return dp2px(dp);
    }

    public static int px2dp(float px) {
        return roundToInt(px / density);
    }

    public static int roundToInt(float value) {
        return Math.round(value);
    }

    public static int parseColor(String color) {
        return Color.parseColor(color);
    }

    public static void setVisibility(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    public static void setViewSize(View view, int size) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(size, size);
        } else {
            params.width = size;
            params.height = size;
        }
        view.setLayoutParams(params);
    }

    public static void roundCorners(View view, final int radius) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }

    /** Widens the area that takes the view's touches by [extra] px on each side, through its parent. */
    public static void expandTouchArea(final View view, final int extra) {
        final View parent = (View) view.getParent();
        if (parent == null) {
            return;
        }
        parent.post(new Runnable() {
            @Override
            public void run() {
                Rect rect = new Rect();
                view.getHitRect(rect);
                rect.inset(-extra, -extra);
                parent.setTouchDelegate(new TouchDelegate(rect, view));
            }
        });
    }
}
