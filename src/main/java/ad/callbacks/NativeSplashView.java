/*
 * Builds and shows a full-screen native splash ad in one shared view object. setupView must run
 * first: it inflates the layout, attaches it to the given provider or the default "splash"
 * container, finds the child views, wires the countdown skip view and hides the ad parts. It
 * returns false while a layout already exists. showAd then fills in the picture, reveals the ad
 * views and registers clicks and impressions with the SDK. Events go to adListener or, when it is
 * null, to AdParam.reportEvent with slotId. dismiss reports, detaches the layout and clears
 * rootLayout so that setupView can build it again.
 */
package ad.callbacks;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import app.feed.api.callback.AdLogger;
import ad.manager.loader.AdManager;
import ad.manager.loader.AdParam;
import ad.manager.loader.AdViewProvider;
import ad.manager.res.generated.R;
import adconfig.SplashConfig;
import app.util.bytes2.StringHelper;
import lqd.widget.CountdownSkipView;
import lqd.zc.dq.KOMM;

public class NativeSplashView {
    /**
     * Created lazily by getInstance and also overwritten by every constructor call.
     */
    public static NativeSplashView instance = null;
    public RelativeLayout rootLayout;
    public CountdownSkipView skipView = null;
    public ImageView adLogoImage = null;
    public ImageView adPicture = null;
    /**
     * Set in setupView from AdLogger.isScreenPortrait; together with the picture's shape it picks
     * the layout branch in showAd.
     */
    public boolean isScreenWide = false;
    public ImageView landscapeImage;
    public ImageView verticalImage;
    public ImageView checkImmediatelyImage;
    public ImageView appIcon;
    public TextView appNameText;
    public RelativeLayout adBgLayout;
    public String slotId;
    /**
     * When null, click, show and close events fall back to AdParam.reportEvent tagged with slotId.
     */
    public AdParam adListener = null;
    /**
     * Set when the SDK reports an impression and reset by dismiss.
     */
    public boolean adShown = false;

    /**
     * Both SDK click callbacks route here, so a click is reported once per callback the SDK fires.
     */
    public static void handleClick(NativeSplashView splashView, AdParam callback) {
        AdLogger.logDebug(KOMM.TAG, "HeadlineNativeSplash clickedAD");
        if (callback != null) callback.onClicked2();
        else AdParam.reportEvent("headline", AdParam.AdStatus.CLICKED, splashView.slotId);
    }

    public final void showAd(final Activity activity, final TTNativeAd tTNativeAd, Bitmap bitmap){
        // Does nothing until setupView has built a layout, and nothing after dismiss has cleared
        // it.
        if (rootLayout == null) return;
        // The countdown is restarted here; setupView also started it while the skip view was
        // hidden.
        skipView.startCountdown();
        skipView.bringToFront();
        // Wide mode with a 1200x600 picture takes this centred branch; a 600x1200 picture goes to
        // landscapeImage instead.
        if (isScreenWide && bitmap.getHeight() <= bitmap.getWidth()) {
            // Centred picture at 9/10 of the screen width, with the app's icon and name
            rootLayout.setBackgroundResource(activity.getResources().getIdentifier("vigame_splash_bg", "drawable", activity.getPackageName()));
            WindowManager wm = activity.getWindowManager();
            DisplayMetrics outMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(outMetrics);
            // Example: widthPixels 1080 gives 972, and a 1200x600 picture then scales to
            // 600*972/1200 = 486 pixels high, which keeps its aspect ratio.
            int screenWidth = (outMetrics.widthPixels * 9) / 10;
            int screenHeight = bitmap.getHeight() * screenWidth / bitmap.getWidth();
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidth, screenHeight);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            verticalImage.setLayoutParams(layoutParams);
            verticalImage.setImageBitmap(bitmap);
            checkImmediatelyImage.setVisibility(View.VISIBLE);
            String applicationName;
            PackageManager packageManager = null;
            ApplicationInfo applicationInfo = null;
            try {
                packageManager = activity.getPackageManager();
                applicationInfo = packageManager.getApplicationInfo(activity.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
            }

            // The app's own icon is shown beside the centred picture.
            Drawable d = packageManager.getApplicationIcon(applicationInfo);

            Bitmap bm;

            // Icons that are not BitmapDrawables (adaptive, vector or layer icons) are drawn onto
            // a new ARGB bitmap at their intrinsic size. A BitmapDrawable supplies its own bitmap.
            if (!(d instanceof BitmapDrawable)) {
                bm = Bitmap.createBitmap(d.getIntrinsicWidth(),
                        d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bm);
                d.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                d.draw(canvas);

            } else {
                BitmapDrawable bd = (BitmapDrawable) d;
                bm = bd.getBitmap();
            }
            appIcon.setImageBitmap(bm);

            // The same package lookup is repeated to read the application label for appNameText.
            try {
                packageManager = activity.getPackageManager();
                applicationInfo = packageManager.getApplicationInfo(activity.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
            }
            appNameText.setText(packageManager.getApplicationLabel(applicationInfo).toString());
        } else {
            landscapeImage.setImageBitmap(bitmap);
        }

        // The background layer holding SplashConfig's view is hidden, and the ad logo, picture and
        // skip view are revealed.
        adBgLayout.setVisibility(View.INVISIBLE);
        adLogoImage.setVisibility(View.VISIBLE);
        adPicture.setVisibility(View.VISIBLE);
        skipView.setVisibility(View.VISIBLE);
        // rootLayout is passed as both the container and the clickable view, so a tap anywhere on
        // the layout counts as an ad click.
        tTNativeAd.registerViewForInteraction(rootLayout, rootLayout, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ttNativeAd) {
                handleClick(NativeSplashView.this, adListener);
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ttNativeAd) {
                handleClick(NativeSplashView.this, adListener);
            }

            @Override
            public void onAdShow(TTNativeAd ttNativeAd) {
                AdParam callback = adListener;
                AdLogger.logDebug(KOMM.TAG, "HeadlineNativeSplash showAD");
                // The impression is recorded through markShown, or as a SHOW event when there is
                // no listener.
                adShown = true;
                if (callback != null) {
                    callback.markShown();
                } else AdParam.reportEvent("headline", AdParam.AdStatus.SHOW, slotId);
                AdLogger.logInfo(KOMM.TAG, "HeadlineNativeSplash 展示成功");
            }
        });
    }

    /**
     * countDown true means the timer ran out, which reports exposure. Otherwise onOpenFailed is
     * sent only if the listener has neither finished nor failed, so an outcome already reported is
     * not reported again. close is called in both cases.
     */
    public final void dismiss(boolean countDown) {
        if (adListener != null) {
            if (countDown) {
                adListener.reportExposure();
            } else if (!adListener.finished && !adListener.failed) {
                adListener.onOpenFailed("","","","");
            }
            adListener.close();
        } else AdParam.reportEvent("headline", AdParam.AdStatus.LOADFAIL, slotId);
        adShown = false;
        // Detaches the layout from whichever container setupView added it to.
        AdLogger.removeFromParent(rootLayout);
        if (skipView != null) {
            skipView.stopCountdown();
        }
        // Clearing this lets the next setupView call build a fresh layout, and it makes showAd a
        // no-op until then.
        rootLayout = null;
    }


    /**
     * Returns the shared view, creating it on the first call.
     */
    public static NativeSplashView getInstance(){
        if (instance==null){
            instance = new NativeSplashView();
        }
        return instance;
    }


    public final boolean setupView(final Activity activity, AdViewProvider provider) {
        // A second setup while a layout is still attached returns false and leaves it untouched.
        if(rootLayout != null){
            return false;
        }
        isScreenWide = AdLogger.isScreenPortrait(activity);
        rootLayout = (RelativeLayout) activity.getLayoutInflater().inflate(R.layout.tt_native_splash, null);
        // A provider supplies its own container; otherwise the layout fills AdManager's "splash"
        // container, where -1 means MATCH_PARENT.
        if (provider != null) provider.addADView(rootLayout, "splash");
        else AdManager.getShared().getAdContainer("splash").addView(rootLayout, new ViewGroup.LayoutParams(-1, -1));
        adBgLayout = (RelativeLayout) rootLayout.findViewById(R.id.tt_native_splash_bg);
        // A splash view from SplashConfig, built for the top activity, fills the background layer
        // when one is returned.
        View view1 = SplashConfig.getInstance().createSplashView((AdManager.getShared().getTopActivity()), false);
        AdLogger.logInfo(KOMM.TAG, StringHelper.newBuilder("rootContanier = ").append(rootLayout == null).append("--+view1 = ").append(view1 == null).toString());
        if (view1 != null) adBgLayout.addView(view1);
        adLogoImage = (ImageView) rootLayout.findViewById(R.id.iv_ad_logo);
        adPicture = (ImageView) rootLayout.findViewById(R.id.iv_ad_picture);

        skipView = (CountdownSkipView) rootLayout.findViewById(R.id.skip_view);
        landscapeImage = (ImageView) rootLayout.findViewById(R.id.img_landscape_big);
        verticalImage = (ImageView) rootLayout.findViewById(R.id.img_vertical_big);
        checkImmediatelyImage = (ImageView) rootLayout.findViewById(R.id.img_check_immediately);
        appIcon = (ImageView) rootLayout.findViewById(R.id.img_app_icon);
        appNameText = (TextView) rootLayout.findViewById(R.id.tv_app_name);

        // When the countdown finishes, it dismisses with countDown true and so takes the exposure
        // path.
        skipView.setCountDownTimerListener(new CountdownSkipView.CountdownListener() {
            @Override
            public void onCountdownFinish() {//倒数完成
                AdLogger.logDebug(KOMM.TAG, "HeadlineNativeSplash Countdown time finish");
                dismiss(true);
            }

            @Override
            public void onCountdownStart() {//开始倒计时
                AdLogger.logDebug(KOMM.TAG, "HeadlineNativeSplash Start time Count");
            }
        });
        // Taps on the skip view are handled by SplashClickListener, which is given this view.
        skipView.setOnClickListener(new SplashClickListener(this));

        // The countdown starts while the ad parts stay invisible; showAd makes them visible.
        skipView.startCountdown();
        skipView.bringToFront();
        skipView.setVisibility(View.INVISIBLE);
        adLogoImage.setVisibility(View.INVISIBLE);
        adPicture.setVisibility(View.INVISIBLE);
        return true;
    }

    /**
     * Each construction replaces the shared instance, so getInstance returns the most recently
     * built view.
     */
    public NativeSplashView(){
        instance = this;
    }
}
