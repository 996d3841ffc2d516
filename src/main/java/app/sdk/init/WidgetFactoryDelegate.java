/*
 * Implements the SDK's widget factory interface as a pass-through. Some calls go straight to
 * WidgetFactoryBridge.instance. The rest are invoked by reflection on DPWidgetFactoryProxy, with
 * WidgetFactoryBridge.proxy as the target object. Every reflective method follows one pattern:
 * resolve the class, select the method by name and parameter types, invoke it, and on any
 * Throwable log under RWidgetFactoryHelper and return null or nothing. No state is kept beyond the
 * shared instance, so the bridge fields decide where every call lands.
 */
package app.sdk.init;

import app.ui.support.Logger;
import app.ui.support.ReflectHelper;
import dp.widget.bridge.WidgetFactoryBridge;

import android.content.Context;

import com.bytedance.sdk.dp.DPApiScene;
import com.bytedance.sdk.dp.DPUser;
import com.bytedance.sdk.dp.DPWidgetBannerParams;
import com.bytedance.sdk.dp.DPWidgetBubbleParams;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.DPWidgetGridParams;
import com.bytedance.sdk.dp.DPWidgetInnerPushParams;
import com.bytedance.sdk.dp.DPWidgetLiveCardParams;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.DPWidgetQuateTorParams;
import com.bytedance.sdk.dp.DPWidgetUniversalParams;
import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.DPWidgetVideoParams;
import com.bytedance.sdk.dp.DPWidgetVideoSingleCardParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import org.json.JSONObject;

/**
 * Delegates to the widget factory bridge; calls the bridge does not expose are
 * invoked on DPWidgetFactoryProxy through reflection.
 */
public final class WidgetFactoryDelegate implements IDPWidgetFactory {

    /**
     * Eagerly created shared instance; volatile makes a replacement assignment visible to other
     * threads.
     */
    public static volatile WidgetFactoryDelegate instance = new WidgetFactoryDelegate();

    /**
     * Returns null when the class or method cannot be resolved or the call throws, so callers must
     * handle a null widget.
     */
    @Override
    public IDPWidget createDoubleFeed(DPWidgetGridParams gridParams) {
        IDPWidget widget;
        try {
            // ReflectHelper.of is called again on each invocation; this class caches nothing
            // between calls.
            ReflectHelper reflector = ReflectHelper.of("com.bytedance.sdk.dp.DPWidgetFactoryProxy");
            // The parameter types select the overload, so they must match the proxy's declared
            // signature exactly.
            reflector.method("createDoubleFeed", DPWidgetGridParams.class);
            // A return value of another type fails this cast, and that exception is caught below
            // as well, giving null.
            widget = (IDPWidget) reflector.invoke(WidgetFactoryBridge.proxy, gridParams);
        } catch (Throwable e) {
            // Catching Throwable also covers errors such as a missing class or linkage failure,
            // not just exceptions.
            Logger.e("RWidgetFactoryHelper", "createDoubleFeed reflect error: ", e);
            widget = null;
        }
        return widget;
    }

    /**
     * Direct call: unlike the reflective methods, any exception from the bridge reaches the
     * caller.
     */
    @Override
    public IDPWidget createDraw(DPWidgetDrawParams drawParams) {
        return WidgetFactoryBridge.instance.createDraw(drawParams);
    }

    @Override
    public IDPWidget createGrid(DPWidgetGridParams gridParams) {
        return WidgetFactoryBridge.instance.createGrid(gridParams);
    }

    /**
     * Same reflective pattern as createDoubleFeed, giving null on any failure.
     */
    @Override
    public IDPWidget createLiveCard(DPWidgetLiveCardParams liveCardParams) {
        IDPWidget widget;
        try {
            ReflectHelper reflector = ReflectHelper.of("com.bytedance.sdk.dp.DPWidgetFactoryProxy");
            reflector.method("createLiveCard", DPWidgetLiveCardParams.class);
            widget = (IDPWidget) reflector.invoke(WidgetFactoryBridge.proxy, liveCardParams);
        } catch (Throwable e) {
            Logger.e("RWidgetFactoryHelper", "createNewsOneTab reflect error: ", e);
            widget = null;
        }
        return widget;
    }

    /**
     * The result reaches the caller only through callback; this method returns nothing itself.
     */
    @Override
    public void createLiveEntrance(Context context, ILiveEntranceCallback callback) {
        WidgetFactoryBridge.instance.createLiveEntrance(context, callback);
    }

    /**
     * Direct call to the bridge; exceptions propagate.
     */
    @Override
    public IDPWidget createNewsOneTab(DPWidgetNewsParams newsParams) {
        return WidgetFactoryBridge.instance.createNewsOneTab(newsParams);
    }

    @Override
    public IDPWidget createNewsTabs(DPWidgetNewsParams newsParams) {
        return WidgetFactoryBridge.instance.createNewsTabs(newsParams);
    }

    /**
     * On failure only a log line is written and listener is not called from here, so the caller
     * gets no signal.
     */
    @Override
    public void enterByApi(DPWidgetNewsParams newsParams, String sdkParams, IEnterListener listener) {
        try {
            ReflectHelper reflector = ReflectHelper.of("com.bytedance.sdk.dp.DPWidgetFactoryProxy");
            // The listener type is the nested IDPWidgetFactory.IEnterListener interface, which
            // must match the proxy's parameter type.
            reflector.method("enterByApi", DPWidgetNewsParams.class, String.class,
                    IDPWidgetFactory.IEnterListener.class);
            reflector.invoke(WidgetFactoryBridge.proxy, newsParams, sdkParams, listener);
        } catch (Throwable e) {
            Logger.e("RWidgetFactoryHelper", "enterByApi reflect error: ", e);
        }
    }

    @Override
    public void enterNewsDetail(DPWidgetNewsParams newsParams, long newsId, String sdkParams) {
        WidgetFactoryBridge.instance.enterNewsDetail(newsParams, newsId, sdkParams);
    }

    /**
     * Reflective and void, so a failure is visible only in the log.
     */
    @Override
    public void enterVideoDetail(DPWidgetVideoParams videoParams, long videoId, String sdkParams) {
        try {
            ReflectHelper reflector = ReflectHelper.of("com.bytedance.sdk.dp.DPWidgetFactoryProxy");
            // long.class, not Long.class, matches the primitive id parameter. videoId is boxed for
            // invoke, and reflection unboxes it back to long.
            reflector.method("enterVideoDetail", DPWidgetVideoParams.class, long.class, String.class);
            reflector.invoke(WidgetFactoryBridge.proxy, videoParams, videoId, sdkParams);
        } catch (Throwable e) {
            Logger.e("RWidgetFactoryHelper", "enterVideoDetail reflect error: ", e);
        }
    }

    /**
     * Returns the proxy's string, or null when reflection fails. A caller cannot tell a failure
     * apart from a null the proxy itself returned.
     */
    @Override
    public String getApiParams() {
        String apiParams;
        try {
            ReflectHelper reflector = ReflectHelper.of("com.bytedance.sdk.dp.DPWidgetFactoryProxy");
            // No parameter types are given, which selects the zero-argument overload rather than
            // the DPApiScene one below.
            reflector.method("getApiParams");
            apiParams = (String) reflector.invoke(WidgetFactoryBridge.proxy);
        } catch (Throwable e) {
            Logger.e("RWidgetFactoryHelper", "getApiParams reflect error: ", e);
            apiParams = null;
        }
        return apiParams;
    }

    /**
     * Results come back only through callback. If reflection fails, the failure is logged and
     * callback is not invoked here.
     */
    @Override
    public void loadBanner(DPWidgetBannerParams bannerParams, Callback callback) {
        try {
            ReflectHelper reflector = ReflectHelper.of("com.bytedance.sdk.dp.DPWidgetFactoryProxy");
            reflector.method("loadBanner", DPWidgetBannerParams.class, IDPWidgetFactory.Callback.class);
            reflector.invoke(WidgetFactoryBridge.proxy, bannerParams, callback);
        } catch (Throwable e) {
            Logger.e("RWidgetFactoryHelper", "loadBanner reflect error: ", e);
        }
    }

    /**
     * Same reflective pattern as loadBanner, with bubble params.
     */
    @Override
    public void loadBubble(DPWidgetBubbleParams bubbleParams, Callback callback) {
        try {
            ReflectHelper reflector = ReflectHelper.of("com.bytedance.sdk.dp.DPWidgetFactoryProxy");
            reflector.method("loadBubble", DPWidgetBubbleParams.class, IDPWidgetFactory.Callback.class);
            reflector.invoke(WidgetFactoryBridge.proxy, bubbleParams, callback);
        } catch (Throwable e) {
            Logger.e("RWidgetFactoryHelper", "loadBubble reflect error: ", e);
        }
    }

    /**
     * Reflective, unlike loadVideoCard and loadSmallVideoCard, which take the same params type but
     * call the bridge directly.
     */
    @Override
    public void loadCustomVideoCard(DPWidgetVideoCardParams videoCardParams, Callback callback) {
        try {
            ReflectHelper reflector = ReflectHelper.of("com.bytedance.sdk.dp.DPWidgetFactoryProxy");
            reflector.method("loadCustomVideoCard", DPWidgetVideoCardParams.class, IDPWidgetFactory.Callback.class);
            reflector.invoke(WidgetFactoryBridge.proxy, videoCardParams, callback);
        } catch (Throwable e) {
            Logger.e("RWidgetFactoryHelper", "loadCustomVideoCard reflect error: ", e);
        }
    }

    /**
     * Same reflective pattern; callback is left uncalled on failure.
     */
    @Override
    public void loadInnerPush(DPWidgetInnerPushParams innerPushParams, Callback callback) {
        try {
            ReflectHelper reflector = ReflectHelper.of("com.bytedance.sdk.dp.DPWidgetFactoryProxy");
            reflector.method("loadInnerPush", DPWidgetInnerPushParams.class, IDPWidgetFactory.Callback.class);
            reflector.invoke(WidgetFactoryBridge.proxy, innerPushParams, callback);
        } catch (Throwable e) {
            Logger.e("RWidgetFactoryHelper", "loadInnerPush reflect error: ", e);
        }
    }

    /**
     * Direct call, whereas its video counterpart loadNativeVideo goes through reflection.
     */
    @Override
    public void loadNativeNews(DPWidgetNewsParams newsParams, IDPNativeData.DPNativeDataListener listener) {
        WidgetFactoryBridge.instance.loadNativeNews(newsParams, listener);
    }

    /**
     * listener is the nested IDPNativeData.DPNativeDataListener type; on failure it is not called
     * from here.
     */
    @Override
    public void loadNativeVideo(DPWidgetVideoParams videoParams, IDPNativeData.DPNativeDataListener listener) {
        try {
            ReflectHelper reflector = ReflectHelper.of("com.bytedance.sdk.dp.DPWidgetFactoryProxy");
            reflector.method("loadNativeVideo", DPWidgetVideoParams.class, IDPNativeData.DPNativeDataListener.class);
            reflector.invoke(WidgetFactoryBridge.proxy, videoParams, listener);
        } catch (Throwable e) {
            Logger.e("RWidgetFactoryHelper", "loadNativeVideo reflect error: ", e);
        }
    }

    /**
     * Direct call sharing DPWidgetVideoCardParams with loadVideoCard and loadCustomVideoCard.
     */
    @Override
    public void loadSmallVideoCard(DPWidgetVideoCardParams videoCardParams, Callback callback) {
        WidgetFactoryBridge.instance.loadSmallVideoCard(videoCardParams, callback);
    }

    /**
     * Reflective, so a failure is logged and callback is not invoked from here.
     */
    @Override
    public void loadQuateTor(DPWidgetQuateTorParams quateTorParams, Callback callback) {
        try {
            ReflectHelper reflector = ReflectHelper.of("com.bytedance.sdk.dp.DPWidgetFactoryProxy");
            reflector.method("loadQuateTor", DPWidgetQuateTorParams.class, IDPWidgetFactory.Callback.class);
            reflector.invoke(WidgetFactoryBridge.proxy, quateTorParams, callback);
        } catch (Throwable e) {
            Logger.e("RWidgetFactoryHelper", "loadQuateTor reflect error: ", e);
        }
    }

    /**
     * Same reflective pattern with universal params and callback.
     */
    @Override
    public void loadUniversalVideo(DPWidgetUniversalParams universalParams, Callback callback) {
        try {
            ReflectHelper reflector = ReflectHelper.of("com.bytedance.sdk.dp.DPWidgetFactoryProxy");
            reflector.method("loadUniversalVideo", DPWidgetUniversalParams.class, IDPWidgetFactory.Callback.class);
            reflector.invoke(WidgetFactoryBridge.proxy, universalParams, callback);
        } catch (Throwable e) {
            Logger.e("RWidgetFactoryHelper", "loadUniversalVideo reflect error: ", e);
        }
    }

    /**
     * Direct call; exceptions propagate to the caller.
     */
    @Override
    public void loadVideoCard(DPWidgetVideoCardParams videoCardParams, Callback callback) {
        WidgetFactoryBridge.instance.loadVideoCard(videoCardParams, callback);
    }

    /**
     * Direct call taking the single-card params type.
     */
    @Override
    public void loadVideoSingleCard(DPWidgetVideoSingleCardParams videoCardParams, Callback callback) {
        WidgetFactoryBridge.instance.loadVideoSingleCard(videoCardParams, callback);
    }

    /**
     * Direct variant with the same params type as loadVideoSingleCard.
     */
    @Override
    public void loadVideoSingleCard4News(DPWidgetVideoSingleCardParams vscardParams, Callback callback) {
        WidgetFactoryBridge.instance.loadVideoSingleCard4News(vscardParams, callback);
    }

    /**
     * Passes user info straight to the bridge.
     */
    @Override
    public void notifyUserInfo(DPUser dpUser) {
        WidgetFactoryBridge.instance.notifyUserInfo(dpUser);
    }

    /**
     * Direct call; nothing is returned.
     */
    @Override
    public void pushNews(DPWidgetNewsParams newsParams) {
        WidgetFactoryBridge.instance.pushNews(newsParams);
    }

    /**
     * Forwards the page name, action and extra JSON to the bridge unchanged.
     */
    @Override
    public void uploadLog(String pagerName, String action, JSONObject extra) {
        WidgetFactoryBridge.instance.uploadLog(pagerName, action, extra);
    }

    /**
     * Overload taking a scene; it logs as getApiParams2 so its failures can be told apart from the
     * zero-argument version.
     */
    @Override
    public String getApiParams(DPApiScene dpApiScene) {
        String apiParams;
        try {
            ReflectHelper reflector = ReflectHelper.of("com.bytedance.sdk.dp.DPWidgetFactoryProxy");
            reflector.method("getApiParams", DPApiScene.class);
            // dpApiScene is passed as the single argument, matching the DPApiScene.class type
            // selected above.
            apiParams = (String) reflector.invoke(WidgetFactoryBridge.proxy, dpApiScene);
        } catch (Throwable e) {
            Logger.e("RWidgetFactoryHelper", "getApiParams2 reflect error: ", e);
            apiParams = null;
        }
        return apiParams;
    }
}
