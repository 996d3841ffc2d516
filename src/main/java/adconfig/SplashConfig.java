/*
 * Holds splash-screen settings in one shared instance and builds the splash view from them.
 * getInstance creates that instance on first use, and createSplashView reads its settings through
 * getInstance() rather than through this, so the fields must be filled on the shared instance
 * before the view is built. In portrait the view comes from an app layout resource. For
 * vigame_splash_layout the code picks a background image, rebuilds the tip container with a badge
 * and text rows, and shows a license line. configValues holds raw string settings read by getValue
 * and getStringOr, and the parse helpers turn such strings into ints and booleans.
 */
package adconfig;

import app.feed.api.callback.util.log.AdLogUtil;
import app.sdk.ads.ui.LimitResIds;
import app.sdk.ads.ui.SplashResIds;
import app.sdk.ads.ui.TextResIds;
import app.report.AgreementConfig;
import app.ui.textfit.AutoFitTextView;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.nat.vmn.Utils;

import java.io.IOException;
import java.io.InputStream;

public class SplashConfig {
    /**
     * Set by the first getInstance call and reused afterwards; being public and non-final, it can
     * also be replaced directly.
     */
    public static SplashConfig instance;

    /**
     * Raw string settings by key; getValue and getStringOr read from it.
     */
    public ArrayMap<String, String> configValues = new ArrayMap<>();
    public boolean debugEnabled = false;
    public boolean titleVisible = true;
    public boolean showSplash = true;
    /**
     * When true, the portrait path builds no view and createSplashView returns null; the landscape
     * path ignores it.
     */
    public boolean disableCustomLayout = false;
    public boolean autoRotate = false;
    public boolean enableAnimation = true;
    public boolean skipLogo = false;
    public boolean showHealthTip = true;
    /**
     * Gates the whole badge and tip-row block in createSplashView; it defaults to false, so
     * nothing there is built until it is set on the shared instance.
     */
    public boolean healthTipEnabled = false;
    /**
     * Together with a non-empty first message, decides whether the title and the first two message
     * rows are visible.
     */
    public boolean tipVisible = true;
    public boolean logEnabled = false;
    public boolean netEnabled = false;
    public String fontName = "";
    public String fallbackText = "";
    public boolean trackClicks = false;
    public boolean verbose = false;

    public String getValue(String key) {
        // A null map yields "" for any key, but a key present with a null value yields null,
        // unlike getStringOr, which falls back to its default in that case.
        if (configValues == null) return "";
        return configValues.containsKey(key) ? configValues.get(key) : "";
    }


    /**
     * In landscape this returns a bare black ImageView that fills the parent and stretches FIT_XY,
     * with no image set. Otherwise, unless disableCustomLayout is set, it inflates
     * custom_splash_layout as is, or fills vigame_splash_layout. In portrait with
     * disableCustomLayout set, or with neither layout in the app, the result is null.
     */
    public View createSplashView(Context context, boolean landscape) {
        AdLogUtil.logInfo("qqqqqq", " createSplashView  ");
        View view = null;
        // The flag comes from the caller, not the device configuration; the black view built here
        // gets no image and skips all configuration below, though it still gets the touch listener
        // at the end.
        if (landscape) {
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setLayoutParams(lp);
            imageView.setBackgroundColor(Color.BLACK);
            view = imageView;
        } else if (!getInstance().disableCustomLayout) {
            // The value AdLogUtil.getMetaData returns for this key picks the scale mode for the
            // vigame background only: "0" gives FIT_CENTER, "2" gives CENTER_CROP, and "1", any
            // other value or no value keeps FIT_XY.
            String scaleType = AdLogUtil.getMetaData(context, "unity.splash-mode");
            ImageView.ScaleType type = ImageView.ScaleType.FIT_XY;
            if ("0".equals(scaleType))
                type = ImageView.ScaleType.FIT_CENTER;
            else if ("1".equals(scaleType))
                type = ImageView.ScaleType.FIT_XY;
            else if ("2".equals(scaleType))
                type = ImageView.ScaleType.CENTER_CROP;
            // getIdentifier returns 0 when no such layout exists, so a positive id means the app
            // ships it; custom_splash_layout wins and is inflated unchanged, with no background,
            // tip or license handling.
            int customResourceId = context.getResources().getIdentifier("custom_splash_layout", "layout", context.getPackageName());
            if (customResourceId > 0) {
                view = View.inflate(context, customResourceId, null);
            } else {
                customResourceId = context.getResources().getIdentifier("vigame_splash_layout", "layout", context.getPackageName());
                if (customResourceId > 0) {
                    view = View.inflate(context, customResourceId, null);
                    // The vigame layout must define an ImageView vigame_splash_bg, a LinearLayout
                    // vigame_splash_tip whose parent is a FrameLayout, and a TextView
                    // vigame_splash_lsn, because the code below uses all three directly and casts
                    // the tip's layout params to FrameLayout.LayoutParams.
                    ImageView img = view.findViewById(SplashResIds.vigame_splash_bg);
                    img.setScaleType(type);
                    if(type == ImageView.ScaleType.FIT_XY){
                        // -1 is MATCH_PARENT, so a stretched background fills its FrameLayout
                        // parent in both directions.
                        img.setLayoutParams(new FrameLayout.LayoutParams(-1,-1));
                    }
                    // A non-empty splashImagePath is opened as an asset and wins over the drawable
                    // fallback; if opening or closing the stream throws IOException, the trace is
                    // printed and the background keeps what the layout set.
                    if (!TextUtils.isEmpty(getInstance().splashImagePath)) {
                        InputStream inputStream;
                        try {
                            inputStream = context.getAssets().open(getInstance().splashImagePath);
                            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                            inputStream.close();
                            img.setImageBitmap(bitmap);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        int w = context.getResources().getDisplayMetrics().widthPixels;
                        int h = context.getResources().getDisplayMetrics().heightPixels;
                        AdLogUtil.logInfo("createSplashView", "w:" + w + ",h:" + h);
                        // Ratio of the shorter to the longer screen side, as computed by
                        // AdLogUtil.divide. For example, 1080 by 2340 gives about 0.46, which is
                        // under 0.8, so bg_splash_vigame is chosen, while 1800 by 2000 gives 0.9
                        // and picks bg_big_splash_vigame.
                        double scale = w < h ? AdLogUtil.divide(w, h, 1) : AdLogUtil.divide(h, w, 1);
                        AdLogUtil.logInfo("createSplashView", "scale:" + scale);
                        int bgId;
                        if (scale < 0.8) {
                            bgId = context.getResources().getIdentifier("bg_splash_vigame", "drawable", context.getPackageName());
                        } else {
                            bgId = context.getResources().getIdentifier("bg_big_splash_vigame", "drawable", context.getPackageName());
                        }
                        // A missing drawable gives id 0 and leaves the background as the layout
                        // defined it.
                        if (bgId > 0) {
                            img.setImageResource(bgId);
                        }
                    }
                    LinearLayout ll = view.findViewById(SplashResIds.vigame_splash_tip);
                    int sidePadding = AdLogUtil.dpToPx(context, 6);
                    int bottomMargin = AdLogUtil.dpToPx(context, 30);
                    // Reads the device orientation, which can differ from the landscape argument:
                    // this branch only runs when that argument is false, yet a landscape
                    // configuration still gets 14 sp message rows instead of 12.
                    int textSize = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 14 : 12;// landscape
                    if (getInstance().healthTipEnabled) {
                        // bottomMargin is in pixels and is used as is, with -1 selecting the 30 dp
                        // default. An unset field is 0, not -1, so the default applies only when
                        // -1 is stored explicitly; the side margins are 6 dp either way.
                        if (getInstance().bottomMargin != -1) {
                            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ll.getLayoutParams();
                            lp.setMargins(sidePadding, 0, sidePadding, getInstance().bottomMargin);
                            ll.setLayoutParams(lp);
                        } else {
                            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ll.getLayoutParams();
                            lp.setMargins(sidePadding, 0, sidePadding, bottomMargin);
                            ll.setLayoutParams(lp);
                        }

                        // Title row: one bold 16 sp line; the black color set here is replaced
                        // below by textColor.
                        TextView healthTitleTextView = new TextView(context);
                        healthTitleTextView.setMaxLines(1);
                        healthTitleTextView.setGravity(Gravity.CENTER);
                        healthTitleTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        healthTitleTextView.setTextColor(context.getResources().getColor(android.R.color.black));
                        healthTitleTextView.setText(context.getResources().getString(TextResIds.vigame_health_title));
                        healthTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        // First message row: setmMaxTextSize and setmMinTextSize get 14 dp and 8
                        // dp converted to pixels, the row starts GONE, and a ShowViewRunnable22 is
                        // posted on the view to run after 100 ms.
                        AutoFitTextView healthTextView = new AutoFitTextView(context);
                        healthTextView.setMaxLines(1);
                        healthTextView.setGravity(Gravity.CENTER);
                        healthTextView.setTextColor(context.getResources().getColor(android.R.color.black));
                        healthTextView.setmMaxTextSize(AdLogUtil.dpToPx(context, 14));
                        healthTextView.setmMinTextSize(AdLogUtil.dpToPx(context, 8));
                        healthTextView.setmMargin(AdLogUtil.dpToPx(context, 6));
                        healthTextView.setVisibility(View.GONE);
                        healthTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                        healthTextView.postDelayed(new ShowViewRunnable22(healthTextView), 100);
                        AutoFitTextView healthTextView2 = new AutoFitTextView(context);
                        healthTextView2.setMaxLines(1);
                        healthTextView2.setGravity(Gravity.CENTER);
                        healthTextView2.setTextColor(context.getResources().getColor(android.R.color.black));
                        healthTextView2.setmMaxTextSize(AdLogUtil.dpToPx(context, 14));
                        healthTextView2.setmMinTextSize(AdLogUtil.dpToPx(context, 8));
                        healthTextView2.setmMargin(AdLogUtil.dpToPx(context, 6));
                        healthTextView2.setVisibility(View.GONE);
                        healthTextView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                        healthTextView2.postDelayed(new ShowViewRunnable2(healthTextView2), 100);
                        // Rows 4, 5 and 6 are set up like the message rows but start visible, and
                        // each posts its own runnable after 100 ms.
                        AutoFitTextView healthTextView4 = new AutoFitTextView(context);
                        healthTextView4.setMaxLines(1);
                        healthTextView4.setGravity(Gravity.CENTER);
                        healthTextView4.setTextColor(context.getResources().getColor(android.R.color.black));
                        healthTextView4.setmMaxTextSize(AdLogUtil.dpToPx(context, 14));
                        healthTextView4.setmMinTextSize(AdLogUtil.dpToPx(context, 8));
                        healthTextView4.setmMargin(AdLogUtil.dpToPx(context, 6));
                        healthTextView4.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                        healthTextView4.postDelayed(new ShowViewRunnable3(healthTextView4), 100);
                        AutoFitTextView healthTextView5 = new AutoFitTextView(context);
                        healthTextView5.setMaxLines(1);
                        healthTextView5.setGravity(Gravity.CENTER);
                        healthTextView5.setTextColor(context.getResources().getColor(android.R.color.black));
                        healthTextView5.setmMaxTextSize(AdLogUtil.dpToPx(context, 14));
                        healthTextView5.setmMinTextSize(AdLogUtil.dpToPx(context, 8));
                        healthTextView5.setmMargin(AdLogUtil.dpToPx(context, 6));
                        healthTextView5.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                        healthTextView5.postDelayed(new ShowViewRunnable(healthTextView5), 100);
                        AutoFitTextView healthTextView6 = new AutoFitTextView(context);
                        healthTextView6.setMaxLines(1);
                        healthTextView6.setGravity(Gravity.CENTER);
                        healthTextView6.setTextColor(context.getResources().getColor(android.R.color.black));
                        healthTextView6.setmMaxTextSize(AdLogUtil.dpToPx(context, 14));
                        healthTextView6.setmMinTextSize(AdLogUtil.dpToPx(context, 8));
                        healthTextView6.setmMargin(AdLogUtil.dpToPx(context, 6));
                        healthTextView6.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                        healthTextView6.postDelayed(new ShowViewRunnable4(healthTextView6), 100);
                        // The first message's character count is the reference width that the rows
                        // below are padded toward.
                        String text = context.getResources().getString(TextResIds.vigame_health_msg1);
                        healthTextView.setText(text);
                        // setText with a resource id loads the second message string.
                        healthTextView2.setText(TextResIds.vigame_health_msg2);
                        // The ideographic-space separator keeps this string non-empty even when
                        // both parts are empty, and a null part concatenates as "null", so the
                        // check below always passes; whether the row is shown is decided later
                        // from the two fields themselves.
                        String copyright_person = getInstance().copyrightPersonName + "\u3000" + getInstance().copyrightPersonRole;
                        if (!TextUtils.isEmpty(copyright_person)) {
                            // ASCII letters and digits count as half a character width
                            float len = 0;
                            for (int i = copyright_person.length() - 1; i >= 0; i--) {
                                char c = copyright_person.charAt(i);
                                // Character.isDigit also accepts non-ASCII digits, and these are
                                // counted as half width as well.
                                if (Character.isDigit(c) || (c >= 65 && c <= 90) || (c >= 97 && c <= 122)) {
                                    len += 0.5;
                                } else {
                                    len += 1;
                                }
                            }
                            if (text.length() > len) {
                                // Pads both sides with enough full-width spaces to roughly match
                                // the reference width; add is at least 1 here because the
                                // difference is positive. For example, "Li", the separator and
                                // "Dev" measure 1 + 1 + 1.5 = 3.5, so a 20-character message gives
                                // (20 - 3.5) / 2 + 1 = 9.25, truncated to 9 spaces on each side.
                                int add = (int) ((text.length() - len) / 2 + 1);
                                if (add > 0) {
                                    StringBuffer addStr = new StringBuffer();
                                    for (int i = 0; i < add; i++) {
                                        addStr.append("\u3000");//全角空白
                                    }
                                    copyright_person = addStr.toString() + copyright_person + addStr.toString();
                                }
                            }
                            healthTextView4.setText(copyright_person);
                        }

                        String publisher = getInstance().publisherName + "\u3000" + getInstance().publisherRole;
                        if (!TextUtils.isEmpty(publisher)) {
                            float len = 0;
                            for (int i = publisher.length() - 1; i >= 0; i--) {
                                char c = publisher.charAt(i);
                                if (Character.isDigit(c) || (c >= 65 && c <= 90) || (c >= 97 && c <= 122)) {
                                    len += 0.5;
                                } else {
                                    len += 1;
                                }
                            }
                            if (text.length() > len) {
                                int add = (int) ((text.length() - len) / 2 + 1);
                                if (add > 0) {
                                    StringBuffer addStr = new StringBuffer();
                                    for (int i = 0; i < add; i++) {
                                        addStr.append("\u3000");//全角空白
                                    }
                                    publisher = addStr.toString() + publisher + addStr.toString();
                                }
                            }
                            healthTextView5.setText(publisher);
                        }

                        String copyright = getInstance().copyrightText;
                        if (!TextUtils.isEmpty(copyright)) {
                            float len = 0;
                            for (int i = copyright.length() - 1; i >= 0; i--) {
                                char c = copyright.charAt(i);
                                if (Character.isDigit(c) || (c >= 65 && c <= 90) || (c >= 97 && c <= 122)) {
                                    len += 0.5;
                                } else {
                                    len += 1;
                                }
                            }
                            if (text.length() > len) {
                                int add = (int) ((text.length() - len) / 2 + 1);
                                AdLogUtil.logError("CogfigVigame", "len:" + add);
                                if (add > 0) {
                                    StringBuffer addStr = new StringBuffer();
                                    for (int i = 0; i < add; i++) {
                                        addStr.append("\u3000");//全角空白
                                    }
                                    copyright = addStr.toString() + copyright + addStr.toString();
                                    healthTextView6.setText(copyright);
                                } else {
                                    healthTextView6.setText(copyright);
                                }
                            } else {
                                healthTextView6.setText(copyright);
                            }
                        }

                        // textColor replaces the black set above on all six rows; an unset field
                        // is 0, which Android treats as fully transparent.
                        healthTitleTextView.setTextColor(getInstance().textColor);
                        healthTextView.setTextColor(getInstance().textColor);
                        healthTextView2.setTextColor(getInstance().textColor);
                        healthTextView4.setTextColor(getInstance().textColor);
                        healthTextView5.setTextColor(getInstance().textColor);
                        healthTextView6.setTextColor(getInstance().textColor);
                        // This flag sets only the title and the first two message rows; rows 4 to
                        // 6 keep their own visibility.
                        boolean visible = healthTextView.getText().length() > 0 && getInstance().tipVisible;
                        healthTitleTextView.setVisibility(visible ? View.VISIBLE : View.GONE);
                        healthTextView.setVisibility(visible ? View.VISIBLE : View.GONE);
                        healthTextView2.setVisibility(visible ? View.VISIBLE : View.GONE);

                        // One full-width, wrap-height params object is shared by every text row
                        // added below.
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // Clears whatever the layout put in the tip container, so it holds only
                        // the badge and rows built here.
                        ll.removeAllViews();
                        AgreementConfig config = AgreementConfig.loadConfig();

                        // Levels 1, 2 and 3 select limit_eight, limit_twelve and limit_sixteen;
                        // any other level hides the badge, though it is still added and still gets
                        // the click listener.
                        int level = config.slLevel;
                        ImageView limitTipImage = new ImageView(context);
                        // age rating badge
                        switch (level) {
                            case 1:
                                limitTipImage.setVisibility(View.VISIBLE);
                                limitTipImage.setImageDrawable(context.getResources().getDrawable(LimitResIds.limit_eight));
                                break;
                            case 2:
                                limitTipImage.setVisibility(View.VISIBLE);
                                limitTipImage.setImageDrawable(context.getResources().getDrawable(LimitResIds.limit_twelve));
                                break;
                            case 3:
                                limitTipImage.setVisibility(View.VISIBLE);
                                limitTipImage.setImageDrawable(context.getResources().getDrawable(LimitResIds.limit_sixteen));
                                break;
                            default:
                                limitTipImage.setVisibility(View.GONE);
                        }
                        // The listener gets this object rather than the shared instance, along
                        // with the context and the level.
                        limitTipImage.setOnClickListener(new AgeDialogClickListener(this, context, level));
                        int limitWidth = AdLogUtil.dpToPx(context, 40);
                        int limitHeight = AdLogUtil.dpToPx(context, 50);
                        // The badge box is 40 by 50 dp, with a 20 dp gap below, centered
                        // horizontally.
                        LinearLayout.LayoutParams limitParams = new LinearLayout.LayoutParams(limitWidth, limitHeight);
                        limitParams.bottomMargin = AdLogUtil.dpToPx(context, 20);
                        limitParams.gravity = Gravity.CENTER_HORIZONTAL;
                        ll.addView(limitTipImage, limitParams);
                        ll.addView(healthTitleTextView, lp);
                        ll.addView(healthTextView, lp);
                        ll.addView(healthTextView2, lp);
                        // A row is added only when at least one of its source fields is non-empty;
                        // otherwise it is hidden and left out of the container.
                        if (TextUtils.isEmpty(getInstance().copyrightPersonName) && TextUtils.isEmpty(getInstance().copyrightPersonRole)) {
                            healthTextView4.setVisibility(View.GONE);
                        } else {
                            AdLogUtil.logError("ConfigVigame","--------tv_copyright_person---------");
                            ll.addView(healthTextView4, lp);
                        }
                        if (TextUtils.isEmpty(getInstance().publisherName) && TextUtils.isEmpty(getInstance().publisherRole)) {
                            healthTextView5.setVisibility(View.GONE);
                        } else {
                            ll.addView(healthTextView5, lp);
                        }
                        if (!TextUtils.isEmpty(getInstance().copyrightText)) {
                            ll.addView(healthTextView6, lp);
                        } else {
                            healthTextView6.setVisibility(View.GONE);
                        }
                    }
                    // The license line is handled for every vigame layout, even when the tip block
                    // is disabled; an empty value hides the TextView.
                    String lsn = Utils.get_c_lsn();
                    TextView lsnTextView = view.findViewById(SplashResIds.vigame_splash_lsn);
                    int visibility = View.GONE;
                    if (!TextUtils.isEmpty(lsn)) {
                        lsnTextView.setText(lsn);
                        visibility = View.VISIBLE;
                    }else{
                        visibility = View.GONE;
                    }
                    lsnTextView.setVisibility(visibility);
                }
            }
        }
        // Every non-null result, landscape or portrait, gets a DebugTouchListener.
        if (view != null) {
            view.setOnTouchListener(new DebugTouchListener());
        }
        return view;
    }

    /**
     * Creates the shared instance on the first call; later calls return that same object until the
     * static field is replaced.
     */
    public static SplashConfig getInstance() {
        if (instance == null) {
            instance = new SplashConfig();
        }
        return instance;
    }

    /**
     * Falls back to defValue both when the key is absent and when it maps to null.
     */
    public final String getStringOr(String key, String defValue) {
        return configValues.containsKey(key) && configValues.get(key) != null ? configValues.get(key) : defValue;
    }

    /**
     * Null or empty gives defValue; any other text must be a decimal int, otherwise
     * Integer.parseInt throws NumberFormatException. For example, "12" gives 12 and "12px" throws.
     */
    public final int parseIntOr(String str, int defValue) {
        return !TextUtils.isEmpty(str) ? Integer.parseInt(str) : defValue;
    }

    /**
     * Null or empty gives defValue; otherwise only "true" in any letter case gives true, so "yes"
     * or "1" give false rather than the default.
     */
    public final boolean parseBooleanOr(String str, boolean defValue) {
        return !TextUtils.isEmpty(str) ? Boolean.parseBoolean(str) : defValue;
    }

    public String splashTitle;
    /**
     * Asset path opened through the AssetManager when non-empty; it takes priority over the
     * drawable backgrounds.
     */
    public String splashImagePath;
    public int splashDuration;
    /**
     * ARGB color applied to every tip row.
     */
    public int textColor;
    /**
     * Bottom margin of the tip container in pixels; -1 selects the 30 dp default.
     */
    public int bottomMargin;
    public int marginTop;
    public int titleGravity;
    public String publisherName;
    public String publisherRole;
    public String copyrightText;
    public String copyrightPersonName;
    public String copyrightPersonRole;
}
