/*
 * Bitmap load callback that shows a native feed ad as a splash screen once its image arrives. On
 * success it inflates the splash layout into the HeadlineSplashManager, unless one is already
 * attached, and wires the skip view's countdown and close handling. It then places the image, adds
 * the app icon and name for wide images when isBackgroundSplash is set, and registers the layout
 * for ad interaction. Failures report onOpenFailed to the manager's AdParam, guarded by its
 * finished and failed flags.
 */
package ad.callbacks;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import app.feed.api.callback.AdLogger;
import ad.manager.loader.AdViewProvider;
import app.picture.loader.BitmapLoader;
import ad.core.res.splash.R;

public class SplashImageLoadListener2 implements BitmapLoader.LoadCallback {
    public final HeadlineSplashManager splashManager;

    public final AdViewProvider host;
    public final TTFeedAd feedAd;
    @Override
    public void onLoadFail(String url, String message) {
        // An image load failure only reports the open failure; it neither closes the AdParam nor
        // touches the layout.
        if (!splashManager.host.finished && !splashManager.host.failed) {
            splashManager.host.onOpenFailed("", "", "", "Bitmap load failed");
        }
    }
    @Override
    public void onLoadSuccess(String url, Bitmap bitmap) {
        boolean isSuccess = false;
        Activity activity = host.getActivity();
        AdViewProvider adViewProvider = host;
        if (splashManager.rootLayout != null) {
            // a splash layout that is still attached counts as a failed init
            isSuccess = false;
        } else {
            // isBackgroundSplash stores the isScreenPortrait result, which later decides which
            // image view receives the bitmap.
            splashManager.isBackgroundSplash = AdLogger.isScreenPortrait(activity);
            splashManager.rootLayout = (RelativeLayout) activity.getLayoutInflater().inflate(R.layout.tt_native_splash, null);
            // The layout goes through the provider's addADView with the splash tag when a provider
            // exists; otherwise it is added to the activity content at match-parent size.
            if (adViewProvider != null) {
                adViewProvider.addADView(splashManager.rootLayout, "splash");
            } else {
                activity.addContentView(splashManager.rootLayout, new ViewGroup.LayoutParams(-1, -1));
            }
            splashManager.bgLayout = splashManager.rootLayout.findViewById(R.id.tt_native_splash_bg);
            splashManager.skipView = splashManager.rootLayout.findViewById(R.id.skip_view);
            splashManager.landscapeImage = splashManager.rootLayout.findViewById(R.id.img_landscape_big);
            splashManager.verticalImage = splashManager.rootLayout.findViewById(R.id.img_vertical_big);
            splashManager.checkImage = splashManager.rootLayout.findViewById(R.id.img_check_immediately);
            splashManager.appIconView = splashManager.rootLayout.findViewById(R.id.img_app_icon);
            splashManager.appNameView = splashManager.rootLayout.findViewById(R.id.tv_app_name);
            // The skip view's countdown and clicks are both tied to the manager. A skip click goes
            // to handleClose, which reads isShowing, set below, as its clicked flag.
            splashManager.skipView.setCountDownTimerListener(new SplashCountdownListener(splashManager));
            splashManager.skipView.setOnClickListener(new AdStateListener(splashManager));
            splashManager.skipView.startCountdown();
            splashManager.skipView.bringToFront();
            isSuccess = true;
        }
        if (isSuccess) {
            splashManager.isShowing = true;
            Activity currentActivity = host.getActivity();
            TTNativeAd ttFeedAd = this.feedAd;
            ViewGroup parentView = splashManager.rootLayout;
            if (parentView != null) {
                splashManager.skipView.startCountdown();
                splashManager.skipView.bringToFront();
                boolean isVertical = bitmap.getHeight() > bitmap.getWidth();
                // The framed layout is used only when isBackgroundSplash is true and the bitmap is
                // not taller than wide, a square included; otherwise the bitmap simply goes into
                // landscapeImage.
                if (splashManager.isBackgroundSplash && !isVertical) {
                    // getIdentifier returns 0 when the drawable is absent, and
                    // setBackgroundResource(0) then clears the background instead of failing.
                    splashManager.rootLayout.setBackgroundResource(currentActivity.getResources().getIdentifier("vigame_splash_bg", "drawable", currentActivity.getPackageName()));
                    WindowManager wm = currentActivity.getWindowManager();
                    DisplayMetrics outMetrics = new DisplayMetrics();
                    wm.getDefaultDisplay().getMetrics(outMetrics);
                    int maxWidth = outMetrics.widthPixels * 9 / 10;
                    // The image takes 90% of the screen width and keeps its aspect ratio in
                    // integer math; for example, a 1080 px wide screen and a 1280x720 bitmap give
                    // 972 by 720*972/1280 = 546.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(maxWidth, bitmap.getHeight() * maxWidth / bitmap.getWidth());
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    splashManager.verticalImage.setLayoutParams(layoutParams);
                    splashManager.verticalImage.setImageBitmap(bitmap);
                    splashManager.checkImage.setVisibility(View.VISIBLE);
                    ImageView imageView = splashManager.appIconView;
                    PackageManager pm = currentActivity.getPackageManager();
                    ApplicationInfo applicationInfo = null;
                    try {
                        applicationInfo = pm.getApplicationInfo(currentActivity.getPackageName(), 0);
                    } catch (PackageManager.NameNotFoundException ignored) {
                    }
                    Drawable icon = pm.getApplicationIcon(applicationInfo);
                    // From API 26, adaptive icons are not BitmapDrawables, so they are drawn onto
                    // a new ARGB_8888 bitmap of their intrinsic size, and other icons are taken as
                    // BitmapDrawable directly. The bitmap variable is reused here after the ad
                    // image has already been set.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && icon instanceof AdaptiveIconDrawable) {
                        bitmap = Bitmap.createBitmap(icon.getIntrinsicWidth(),
                                icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                        icon.draw(canvas);
                        imageView.setImageBitmap(bitmap);
                    } else {
                        imageView.setImageBitmap(((BitmapDrawable) icon).getBitmap());
                    }
                    TextView textView = splashManager.appNameView;
                    PackageManager packageManager = null;
                    ApplicationInfo applicationInfo1 = null;
                    try {
                        packageManager = currentActivity.getPackageManager();
                        applicationInfo1 = packageManager.getApplicationInfo(currentActivity.getPackageName(), 0);
                    } catch (PackageManager.NameNotFoundException ignored) {
                    }
                    textView.setText(packageManager.getApplicationLabel(applicationInfo1).toString());
                } else {
                    splashManager.landscapeImage.setImageBitmap(bitmap);
                }
                // The background layout is hidden once the ad image is in place.
                splashManager.bgLayout.setVisibility(View.INVISIBLE);
                // The whole root layout serves as both container and clickable view, with
                // interaction events handled by a HeadlineInteractionListener built on the
                // manager.
                ttFeedAd.registerViewForInteraction(parentView, parentView, new HeadlineInteractionListener(splashManager));
            }
        } else {
            // An already attached root layout ends here. The open failure is reported only if the
            // request has not already finished or failed, and the AdParam is closed either way.
            if (!splashManager.host.finished && !splashManager.host.failed) {
                splashManager.host.onOpenFailed("", "", "", "Native splash open failed,init failed");
            }
            splashManager.host.close();
        }
    }
    public SplashImageLoadListener2(HeadlineSplashManager manager, AdViewProvider provider, TTFeedAd nativeAd) {
        splashManager = manager;
        host = provider;
        feedAd = nativeAd;
    }

}
