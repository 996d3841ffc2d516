/*
 * Connects a native ad layer (ANat) to the AdManager singleton and spreads ad events to listeners.
 * Opening by position name reads a cached ad description from ANat, parses it into an AdParam,
 * adds size and position, and passes it to AdManager.openAd along with a view provider. Status,
 * load, show, click and open-result events then come back here. They fan out to the registered
 * AdParamCallback list, the AdListenerRegistry listeners and the AdSession list in renders.
 * Lifecycle hooks are forwarded to every AdPlatform, and an activity observer tracks foreground
 * and background so openGameAwaken can open a "game_awaken" ad. applicationAttachBaseContext fills
 * the platform list, so applicationOnCreate only reaches platforms when it runs after it.
 */
package ad.manager.loader;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.nat.vm.ANat;
import androidx.appcompat.app.nat.vmn.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import nativead.data.NativeAdData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import ad.nativeui.AdViewManager;
import ad.nativeui.BitmapLoadListener;
import ad.nativeui.MixNativeAd;
import ad.nativeui.NativeAdView;
import ad.nativeui.NativeEmbeddedAdView;

import app.alias.AliasMap;
import app.feed.api.callback.AdLogger;
import app.image.MainHandler;
import app.picture.loader.BitmapLoader;
import app.picture.loader.LoadCallbackWrapper;
import app.picture.loader.PictureLoader;
import app.registry.ComponentRegistry;
import ad.resource.IdRes;
import ad.resource.LayoutRes;
import app.stats.launch.CoreManager;

/**
 * getInstance fetches the object registered under AdManager2.class in ComponentRegistry, and
 * changeStatus edits renders through getInstance(), so the state below is meant to live on that
 * shared instance.
 */
public class AdManager2 extends ComponentRegistry{
    /**
     * When true, onActivityStopped does not mark the app as backgrounded, even after the last
     * counted activity stops; set through setIconDialog.
     */
    public boolean iconDialog;
    /**
     * Called by every later setADInitState; setADInitListener first replays the stored initStates
     * to it.
     */
    public LoadCallback adInitListener;

    /**
     * Title overlay added by onShow for natVideo and video ads that carry a videoTitle; removed by
     * onRemoveFloatView and onADReward. Only the last inflated view is held, so a second onShow
     * replaces the reference.
     */
    public View floatView;

    public static AdManager2 getInstance(){
        return (AdManager2) ComponentRegistry.getInstance(AdManager2.class);
    }
    /**
     * Opens an already parsed AdParam. The four geometry values are stored as strings under width,
     * height, x and y, then AdManager.openAd shows it with an AdViewCallback, which places the
     * view in the container for the param's open type. Returns false only for a null param.
     */
    public
    boolean openAD(AdParam adParam, int width, int height, int x, int y) {
        AdLogger.logInfo("ad-manager", "openAD  param  ");
        if (adParam != null) {
            AdLogger.logInfo("ad-manager", "openAD  param = " + adParam);
            adParam.checkDestroyed();
            adParam.params.put("width", String.valueOf(width));
            adParam.checkDestroyed();
            adParam.params.put("height", String.valueOf(height));
            adParam.checkDestroyed();
            adParam.params.put("x", String.valueOf(x));
            adParam.checkDestroyed();
            adParam.params.put("y", String.valueOf(y));
            AdManager.getInstance().openAd(adParam, new AdViewCallback(adParam));
            return true;
        }
        AdLogger.logInfo("ad-manager",
                "openAD  param  fail, param  is  null  ");
        return false;
    }

    /**
     * Sessions waiting for or holding an ad. An ad is bound to them by changeStatus (status 3) and
     * onLoadEnd; changeStatus status 8 unbinds and removes them.
     */
    public final ArrayList<AdSession> renders = new ArrayList<AdSession>();

    public
    void addRender(AdSession render) {
        renders.add(render);
    }

    public
    void removeRender(AdSession render) {
        renders.remove(render);
    }

    /**
     * Last reported init state per code, written by setADInitState; a repeated code overwrites its
     * earlier state.
     */
    public HashMap<String, Boolean> initStates = new HashMap<String, Boolean>();
    /**
     * Filled from the list key of wb/adwhitelist.json in applicationOnCreate; while it is null,
     * isActivityAllowed allows every activity.
     */
    public JSONArray whiteList = null;

    /**
     * Refused when Utils.getAFlag() returns 0. Position names containing banner skip the cache:
     * ANat.openedBanner is called and true is returned at once. Otherwise ANat builds the cached
     * ad JSON from the position and geometry and it is parsed. A null or empty cache, or a null
     * parse result, gives false with an error log.
     */
    public
    boolean openAD(String positionName, int width, int height, int x, int y) {
        AdLogger.logInfo("ad-manager", "openAD  positionName = " + positionName);
        String message;
        if (Utils.getAFlag() == 0) {
            message = "openAD  limit flag ";
        } else {
            if (positionName.contains("banner")) {
                ANat.openedBanner();
                AdLogger.logInfo("ad-manager", "openAD  openedBanner ");
                return true;
            }
            String adCache = ANat.getADCache(positionName, width, height, x, y, 0);
            if (adCache != null && adCache.length() > 0) {
                AdParam adParam = AdManager.getInstance().parseAdParam(adCache);
                if (adParam != null) {
                    AdLogger.logInfo("ad-manager", "openAD  param = " + adParam);
                    // Icon and miniVideo ads, or the mini_video position, first close whatever is
                    // open at this position, so the new ad replaces it, and then get the geometry
                    // in params.
                    if ("icon".equals(adParam.getType()) || "miniVideo".equals(adParam.getType()) || positionName.equals("mini_video")) {
                        closeAD(positionName);
                        Log.i("xxxx", "open mini_video" + " 4");
                        adParam.checkDestroyed();
                        adParam.params.put("width", "" + width);
                        adParam.checkDestroyed();
                        adParam.params.put("height", "" + height);
                        adParam.checkDestroyed();
                        adParam.params.put("x", "" + x);
                        adParam.checkDestroyed();
                        adParam.params.put("y", "" + y);
                    }
                    // msg open types also get the geometry; an icon ad with open type msg simply
                    // has the same four values written twice.
                    if (adParam.getOpenType().equalsIgnoreCase("msg")) {
                        adParam.checkDestroyed();
                        adParam.params.put("width", String.valueOf(width));
                        adParam.checkDestroyed();
                        adParam.params.put("height", String.valueOf(height));
                        adParam.checkDestroyed();
                        adParam.params.put("x", String.valueOf(x));
                        adParam.checkDestroyed();
                        adParam.params.put("y", String.valueOf(y));
                    }
                    // IconAdViewCallback marks icon-type ads as shown when their view is attached.
                    AdManager.getInstance().openAd(adParam, new IconAdViewCallback(adParam));
                    return true;
                }
            }
            message = "openAD  positionName = " + positionName + " fail, ADCache  error";
        }
        AdLogger.logInfo("ad-manager", message);
        return false;
    }

    /**
     * Same cache path as the five-argument overload, but without the getAFlag check and with the
     * caller's own AdViewProvider.
     */
    public
    boolean openAD(String positionName, int width, int height, int x, int y, AdViewProvider callback) {
        AdLogger.logInfo("ad-manager", "openAD  positionName = " + positionName);
        if (positionName.contains("banner")) {
            ANat.openedBanner();
            AdLogger.logInfo("ad-manager", "openAD  openedBanner ");
            return true;
        }
        String adCache = ANat.getADCache(positionName, width, height, x, y, 0);
        if (adCache != null && adCache.length() > 0) {
            AdParam adParam = AdManager.getInstance().parseAdParam(adCache);
            if (adParam != null) {
                AdLogger.logInfo("ad-manager", "openAD  param = " + adParam);
                if ("icon".equals(adParam.getType()) || "miniVideo".equals(adParam.getType()) || positionName.equals("mini_video")) {
                    closeAD(positionName);
                    Log.i("xxxx", "open mini_video" + " 4");
                    adParam.checkDestroyed();
                    adParam.params.put("width", "" + width);
                    adParam.checkDestroyed();
                    adParam.params.put("height", "" + height);
                    adParam.checkDestroyed();
                    adParam.params.put("x", "" + x);
                    adParam.checkDestroyed();
                    adParam.params.put("y", "" + y);
                }
                // Only this overload stores the position name in params before opening.
                adParam.params.put("positionName", positionName);
                if (adParam.getOpenType().equalsIgnoreCase("msg")) {
                    adParam.checkDestroyed();
                    adParam.params.put("width", String.valueOf(width));
                    adParam.checkDestroyed();
                    adParam.params.put("height", String.valueOf(height));
                    adParam.checkDestroyed();
                    adParam.params.put("x", String.valueOf(x));
                    adParam.checkDestroyed();
                    adParam.params.put("y", String.valueOf(y));
                }
                AdManager.getInstance().openAd(adParam, callback);
                return true;
            }
        }
        AdLogger.logInfo("ad-manager", "openAD  positionName = " + positionName + " fail, ADCache  error");
        return false;
    }

    /**
     * A 0 from Utils.getAFlag makes every position report not ready, which also blocks
     * openGameAwaken.
     */
    public
    boolean isADReady(String positionName) {
        boolean closeType = Utils.getAFlag() == 0;
        if (closeType) {
            AdLogger.logInfo("ad-manager", "isADReady flag limit");
            return false;
        } else {
            return ANat.isADReady(positionName);
        }
    }

    /**
     * Reads the cache with all geometry set to 0, parses it into an AdParam, and then merges the
     * flat string map from parseJsonToMap into that param through updateParams. Returns null for a
     * missing or empty cache, otherwise whatever parseAdParam produced, which may itself be null.
     */
    public
    AdParam getReadyParam(String positionName) {
        String adCache = ANat.getADCache(positionName, 0, 0, 0, 0, 0);
        if (adCache != null && adCache.length() > 0) {
            HashMap<String, String> stringStringHashMap = AdManager.getInstance().parseJsonToMap(adCache);
            AdParam adParam = AdManager.getInstance().parseAdParam(adCache);
            if (adParam != null) {
                adParam.updateParams(stringStringHashMap);
            }
            return adParam;
        }
        return null;
    }

    public
    boolean isADLimit(String positionName) {
        return ANat.isADLimit(positionName);
    }

    public
    boolean isAdBeOpenInLevel(String positionName, int level) {
        return ANat.isAdBeOpenInLevel(positionName, level);
    }

    public
    void init() {
        ANat.init();

    }

    /**
     * Returns -1 when ANat does not know the position, otherwise the value ANat.loadAD3 returns.
     */
    public
    int loadAD(String positionName, int width, int height) {
        if (ANat.isAdPositionExist(positionName)) {
            return ANat.loadAD3(positionName, width, height);
        } else {
            AdLogger.logInfo("ad-manager", "loadAD  error ------------ position not exist");
            return -1;
        }
    }

    public
    int loadAD(String positionName) {
        if (ANat.isAdPositionExist(positionName)) {
            return ANat.loadAD(positionName);
        } else {
            AdLogger.logInfo("ad-manager", "loadAD  error ------------ position not exist");
            return -1;
        }
    }

    public
    void loadAllAD() {
        ANat.loadAllAD();
    }

    /**
     * dialogAdCount rises in onShow for video-like ads and falls on status 8 in changeStatus, so
     * true means a video-like ad was shown and has not closed yet.
     */
    public
    boolean isDialogADShowing() {
        return dialogAdCount > 0;
    }

    /**
     * Does nothing for a null session or a session with no bound ad.
     */
    public
    void closeAD(AdSession render) {
        if (render != null && render.ad != null) {
            AdManager.getInstance().closeAd2(render.ad);
        }
    }


    public
    boolean openAD(String positionName) {
        return openAD(positionName, 0, 0, 0, 0);
    }

    /**
     * Height is passed as 0 to the full overload.
     */
    public
    boolean openAD(String positionName, int width, int x, int y) {
        return openAD(positionName, width, 0, x, y);
    }

    public
    void closeAD(String positionName) {
        ANat.closeAD(positionName);
    }

    /**
     * Adds rather than replaces; setSingleADParamCallback is the replacing variant.
     */
    public
    void setADParamCallback(AdParamCallback callback) {
        addADParamCallback(callback);
    }

    public
    void openResultNative(AdParam adParam, int code) {
    }

    /**
     * Fed by this class: onOpenResult from openSuccess and openFail, onNativeLoaded and
     * onStatusChanged from the methods of the same names (onStatusChanged through changeStatus),
     * and onClicked from onClicked.
     */
    public static interface AdParamCallback {
        void onOpenResult(AdParam param, LoadResult loadResult, AdErrorInfo adErrorInfo);

        void onNativeLoaded(AdParam adParam);

        void onStatusChanged(AdParam adParam, int status);

        void onClicked(AdParam adParam);
    }

    public
    void addADParamCallback(AdParamCallback adParamCallback) {
        this.adParamCallbacks.add(adParamCallback);
    }

    public
    void removeADParamCallback(AdParamCallback adParamCallback) {
        this.adParamCallbacks.remove(adParamCallback);
    }

    /**
     * Clears the list first, so exactly this callback remains; addADParamCallback does not check
     * for duplicates, so adding the same one twice makes it fire twice per event.
     */
    public
    void setSingleADParamCallback(AdParamCallback adParamCallback) {
        if (this.adParamCallbacks != null) {
            this.adParamCallbacks.clear();
        }
        addADParamCallback(adParamCallback);
    }

    /**
     * Plain ArrayList iterated with for-each by the dispatch methods, so a callback that adds or
     * removes callbacks while being notified would cause ConcurrentModificationException.
     */
    public List<AdParamCallback> adParamCallbacks = new ArrayList<AdParamCallback>();

    public void
    activityOnCreate(final Activity activity) {
        AdManager adManager = AdManager.getInstance();
    }

    /**
     * Forwards the resume to each non-null platform in AdManager.platformList.
     */
    public void
    activityOnResume(final Activity activity) {
        AdManager adManager = AdManager.getInstance();
        AdLogger.logInfo("ad-manager", "activityOnResume   ------------   ");
        for (AdPlatform platform : adManager.platformList) {
            if (platform != null) {
                platform.onResume();
            }
        }
    }

    public void
    activityOnPause(final Activity activity) {
        AdManager adManager = AdManager.getInstance();
        for (AdPlatform platform : adManager.platformList) {
            if (platform != null) {
                platform.onPause();
            }
        }
    }

    public void
    activityOnStop(Activity activity) {
    }

    /**
     * Besides forwarding onDestroy, drops the layout cache entry keyed by the activity's hashCode
     * as a string; for example, hash 12345 removes key "12345".
     */
    public void
    activityOnDestory(final Activity activity) {
        AdManager adManager = AdManager.getInstance();
        for (AdPlatform platform : adManager.platformList) {
            if (platform != null) {
                platform.onDestroy();
            }
        }
        String activityKey = "" + activity.hashCode();
        if (adManager.layoutCache.containsKey(activityKey)) {
            adManager.layoutCache.remove(activityKey);
        }
    }

    /**
     * Rebuilds the list of adapter class names. typeList is cleared, each .xml under the aliased
     * wbADFiles asset folder is parsed, and the text of its first adaptername element is added
     * once.
     */
    public void
    applicationAttachBaseContext(final Application application, final Context context) {
        AdManager the = AdManager.getInstance();
        the.application = application;
        AdManager.typeList.clear();
        // A single try covers the whole scan, so an IO or parse failure in one file stops reading
        // the rest; names collected before the failure are still loaded below.
        try {

            String[] list = null;
            String path = AliasMap.shared().resolve("wbADFiles");
            list = the.application.getAssets().list(path);

            if (list != null && list.length > 0) {
                for (String fileanme : list) {
                    if (fileanme.endsWith(".xml")) {
                        InputStream inputStreamMode = the.application.getAssets().open(path + "/" + fileanme);

                        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                        DocumentBuilder db = dbf.newDocumentBuilder();
                        Document doc = db.parse(inputStreamMode);
                        Element root = doc.getDocumentElement();
                        if (root != null) {
                            NodeList nodeLists = root.getElementsByTagName("adaptername");

                            if (nodeLists != null && nodeLists.getLength() > 0) {
                                Element element = (Element) nodeLists.item(0);
                                if (element != null && !AdManager.typeList.contains(element.getTextContent())) {
                                    AdManager.typeList.add(element.getTextContent());
                                }
                            }
                        }
                    }
                }
            }
        } catch (IOException | ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        }

        // Each name is loaded through the class loader. Only classes assignable to AdPlatform are
        // created with their no-argument constructor, and only those whose init on the top
        // activity returns true join platformList. An exception for one name is printed and the
        // loop moves on.
        for (String type : AdManager.typeList) {
            if (type == null) {
                continue;
            }
            ClassLoader cl = AdManager.class.getClassLoader();
            try {
                Class<?> adapter = AdPlatform.class;
                Class<?> aClass = cl.loadClass(type);
                if (adapter.isAssignableFrom(aClass)) {
                    AdPlatform adPlat = (AdPlatform) aClass.newInstance();
                    if (adPlat.init(the.getTopActivity())) {
                        the.platformList.add(adPlat);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // Each platform in the list gets the attach call, in list order.
        if (the.platformList.size() > 0) {
            for (int i = 0; i < the.platformList.size(); i++) {
                the.platformList.get(i).applicationAttachBaseContext(application, context);
            }
        }


    }

    /**
     * Forwards the call to the platforms, loads the activity white list, then registers the
     * lifecycle observer that drives openedCount and intoBackground.
     */
    public void
    applicationOnCreate(Application application) {
        AdManager the = AdManager.getInstance();
        the.application = application;
        if (the.platformList.size() > 0) {
            for (int i = 0; i < the.platformList.size(); i++) {
                the.platformList.get(i).applicationOnCreate(application);
            }
        }

        // A JSONException is printed and skipped, so the observer below is still registered even
        // without a white list.
        final String json = AdLogger.readAsset("wb/adwhitelist.json", application);
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.has("list")) {
                this.whiteList = jsonObject.getJSONArray("list");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Creating a white-listed activity clears intoBackground, so a pending awaken ad
                // is dropped when such an activity opens.
                if (!isActivityAllowed(AdManager2.this, activity.getLocalClassName())) {
                    if (intoBackground) {
                        intoBackground = false;
                    }
                }
            }

            @Override
            public void onActivityStarted(final Activity activity) {
                // Only activities not excluded by the white list count toward openedCount.
                if (isActivityAllowed(AdManager2.this, activity.getLocalClassName())) {
                    openedCount++;
                }
            }

            @Override
            public void onActivityResumed(final Activity activity) {
            }

            @Override
            public void onActivityPaused(final Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Example: two counted activities are started and one stops, giving count 1 and no
                // change. When the other stops, the count is 0, and intoBackground becomes true if
                // no video-like ad is open and iconDialog is false.
                if (openedCount > 0 && isActivityAllowed(AdManager2.this, activity.getLocalClassName())) {
                    openedCount--;
                    if (openedCount == 0 && dialogAdCount == 0) {
                        if (!iconDialog) {
                            intoBackground = true;
                        }
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // A destroy while no counted activity is started clears the flag, so finishing the
                // last activity (stop, then destroy) leaves no awaken pending.
                if (openedCount == 0) {
                    intoBackground = false;
                }
            }
        });
    }

    /**
     * Started and not yet stopped non-white-listed activities; onActivityStopped never lowers it
     * below 0.
     */
    public int
    openedCount = 0;
    /**
     * Set when every counted activity has stopped; consumed by openGameAwaken.
     */
    public
    boolean intoBackground = false;

    // Activities whose name matches an entry of the white list are not counted
    public static
    boolean
    isActivityAllowed(AdManager2 manager, String name) {
        AdLogger.logInfo("kkk", "checkActivityName  name : " + name);
        // An empty name or an absent white list allows everything.
        if (!TextUtils.isEmpty(name) && manager.whiteList != null) {
            for (int i = 0; i < manager.whiteList.length(); ++i) {
                try {
                    // Matching works both ways on lowercase text: excluded if the name contains
                    // the entry or the entry contains the name. For example, entry "splash"
                    // excludes "ui.SplashActivity", and entry "mainactivity" excludes the name
                    // "main". Empty entries are skipped.
                    name = name.toLowerCase();
                    final String entry = manager.whiteList.getString(i).toLowerCase();
                    if (!TextUtils.isEmpty(entry)) {
                        if (name.contains(entry)) {
                            return false;
                        }
                        if (!entry.contains(name)) {
                            continue;
                        }
                        return false;
                    } else {
                        continue;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }


    /**
     * Stores the state before notifying, so a listener set later still receives this code through
     * the replay.
     */
    public
    void setADInitState(boolean state, String code) {
        this.initStates.put(code, state);
        if (this.adInitListener != null) {
            this.adInitListener.onResult(state, code);
        }
    }

    /**
     * Replays every stored (state, code) pair to the new listener in HashMap order, then stores
     * it. A null listener is still stored, which stops further notifications.
     */
    public
    void setADInitListener(LoadCallback loadCallback) {
        if (loadCallback != null && initStates != null) {
            if (initStates.size() > 0) {
                Iterator key_it = this.initStates.entrySet().iterator();

                while (key_it.hasNext()) {
                    Map.Entry entry = (Map.Entry) key_it.next();
                    loadCallback.onResult(
                            ((Boolean) entry.getValue()).booleanValue(), (String) entry.getKey());
                }
            }
        }
        this.adInitListener = loadCallback;
    }

    /**
     * Returns the live map, not a copy, so changes by the caller affect later replays.
     */
    public
    HashMap getInitState() {
        return this.initStates;
    }

    /**
     * Consumes intoBackground. The flag is cleared even when no ad is ready, so each return from
     * background gives one attempt at most. When game_awaken is ready and ANat reports it
     * suitable, it opens with zero geometry, and then loads are requested for all positions.
     */
    public
    void openGameAwaken() {
        AdLogger.logInfo("kkk", "openGameAwaken   intoBackground " + intoBackground);
        if (intoBackground) {
            intoBackground = false;
            if (isADReady("game_awaken") && ANat.nativeIsAwakenADSuitable()) {
                openAD("game_awaken");
                loadAllAD();
            }
        }
    }

    // Finds the first activity that is not paused through the internal records of ActivityThread
    public
    Activity getActivity() {

        try {
            Class activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map activities = (Map) activitiesField.get(activityThread);
            // When several records are unpaused, the first one the map yields is returned; with
            // none, or on any of the caught reflection errors, the result is null.
            for (Object activityRecord : activities.values()) {
                Class activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    Activity activity = (Activity) activityField.get(activityRecord);
                    return activity;
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void
    setIconDialog(boolean flag) {
        this.iconDialog = flag;
    }

    /**
     * The flag reaches ANat as 1 for true and 0 for false.
     */
    public void
    closeBanner(boolean delayOwText) {
        ANat.closeBanner(delayOwText ? 1 : 0);
    }

    public void
    closeBanner() {
        closeBanner(false);
    }

    /**
     * Only natVideo and video remove the overlay; other types are ignored, and a null type throws
     * in the string switch.
     */
    public void onRemoveFloatView(String type) {
        switch (type) {
            case "natVideo":
            case "video":

                AdLogger.removeFloatView(floatView);
                break;
        }
    }

    /**
     * Rewards for natVideo and video ads also take down the title overlay.
     */
    public void onADReward(AdParam adParam) {
        switch (adParam.getType()) {
            case "natVideo": case "video":
                AdLogger.removeFloatView(floatView);
                break;
        }
    }

    /**
     * Video-like ads shown and not yet closed; decremented only while above 0, and checked by
     * onActivityStopped before marking background.
     */
    public
    int dialogAdCount = 0;

    /**
     * Tells every callback the new status code first, then acts on codes 8 and 3.
     */
    public void
    changeStatus(AdParam adParam) {
        if (this.adParamCallbacks != null && this.adParamCallbacks.size() > 0) {
            for (AdParamCallback callback : this.adParamCallbacks) {
                callback.onStatusChanged(adParam, adParam.statusCode);
            }
        }
        AdLogger.logInfo("ad-manager", "changeStatus   " + adParam.statusCode);

        int statusCode = adParam.statusCode;


        // Status 8 takes the close path. It lowers dialogAdCount for video-like ads, calls
        // onAdClosed and drops the id entry, then removes the first session holding the same ad
        // and resets that ad's lock status to 0.
        if (statusCode == 8) {
            if (adParam.isVideoLike()) {
                if (dialogAdCount > 0) {
                    dialogAdCount--;
                }
            }

            AdListenerRegistry registry = AdListenerRegistry.getRegistry();

            AdLogger.logInfo("ad-manager", "close   " + registry.listenersByAdId.size());

            AdListenerRegistry.AdInteractionListener listener = registry.getInteractionListener(adParam);
            if (listener != null) {
                AdLogger.logInfo("ad-manager", "close  111111 ");
                listener.onAdClosed(adParam);
                if (registry.listenersById.size() > 0) {
                    registry.listenersById.remove(Integer.valueOf(adParam.getId()));
                }
            }

            for (AdSession session : renders) {
                if (session != null && adParam.isSameAd(session.ad)) {
                    getInstance().removeRender(session);
                    if (session.ad != null) {
                        session.ad.setLockStatus(0);
                    }
                    session.ad = null;
                    // Breaking right after removing from renders keeps the for-each from throwing
                    // ConcurrentModificationException.
                    break;
                }
            }
        } else if (statusCode == 3) {
            // Status 3 reports the loaded ad to the load listener registered for this param.
            AdListenerRegistry.AdLoadListener loadListener = AdListenerRegistry.getRegistry().getLoadListener(adParam);
            if (loadListener != null) {
                loadListener.onAdLoaded(adParam);
            }

            // Only the first session is bound to the ad
            for (AdSession session : renders) {
                // The sessionId check does not depend on the session, so when it is not -1 the
                // loop reaches the first non-null session and stops without binding.
                if (session != null && adParam.getIntParam("sessionId") == -1) {
                    if (session.ad == null) {
                        session.bindAd(adParam);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Runs 10 ms later on the main handler. For code -1, each session not yet initialized is
     * marked initialized and, if it has no ad, bound to adParam, so several fresh sessions can all
     * receive the same param. Already initialized sessions are skipped. For every code, the load
     * listener stored under id then gets onAdRequested.
     */
    public void onLoadEnd(final int code, final String id, final AdParam adParam) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                synchronized (renders) {
                    for (AdSession session : renders) {
                        if (session != null && -1 == code) {
                            if (session.initialized) {
                                continue;
                            }
                            session.initialized = true;
                            if (adParam != null && session.ad == null) {
                                session.bindAd(adParam);
                            }
                        }
                    }
                }
                AdListenerRegistry registry = AdListenerRegistry.getRegistry();
                AdListenerRegistry.AdLoadListener loadListener = registry.loadListeners.get(id);
                if (loadListener != null) {
                    loadListener.onAdRequested();
                    return;
                }
            }
        };
        MainHandler.handler.postDelayed(runnable, 10);
    }

    /**
     * Calls the interaction listener's onAdClosed when the ad shows, and counts video-like ads in
     * dialogAdCount. For natVideo and video ads that carry a videoTitle param, it also lays a
     * full-size title overlay over the current activity.
     */
    public void onShow(final AdParam param) {
        AdListenerRegistry.AdInteractionListener listener = AdListenerRegistry.getRegistry().getInteractionListener(param);
        if (listener != null) {
            listener.onAdClosed(param);
        }


        for (AdSession session : renders) {
            if (session != null && param.isSameAd(session.ad)) {
                break;
            }
        }
        if (param != null && param.isVideoLike()) {
            dialogAdCount++;
        }
        if (param == null || TextUtils.isEmpty(param.getParam("videoTitle"))) {
            return;
        }
        switch (param.getType()) {
            case "natVideo": case "video":
                // Prefers the first unpaused activity found by reflection and falls back to
                // CoreManager's fallbackActivity; with neither available, the overlay is skipped.
                Activity activity = getActivity();
                if (activity == null) {
                    activity = CoreManager.getCoreManager().fallbackActivity;
                }
                AdLogger.logInfo("ADManager", "onshow activity:" + activity);
                if (activity == null) {
                    return;
                }
                android.widget.RelativeLayout.LayoutParams params = new android.widget.RelativeLayout.LayoutParams(android.widget.RelativeLayout.LayoutParams.MATCH_PARENT, android.widget.RelativeLayout.LayoutParams.MATCH_PARENT);
                // Inflated without a parent, then added through addContentView with MATCH_PARENT
                // on both axes, so it covers the content area.
                floatView = activity.getLayoutInflater().inflate(LayoutRes.video_float_view, null);
                TextView tvTitle = floatView.findViewById(IdRes.tv_tip);
                activity.addContentView(floatView, params);
                tvTitle.setText(param.getParam("videoTitle"));

                break;
        }

    }
    /**
     * Passes the error to the load listener registered for this param.
     */
    public void onLoadFail(final AdParam adParam, final AdErrorInfo adErrorInfo) {

        for (AdSession session : renders) {
            if (session != null && adParam.isSameAd(session.ad)) {
                break;
            }
        }

        AdListenerRegistry.AdLoadListener loadListener = AdListenerRegistry.getRegistry().getLoadListener(adParam);
        if (loadListener != null) {
            loadListener.onAdFailed(adParam, adErrorInfo);
        }
    }


    /**
     * The work below repeats once per registered callback, after that callback is notified; with
     * no callbacks, nothing is fetched. Missing native data fails the open with -19. With images,
     * only the first URL is downloaded, through BitmapLoadListener. Without images, a ready
     * bigBitmap's size goes into its param; an icon URL, an icon image or the model render type
     * needs nothing more; anything else fails the load with -19.
     */
    public void
    onNativeLoaded(final AdParam adParam) {
        if (this.adParamCallbacks != null && this.adParamCallbacks.size() > 0) {
            for (AdParamCallback callback : this.adParamCallbacks) {
                callback.onNativeLoaded(adParam);

                if (adParam == null) {
                    continue;
                }

                AdViewManager adViewManager = AdViewManager.getInstance();
                AdManager adManager = AdManager.getInstance();
                NativeAdData nativeAdData = adManager.getNativeData(adParam);
                if (nativeAdData == null) {
                    adParam.onOpenFailed("-19", "NativeData is null", "", "");
                    continue;
                }

                List<String> imageList = nativeAdData.mImageList;
                if (imageList != null && imageList.size() > 0) {
                    //加载图片
                    List<String> imgUrls = new ArrayList<>();
                    // Every image URL is logged, but only this first one is passed to the picture
                    // loader.
                    String firstImageUrl = nativeAdData.mImageList.get(0);
                    for (String imgUrl : nativeAdData.mImageList) {
                        Log.i("AdNativeRend", "code:" + adParam.getCode() + " -- download image url = " + imgUrl);
                    }

                    PictureLoader.getLoader();
                    Application application = AdManager.getInstance().application;
                    BitmapLoadListener bitmapLoadListener = new BitmapLoadListener(nativeAdData, adParam);
                    PictureLoader.getLoader().loadPicture(application, firstImageUrl, new LoadCallbackWrapper(bitmapLoadListener));

                } else {
                    if (nativeAdData.bigBitmap != null) {
                        if (nativeAdData.mADParam != null && nativeAdData.mADParam.params != null) {
                            // Example: a 720x1280 bigBitmap sets width "720" and height "1280" on
                            // its param.
                            nativeAdData.mADParam.params.put("width", String.valueOf(nativeAdData.bigBitmap.getWidth()));
                            nativeAdData.mADParam.params.put("height", String.valueOf(nativeAdData.bigBitmap.getHeight()));
                        }
                    } else if (!TextUtils.isEmpty(nativeAdData.mIconUrl) || nativeAdData.getIconImage() != null || TextUtils.equals(nativeAdData.renderType, "model")) {
                        continue;
                    } else {
                        adParam.onLoadFailed("-19", "NativeAd load failed.", "", "");
                    }
                }
            }
        }
    }

    /**
     * Stores viewJson in the param and copies its values onto the param AdManager holds under the
     * same id. Once more than 30 params are held, expired ones are cleared. It then fires the
     * ready and self-show hooks, shows a NativeEmbeddedAdView on the top activity, and records the
     * view in viewMap by id so closeMSGAD can close it. data must be a MixNativeAd, otherwise the
     * cast throws and the catch swallows it, like any other failure here.
     */
    public void
    showMsgAD(NativeAdData data, String viewJson) {
        AdLogger.logInfo("ad-manager", "showMsgAD  param  ");
        if (data != null && data.mADParam != null) {
            AdParam adParam = data.mADParam;
            AdLogger.logInfo("ad-manager", "openAD  param = " + adParam);
            adParam.checkDestroyed();
            adParam.params.put("view_json", viewJson);
            AdManager instance = AdManager.getInstance();
            final AdViewProvider provider = new MsgAdViewCallback();
            AdParam dataParam = data.mADParam;
            if (dataParam != null) {
                try {
                    AdParam adParam2 = instance.getAdParam(dataParam.getId());
                    HashMap<String, String> other = dataParam.params;
                    if (!dataParam.getOpenType().equals("banner")) {
                        AdLogger.logMap(other);
                    }
                    adParam2.updateParams(dataParam.params);
                    // Example: with 31 stored params clearExpiredAds runs; with exactly 30 it does
                    // not.
                    if (instance.adParamMap.size() > 30) {
                        instance.clearExpiredAds();
                    }
                    AdLogger.logInfo("ad-manager", "SDKManager openAD  param = " + dataParam);
                    dataParam.onReadyToShow();

                    dataParam.onSelfShow();
                    NativeEmbeddedAdView view = new NativeEmbeddedAdView(
                            instance.getTopActivity(),
                            (MixNativeAd) data);
                    view.setOnCloseListener(new AdCloseListener(instance, dataParam));
                    view.showAd(dataParam.getParam("view_json"), provider);
                    instance.viewMap.put(dataParam.getId(), view);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            return;
        }
        AdLogger.logInfo("ad-manager", "showMsgAD  param  fail, param  is  null  ");
    }

    /**
     * Acts only while AdManager still holds a param for this id: the passed values are merged into
     * it, then the view stored under that id by showMsgAD is closed if present.
     */
    public void
    closeMSGAD(AdParam adParam) {

        AdManager instance = AdManager.getInstance();
        AdParam adParamtemp = instance.getAdParam(adParam.getId());
        if (adParamtemp != null) {
            adParamtemp.updateParams(adParam.params);
            NativeAdView view = instance.viewMap.get(adParam.getId());
            if (view != null) {
                view.closeAd();

            }
        }
    }

    /**
     * A null param is ignored. Otherwise the click goes to ANat by id first, then to every
     * AdParamCallback, then to the interaction listener.
     */
    public void onClicked(final AdParam adParam) {
        if (adParam != null) {

            ANat.nativeOnAdClicked(adParam.getId());

            if (this.adParamCallbacks != null && this.adParamCallbacks.size() > 0) {
                for (AdParamCallback callback : this.adParamCallbacks) {
                    callback.onClicked(adParam);
                }
            }


            for (AdSession session : renders) {
                if (session != null && adParam.isSameAd(session.ad)) {
                    break;
                }
            }
            AdListenerRegistry registry = AdListenerRegistry.getRegistry();
            AdListenerRegistry.AdInteractionListener listener = registry.getInteractionListener(adParam);
            if (listener != null) {
                listener.onClicked(adParam);
            }
        }
    }

    /**
     * Reports result 1 to ANat, then onAdError to the interaction listener, then FAIL with the
     * error info to every callback.
     */
    public
    void
    openFail(final AdParam adParam, final AdErrorInfo adErrorInfo) {
        ANat.nativeOpenResult(adParam.getId(), 1);
        AdListenerRegistry registry = AdListenerRegistry.getRegistry();
        AdListenerRegistry.AdInteractionListener listener = registry.getInteractionListener(adParam);
        if (listener != null) {
            listener.onAdError(adParam, adErrorInfo);
        }

        for (AdSession session : renders) {
            if (session != null && adParam.isSameAd(session.ad)) {
                break;
            }
        }

        for (AdParamCallback callback : this.adParamCallbacks) {
            callback.onOpenResult(adParam, LoadResult.FAIL, adErrorInfo);
        }

    }

    /**
     * Reports result 0 to ANat, then onAdOpened to the interaction listener, then SUCCESS with
     * null error info to every callback.
     */
    public
    void
    openSuccess(final AdParam adParam) {
        ANat.nativeOpenResult(adParam.getId(), 0);
        AdListenerRegistry registry = AdListenerRegistry.getRegistry();
        AdListenerRegistry.AdInteractionListener listener = registry.getInteractionListener(adParam);

        if (listener != null) {
            listener.onAdOpened(adParam);
        }

        for (AdSession session : renders) {
            if (session != null && adParam.isSameAd(session.ad)) {
                break;
            }
        }

        for (AdParamCallback callback : this.adParamCallbacks) {
            callback.onOpenResult(adParam, LoadResult.SUCCESS, null);
        }

        switch (adParam.getType()) {
        }

    }

}
