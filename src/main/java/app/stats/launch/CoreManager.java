/*
 * Shared launch state for the app: init records the Application and loads XML launch settings from
 * assets into SplashConfig once, and getContext and getActivity later choose a live activity or
 * the fallback. Buy-channel values arrive through setBuyChannel or checkBuyChannel and are stored
 * in KvStore under two keys. They may then be reported as an event, trigger native data and
 * ad-config refreshes for a real channel, and fan out to ChannelListeners. addChannelListener
 * replays the stored values to listeners registered late, and notifyResult fans integer results
 * out to ResultListeners. Native work goes through CoNat and ANat, and delayed StatsTask posts go
 * through MainHandler.
 */
package app.stats.launch;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.nat.vm.ANat;
import androidx.appcompat.app.nat.vm.CoNat;
import androidx.appcompat.app.nat.vmn.Utils;
import androidx.core.view.ViewCompat;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import adconfig.AdConfig;
import adconfig.AdXmlParser;
import app.adconfig.PlatformInfo;
import adconfig.SplashConfig;
import adconfig.XmlConfig;
import app.alias.AliasMap;
import app.feed.api.callback.AdLogger;
import app.image.Base64Util;
import app.image.KvStore;
import app.image.MainHandler;
import app.notice.dialog.AboutClickListener;
import app.registry.ComponentRegistry;
import sdk.report.EventTracker;

/**
 * Holds the app, activity, channel and listener state, and loads the XML launch config into
 * SplashConfig.
 */
public class CoreManager extends ComponentRegistry {
    public AdConfig base;
    public Application application;
    public Activity currentActivity;
    public Activity fallbackActivity;
    public PlatformInfo platformInfo;
    public HashMap<String, String> extras;
    /**
     * Checked by deactivateNative, which calls native code only while this is true.
     */
    public boolean nativeActive;
    /**
     * Set by initNetMMC so native network init runs at most once per instance.
     */
    public boolean netInitialized;
    public boolean splashAdEnabled;
    public boolean noSplash;
    public boolean blackFirst;
    public ArrayList<ChannelCallback> callbacks;
    public final AdXmlParser settings;
    public boolean companyIndex;
    /**
     * No method in this class removes channel listeners once added.
     */
    public Vector<ChannelListener> channelListeners;
    /**
     * Emptied by notifyResult right after a result of 1 is delivered.
     */
    public Vector<ResultListener> resultListeners;
    public boolean enabled;
    public boolean debugMode, initialized, userAgreed, autoMMC, rsUnavailable;
    public XmlConfig mmChannelConfig;

    /**
     * Every boolean flag starts false except enabled; callbacks, settings and both listener lists
     * are created here, and the other references start null.
     */
    public CoreManager() {
        settings = new AdXmlParser();
        application = null;
        currentActivity = null;
        fallbackActivity = null;
        nativeActive = false;
        netInitialized = false;
        splashAdEnabled = false;
        noSplash = false;
        blackFirst = false;
        callbacks = new ArrayList<>();
        base = null;
        platformInfo = null;
        extras = null;
        companyIndex = false;
        channelListeners = new Vector<>();
        resultListeners = new Vector<>();
        enabled = true;
    }

    /**
     * Fetches whatever ComponentRegistry holds under the CoreManager class key and casts it.
     */
    public static CoreManager getCoreManager() {
        return (CoreManager) ComponentRegistry.getInstance(CoreManager.class);
    }

    /**
     * Any exception while reading or parsing ends this method silently, and values already set on
     * SplashConfig stay set.
     */
    public void initXmlConfig(Application app) {
        try {
            InputStream is;
            // An alias that resolves to an empty string or to the same file name means no alias,
            // so the plain asset is read; any other name selects the encoded asset.
            String path = AliasMap.shared().resolve("ConfigVigame.xml");
            if (!TextUtils.isEmpty(path) && !path.equals("ConfigVigame.xml")) {
                InputStreamReader inputStreamReader = new InputStreamReader(app.getAssets().open(path));
                BufferedReader reader = new BufferedReader(inputStreamReader);
                StringBuffer buffer = new StringBuffer();
                // Lines are joined with no separators before decoding.
                while (true) {
                    String str = reader.readLine();
                    if (str != null) {
                        buffer.append(str);
                    } else {
                        reader.close();
                        // the aliased config is stored encoded twice
                        String str2 = buffer.toString();
                        // new String uses the platform default charset for each pass, and the
                        // final text is turned back into UTF-8 bytes for the XML parser.
                        byte[] decodedBytes = Base64Util.decode(str2);
                        String str3 = new String(decodedBytes);
                        byte[] decodedBytes2 = Base64Util.decode(str3);
                        String str4 = new String(decodedBytes2);
                        AdLogger.logInfo("ConfigVigame", "config data->" + str4);
                        is = new ByteArrayInputStream(str4.getBytes("UTF-8"));
                        break;
                    }
                }
            } else {
                is = app.getAssets().open("ConfigVigame.xml");
            }
            // A malformed document throws here, so none of the SplashConfig assignments below run.
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(is).getDocumentElement();
            if (root != null) {
                NodeList nodes = root.getChildNodes();
                if (nodes != null) {
                    for (int i = 0; i < nodes.getLength(); i++) {
                        // Type 1 is the DOM element node type, so text, comment and whitespace
                        // nodes between tags are skipped; only direct children of the root are
                        // stored, keyed by tag name with their full text content.
                        if (nodes.item(i).getNodeType() == 1) {
                            SplashConfig.getInstance().configValues.put(nodes.item(i).getNodeName(), nodes.item(i).getTextContent());
                        }
                    }
                }
                SplashConfig xmlConfig = SplashConfig.getInstance();
                // Only a case-insensitive "landscape" gives 0; any other value, including a
                // missing key, gives 1.
                xmlConfig.titleGravity = xmlConfig.getStringOr("ScreenOrientation", "").equalsIgnoreCase("landscape") ? 0 : 1;
                SplashConfig xmlConfig2 = SplashConfig.getInstance();
                // Each boolean key passes the field's current value as the default argument to
                // parseBooleanOr.
                xmlConfig2.debugEnabled = xmlConfig2.parseBooleanOr(xmlConfig2.getStringOr("Debug", ""), SplashConfig.getInstance().debugEnabled);
                SplashConfig xmlConfig3 = SplashConfig.getInstance();
                // String keys are read with an empty-string default rather than the field's
                // current value.
                xmlConfig3.splashTitle = xmlConfig3.getStringOr("GameOpenActivity", "");
                SplashConfig xmlConfig4 = SplashConfig.getInstance();
                xmlConfig4.splashImagePath = xmlConfig4.getStringOr("SplashFile", "");
                SplashConfig.getInstance().getStringOr("Company", "");
                SplashConfig xmlConfig5 = SplashConfig.getInstance();
                xmlConfig5.titleVisible = xmlConfig5.parseBooleanOr(xmlConfig5.getStringOr("IsSDK", ""), SplashConfig.getInstance().titleVisible);
                SplashConfig xmlConfig6 = SplashConfig.getInstance();
                xmlConfig6.showSplash = xmlConfig6.parseBooleanOr(xmlConfig6.getStringOr("WithSplashAD", ""), SplashConfig.getInstance().showSplash);
                SplashConfig xmlConfig7 = SplashConfig.getInstance();
                xmlConfig7.disableCustomLayout = xmlConfig7.parseBooleanOr(xmlConfig7.getStringOr("NoSplash", ""), SplashConfig.getInstance().disableCustomLayout);
                SplashConfig xmlConfig8 = SplashConfig.getInstance();
                xmlConfig8.autoRotate = xmlConfig8.parseBooleanOr(xmlConfig8.getStringOr("BlackFirst", ""), SplashConfig.getInstance().autoRotate);
                SplashConfig xmlConfig9 = SplashConfig.getInstance();
                xmlConfig9.enableAnimation = xmlConfig9.parseBooleanOr(xmlConfig9.getStringOr("FixSpecialScreen", ""), SplashConfig.getInstance().enableAnimation);
                SplashConfig xmlConfig10 = SplashConfig.getInstance();
                xmlConfig10.skipLogo = xmlConfig10.parseBooleanOr(xmlConfig10.getStringOr("Copyright", ""), SplashConfig.getInstance().skipLogo);
                SplashConfig xmlConfig11 = SplashConfig.getInstance();
                xmlConfig11.showHealthTip = xmlConfig11.parseBooleanOr(xmlConfig11.getStringOr("AutoFullScreen", ""), SplashConfig.getInstance().showHealthTip);
                SplashConfig.getInstance().parseIntOr(SplashConfig.getInstance().getStringOr("SplashTime", ""), 3000);
                SplashConfig xmlConfig12 = SplashConfig.getInstance();
                // marginTop passes its current value as the default, while splashDuration below
                // defaults to 0.
                xmlConfig12.marginTop = xmlConfig12.parseIntOr(xmlConfig12.getStringOr("APPDelayTime", ""), SplashConfig.getInstance().marginTop);
                SplashConfig xmlConfig13 = SplashConfig.getInstance();
                xmlConfig13.parseIntOr(xmlConfig13.getStringOr("DelaySplashAD", ""), 0);
                SplashConfig xmlConfig14 = SplashConfig.getInstance();
                xmlConfig14.splashDuration = xmlConfig14.parseIntOr(xmlConfig14.getStringOr("CompanyIndex", ""), 0);
                SplashConfig xmlConfig15 = SplashConfig.getInstance();
                xmlConfig15.parseIntOr(xmlConfig15.getStringOr("AutoProtocol", ""), -1);
                SplashConfig.getInstance().parseBooleanOr(SplashConfig.getInstance().getStringOr("IgnorePermissionActivity", ""), false);
                SplashConfig xmlConfig16 = SplashConfig.getInstance();
                xmlConfig16.healthTipEnabled = xmlConfig16.parseBooleanOr(xmlConfig16.getStringOr("HealthEnable", ""), SplashConfig.getInstance().healthTipEnabled);
                SplashConfig xmlConfig17 = SplashConfig.getInstance();
                xmlConfig17.tipVisible = xmlConfig17.parseBooleanOr(xmlConfig17.getStringOr("HealthMsgEnable", ""), SplashConfig.getInstance().tipVisible);
                SplashConfig xmlConfig18 = SplashConfig.getInstance();
                xmlConfig18.copyrightPersonName = xmlConfig18.getStringOr("CopyrightPerson", "");
                SplashConfig xmlConfig19 = SplashConfig.getInstance();
                xmlConfig19.copyrightPersonRole = xmlConfig19.getStringOr("CopyrightNum", "");
                SplashConfig xmlConfig20 = SplashConfig.getInstance();
                xmlConfig20.publisherName = xmlConfig20.getStringOr("PublicationNum", "");
                SplashConfig xmlConfig21 = SplashConfig.getInstance();
                xmlConfig21.publisherRole = xmlConfig21.getStringOr("PublicationPerson", "");
                SplashConfig xmlConfig22 = SplashConfig.getInstance();
                xmlConfig22.copyrightText = xmlConfig22.getStringOr("RegisteredNum", "");
                String color = SplashConfig.getInstance().getStringOr("HealthColor", "");
                // HealthColor is hex parsed as a long, then narrowed to int: "FF000000" gives
                // 4278190080, which becomes -16777216 (0xFF000000), while "000000" gives 0, a
                // fully transparent colour. A non-hex value throws, and the catch skips every
                // later key. An empty value uses MEASURED_STATE_MASK, 0xFF000000, the same opaque
                // black.
                SplashConfig.getInstance().textColor = !TextUtils.isEmpty(color) ? (int) Long.parseLong(color, 16) : ViewCompat.MEASURED_STATE_MASK;
                // HealthBottom defaults to -1 when absent.
                SplashConfig.getInstance().bottomMargin = SplashConfig.getInstance().parseIntOr(SplashConfig.getInstance().getStringOr("HealthBottom", ""), -1);
                SplashConfig xmlConfig23 = SplashConfig.getInstance();
                xmlConfig23.netEnabled = xmlConfig23.parseBooleanOr(xmlConfig23.getStringOr("IsBC", ""), SplashConfig.getInstance().netEnabled);
                SplashConfig xmlConfig24 = SplashConfig.getInstance();
                xmlConfig24.trackClicks = xmlConfig24.parseBooleanOr(xmlConfig24.getStringOr("ADTest", ""), SplashConfig.getInstance().trackClicks);
                SplashConfig xmlConfig25 = SplashConfig.getInstance();
                xmlConfig25.verbose = xmlConfig25.parseBooleanOr(xmlConfig25.getStringOr("HideUpdateWin", ""), SplashConfig.getInstance().verbose);
                SplashConfig xmlConfig26 = SplashConfig.getInstance();
                xmlConfig26.fontName = xmlConfig26.getStringOr("PolicyUrl", "");
                SplashConfig xmlConfig27 = SplashConfig.getInstance();
                xmlConfig27.fallbackText = xmlConfig27.getStringOr("AgreementUrl", "");
                SplashConfig.getInstance().parseIntOr(SplashConfig.getInstance().getStringOr("AgeLimit", ""), 0);
                SplashConfig.getInstance().getStringOr("AgeDes", "");
                if (SplashConfig.getInstance().getStringOr("Permissions", null) != null) {
                    String permission = SplashConfig.getInstance().getStringOr("Permissions", "");
                    if (!TextUtils.isEmpty(permission)) {
                        permission.split(",");
                    }
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * The application is stored first, so Utils and getContext have it even when the config was
     * already loaded.
     */
    public void init(Application app) {
        this.application = app;
        Utils.setContext(app);
        // logEnabled serves as the load-once guard; it is set before loading, so a failed load is
        // not retried by later init calls.
        if (!SplashConfig.getInstance().logEnabled) {
            SplashConfig.getInstance().logEnabled = true;
            initXmlConfig(app);
        }
    }

    /**
     * A destroyed or finishing activity is never returned; the application is used instead, which
     * is null before init.
     */
    public Context getContext() {
        Activity activity = this.currentActivity;
        return (activity == null || activity.isDestroyed() || this.currentActivity.isFinishing()) ? this.application : this.currentActivity;
    }

    /**
     * Unlike getContext, this does not check whether the activity is destroyed or finishing.
     */
    public Activity getActivity() {
        Activity activity = this.currentActivity;
        return activity != null ? activity : this.fallbackActivity;
    }

    /**
     * The flag is set before the native call, so a throw from that call still blocks later
     * attempts.
     */
    public final void initNetMMC() {
        if (!this.netInitialized) {
            this.netInitialized = true;
            CoNat.nativeInitNetMMC();
            boolean isEmpty = TextUtils.isEmpty(Utils.getBuyChannel());
            if (!isEmpty) {
                AdLogger.logInfo("core-manager", "timeoutMMCChange ");
                // With a buy channel already known, StatsTask is posted to the main handler to run
                // after 4000 ms.
                MainHandler.handler.postDelayed(new StatsTask(this), 4000L);
            }
        }
    }

    public interface ChannelCallback {
        void onBuyChannelChanged(ChannelType type, ResultCode result);
    }

    /**
     * Receives the stored buy channel and the second stored ID, in that order.
     */
    public interface ChannelListener {
        void onChannelChanged(String channell, String channel2);
    }

    /**
     * Receives the code passed to notifyResult; after code 1 the listener list is emptied.
     */
    public interface ResultListener {
        void onResult(int i);
    }

    /**
     * Example: checkBuyChannel(3) with nothing stored passes the sentinel "notMatch". That
     * schedules StatsTask, stores the sentinel under both keys and, with netEnabled, reports
     * "sdk_b_ch" with error_flag "3". The refresh is skipped, and listeners get ("notMatch",
     * "notMatch").
     */
    public void setBuyChannel(String buyChannel, String normalBuyID, int i) {
        AdLogger.logInfo("core-manager", "setBuyChannel   channel :" + buyChannel + "  , flag = " + i);
        // Read before anything is written, so it separates a first-ever channel from a later
        // change; a non-empty channel arriving with none stored schedules StatsTask after 4 s.
        final String preUBC = KvStore.getString2("buy_channel_key", "");
        if (TextUtils.isEmpty(preUBC) && !TextUtils.isEmpty(buyChannel)) {
            AdLogger.logInfo("core-manager", "timeoutMMCChange ");
            MainHandler.handler.postDelayed(new StatsTask(this), 4000L);
        }
        // Empty values never overwrite what is stored.
        if (!TextUtils.isEmpty(buyChannel)) {
            KvStore.putString2("buy_channel_key", buyChannel);
        }
        if (!TextUtils.isEmpty(normalBuyID)) {
            KvStore.putString2("buy_channel_key_2", normalBuyID);
        }
        AdLogger.logInfo("core-manager", new StringBuilder().append("setBuyChannel   channel :").append(buyChannel).append("  , isBC = ").append(SplashConfig.getInstance().netEnabled).toString());
        if (SplashConfig.getInstance().netEnabled) {
            HashMap<String, String> params = new HashMap<>();
            params.put("pid", Utils.get_prjid());
            // True when the stored channel is the "notMatch" sentinel; only then is the flag
            // argument sent as error_flag.
            boolean isMatch = TextUtils.equals(KvStore.getString2("buy_channel_key", ""), "notMatch");
            if (isMatch) {
                params.put("error_flag", "" + i);
            }
            // The event name separates first reports from later ones, using the value read before
            // this call wrote anything.
            EventTracker.trackEventWithParams(TextUtils.isEmpty(preUBC) ? "sdk_b_ch" : "sdk_b_ch1", params);
        }
        String buyChannel1 = KvStore.getString2("buy_channel_key", "");
        // Native data and ad config are refreshed only for a real channel, not for an empty value
        // or the sentinel.
        if (!TextUtils.isEmpty(buyChannel1) && !TextUtils.equals(buyChannel1, "notMatch")) {
            CoNat.forceUpdateMMData();
            ANat.forceUpdateADCfg();
        }
        // Listeners run on the caller's thread with no try, so one that throws stops the rest and
        // the exception reaches the caller; normalBuyID is the default passed for both keys.
        Iterator<ChannelListener> it = this.channelListeners.iterator();
        while (it.hasNext()) {
            ChannelListener listener = it.next();
            if (listener != null) {
                listener.onChannelChanged(KvStore.getString2("buy_channel_key", normalBuyID), KvStore.getString2("buy_channel_key_2", normalBuyID));
            }
        }
    }

    /**
     * Acts only when Utils reports no normal buy ID; otherwise nothing happens.
     */
    public void checkBuyChannel(int i) {
        boolean isEmpty = TextUtils.isEmpty(Utils.getNormalBuyID());
        if (isEmpty) {
            setBuyChannel("notMatch", "notMatch", i);
        }
    }

    /**
     * Returns the text of the first element with the given tag at any depth under the root of the
     * prefs XML in the app's files directory. A missing tag, file or parse error gives null; init
     * must have set application first, because the path is built outside the try.
     */
    public final String readPrefsValue(String key) {
        String path = this.application.getFilesDir().getAbsolutePath() + File.separator + "VigamePrefs.xml";
        File file = new File(path);
        DocumentBuilderFactory mDocumentBuilderFactory = DocumentBuilderFactory.newInstance();
        try {
            DocumentBuilder mDocumentBuilder = mDocumentBuilderFactory.newDocumentBuilder();
            InputStream is = new FileInputStream(file);
            Document document = mDocumentBuilder.parse(is);
            Element root = document.getDocumentElement();
            Element item = (Element) root.getElementsByTagName(key).item(0);
            if (item != null) {
                return item.getTextContent();
            }
            return null;
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Does nothing when neither the current nor the fallback activity is set; the last argument is
     * passed as an empty string.
     */
    public void showDialog(String title, String content) {
        if (getActivity() != null) {
            AboutClickListener.getDefault().openWebView(getActivity(), title, content, "");
        }
    }

    /**
     * Leaves nativeActive unchanged, so each call while it is true repeats the native call with 0.
     */
    public void deactivateNative() {
        if (this.nativeActive) {
            CoNat.nativeSetActive(0);
            AdLogger.logInfo("core-manager", "nativeSetActive :" + 0);
        }
    }

    /**
     * Each listener's Throwable is swallowed so one failing listener does not stop the others;
     * after code 1 every listener is removed, so later codes reach only listeners added
     * afterwards.
     */
    public final void notifyResult(int i) {
        for (ResultListener resultListener : this.resultListeners) {
            if (resultListener != null) {
                try {
                    resultListener.onResult(i);
                } catch (Throwable th) {
                }
            }
        }
        if (i == 1) {
            this.resultListeners.clear();
        }
    }

    /**
     * Null is ignored and duplicates are added again. A stored non-empty channel is replayed to
     * the new listener at once, so a late subscriber still learns the current values; here the
     * default for both keys is an empty string.
     */
    public void addChannelListener(ChannelListener listener) {
        if (listener != null) {
            this.channelListeners.add(listener);
            if (!TextUtils.isEmpty(KvStore.getString2("buy_channel_key", ""))) {
                listener.onChannelChanged(KvStore.getString2("buy_channel_key", ""), KvStore.getString2("buy_channel_key_2", ""));
            }
        }
    }
}
