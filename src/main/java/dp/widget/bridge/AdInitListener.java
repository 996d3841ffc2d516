/*
 * Implements the SDK widget factory by forwarding every call to one static delegate, a
 * com.bytedance.sdk.dp.DPWidgetFactoryProxy instance created reflectively in the constructor. Some
 * methods call the delegate directly. The others look up the same-named method on the proxy class
 * through ReflectHelper on each call and invoke it on the delegate. In those, any Throwable is
 * logged under the tag RWidgetFactoryHelper and becomes a null result or a no-op. The static
 * instance is built when the class initializes, so loading the class is what first tries to fill
 * delegate.
 */
package dp.widget.bridge;

import app.ui.support.Logger;
import app.ui.support.ReflectHelper;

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

public class AdInitListener implements IDPWidgetFactory {

    /**
     * Created eagerly at class initialization; its constructor is the step that attempts to set
     * the shared delegate.
     */
    public static volatile AdInitListener instance = new AdInitListener();
    /**
     * Shared by every instance and reassigned by each constructor call. It stays null if the proxy
     * cannot be created, and the direct-forwarding methods below call it with no null check.
     */
    public static IDPWidgetFactory delegate;

    public AdInitListener() {
        // Any failure here is swallowed and leaves delegate as it was, including an absent class,
        // an object that cannot be built, or a result that is not an IDPWidgetFactory.
        try {
            ReflectHelper reflectHelper = ReflectHelper.forName("com.bytedance.sdk.dp.DPWidgetFactoryProxy");
            reflectHelper.setAccessible();
            delegate = (IDPWidgetFactory) reflectHelper.newInstance();
        } catch (Throwable e) {
        }
    }

    @Override
    public IDPWidget createDoubleFeed(DPWidgetGridParams dpWidgetGridParams) {
        // Resolves createDoubleFeed(DPWidgetGridParams) on the proxy class on every call, then
        // invoke runs the method that getMethod selected, with delegate as the target. A failed
        // lookup, an exception from the SDK, or a result that is not an IDPWidget all land in the
        // catch and yield null.
        try {
            ReflectHelper reflectHelper = ReflectHelper.forName("com.bytedance.sdk.dp.DPWidgetFactoryProxy");
            reflectHelper.getMethod("createDoubleFeed", DPWidgetGridParams.class);
            Object object = reflectHelper.invoke(delegate, dpWidgetGridParams);
            return (IDPWidget) object;
        } catch (Throwable e) {
            Logger.error("RWidgetFactoryHelper", "createDoubleFeed reflect error: ", e);
        }
        return null;
    }

    @Override
    public IDPWidget createDraw(DPWidgetDrawParams dpWidgetDrawParams) {
        // Direct call with no reflection or catch around it, so it relies on delegate having been
        // created.
        return delegate.createDraw(dpWidgetDrawParams);
    }

    @Override
    public IDPWidget createGrid(DPWidgetGridParams dpWidgetGridParams) {
        return delegate.createGrid(dpWidgetGridParams);
    }

    @Override
    public IDPWidget createLiveCard(DPWidgetLiveCardParams dpWidgetLiveCardParams) {
        // Uses the same lookup-and-invoke pattern as createDoubleFeed, so the caller gets null
        // rather than an exception when the live-card method cannot be reached.
        try {
            ReflectHelper reflectHelper = ReflectHelper.forName("com.bytedance.sdk.dp.DPWidgetFactoryProxy");
            reflectHelper.getMethod("createLiveCard", DPWidgetLiveCardParams.class);
            Object object = reflectHelper.invoke(delegate, dpWidgetLiveCardParams);
            return (IDPWidget) object;
        } catch (Throwable e) {
            Logger.error("RWidgetFactoryHelper", "createLiveCard reflect error: ", e);
        }
        return null;
    }

    @Override
    public void createLiveEntrance(Context context, ILiveEntranceCallback iLiveEntranceCallback) {
        // Direct forwarding; the callback is handed to the delegate unchanged.
        delegate.createLiveEntrance(context, iLiveEntranceCallback);
    }

    @Override
    public IDPWidget createNewsOneTab(DPWidgetNewsParams dpWidgetNewsParams) {
        try {
            ReflectHelper reflectHelper = ReflectHelper.forName("com.bytedance.sdk.dp.DPWidgetFactoryProxy");
            reflectHelper.getMethod("createNewsOneTab", DPWidgetNewsParams.class);
            Object object = reflectHelper.invoke(delegate, dpWidgetNewsParams);
            return (IDPWidget) object;
        } catch (Throwable e) {
            Logger.error("RWidgetFactoryHelper", "createNewsOneTab reflect error: ", e);
        }
        return null;
    }

    @Override
    public IDPWidget createNewsTabs(DPWidgetNewsParams dpWidgetNewsParams) {
        return delegate.createNewsTabs(dpWidgetNewsParams);
    }

    @Override
    public void enterByApi(DPWidgetNewsParams dpWidgetNewsParams, String s, IEnterListener iEnterListener) {
        // Returns nothing, so a failed lookup or call shows up only in the log and iEnterListener
        // is not told by this method.
        try {
            ReflectHelper reflectHelper = ReflectHelper.forName("com.bytedance.sdk.dp.DPWidgetFactoryProxy");
            reflectHelper.getMethod("enterByApi", DPWidgetNewsParams.class, String.class, IEnterListener.class);
            reflectHelper.invoke(delegate, dpWidgetNewsParams, s, iEnterListener);
        } catch (Throwable e) {
            Logger.error("RWidgetFactoryHelper", "enterByApi reflect error: ", e);
        }
    }

    @Override
    public void enterNewsDetail(DPWidgetNewsParams dpWidgetNewsParams, long l, String s) {
        delegate.enterNewsDetail(dpWidgetNewsParams, l, s);
    }

    @Override
    public void enterVideoDetail(DPWidgetVideoParams dpWidgetVideoParams, long l, String s) {
        try {
            ReflectHelper reflectHelper = ReflectHelper.forName("com.bytedance.sdk.dp.DPWidgetFactoryProxy");
            // The signature is matched with the primitive long.class, not Long.class, to line up
            // with the interface method's long parameter.
            reflectHelper.getMethod("enterVideoDetail", DPWidgetVideoParams.class, long.class, String.class);
            reflectHelper.invoke(delegate, dpWidgetVideoParams, l, s);
        } catch (Throwable e) {
            Logger.error("RWidgetFactoryHelper", "enterVideoDetail reflect error: ", e);
        }
    }

    @Override
    public String getApiParams() {
        try {
            ReflectHelper reflectHelper = ReflectHelper.forName("com.bytedance.sdk.dp.DPWidgetFactoryProxy");
            // This is the zero-argument overload. The String cast sits inside the try, so a result
            // that is not a String also ends in the catch and returns null.
            reflectHelper.getMethod("getApiParams");
            return (String) reflectHelper.invoke(delegate);
        } catch (Throwable e) {
            Logger.error("RWidgetFactoryHelper", "getApiParams reflect error: ", e);
            return null;
        }
    }

    @Override
    public void loadBanner(DPWidgetBannerParams dpWidgetBannerParams, Callback callback) {
        try {
            ReflectHelper reflectHelper = ReflectHelper.forName("com.bytedance.sdk.dp.DPWidgetFactoryProxy");
            // Callback is the factory interface's nested callback type, so the lookup matches the
            // interface's own parameter type. On failure this method does not report anything to
            // callback.
            reflectHelper.getMethod("loadBanner", DPWidgetBannerParams.class, Callback.class);
            reflectHelper.invoke(delegate, dpWidgetBannerParams, callback);
        } catch (Throwable e) {
            Logger.error("RWidgetFactoryHelper", "loadBanner reflect error: ", e);
        }
    }

    @Override
    public void loadBubble(DPWidgetBubbleParams dpWidgetBubbleParams, Callback callback) {
        try {
            ReflectHelper reflectHelper = ReflectHelper.forName("com.bytedance.sdk.dp.DPWidgetFactoryProxy");
            reflectHelper.getMethod("loadBubble", DPWidgetBubbleParams.class, Callback.class);
            reflectHelper.invoke(delegate, dpWidgetBubbleParams, callback);
        } catch (Throwable e) {
            Logger.error("RWidgetFactoryHelper", "loadBubble reflect error: ", e);
        }
    }

    @Override
    public void loadCustomVideoCard(DPWidgetVideoCardParams dpWidgetVideoCardParams, Callback callback) {
        try {
            ReflectHelper reflectHelper = ReflectHelper.forName("com.bytedance.sdk.dp.DPWidgetFactoryProxy");
            reflectHelper.getMethod("loadCustomVideoCard", DPWidgetVideoCardParams.class, Callback.class);
            reflectHelper.invoke(delegate, dpWidgetVideoCardParams, callback);
        } catch (Throwable e) {
            Logger.error("RWidgetFactoryHelper", "loadCustomVideoCard reflect error: ", e);
        }
    }

    @Override
    public void loadInnerPush(DPWidgetInnerPushParams dpWidgetInnerPushParams, Callback callback) {
        try {
            ReflectHelper reflectHelper = ReflectHelper.forName("com.bytedance.sdk.dp.DPWidgetFactoryProxy");
            reflectHelper.getMethod("loadInnerPush", DPWidgetInnerPushParams.class, Callback.class);
            reflectHelper.invoke(delegate, dpWidgetInnerPushParams, callback);
        } catch (Throwable e) {
            Logger.error("RWidgetFactoryHelper", "loadInnerPush reflect error: ", e);
        }
    }

    @Override
    public void loadNativeNews(DPWidgetNewsParams dpWidgetNewsParams, IDPNativeData.DPNativeDataListener dpNativeDataListener) {
        delegate.loadNativeNews(dpWidgetNewsParams, dpNativeDataListener);
    }

    @Override
    public void loadNativeVideo(DPWidgetVideoParams dpWidgetVideoParams, IDPNativeData.DPNativeDataListener dpNativeDataListener) {
        try {
            ReflectHelper reflectHelper = ReflectHelper.forName("com.bytedance.sdk.dp.DPWidgetFactoryProxy");
            // The listener parameter is matched by the nested IDPNativeData.DPNativeDataListener
            // type, the same type the interface declares.
            reflectHelper.getMethod("loadNativeVideo", DPWidgetVideoParams.class, IDPNativeData.DPNativeDataListener.class);
            reflectHelper.invoke(delegate, dpWidgetVideoParams, dpNativeDataListener);
        } catch (Throwable e) {
            Logger.error("RWidgetFactoryHelper", "loadNativeVideo reflect error: ", e);
        }
    }

    @Override
    public void loadSmallVideoCard(DPWidgetVideoCardParams dpWidgetVideoCardParams, Callback callback) {
        // Direct forwarding with no guard, unlike the reflective loadCustomVideoCard, which takes
        // the same parameter types.
        delegate.loadSmallVideoCard(dpWidgetVideoCardParams, callback);
    }

    @Override
    public void loadQuateTor(DPWidgetQuateTorParams dpWidgetQuateTorParams, Callback callback) {
        try {
            ReflectHelper reflectHelper = ReflectHelper.forName("com.bytedance.sdk.dp.DPWidgetFactoryProxy");
            reflectHelper.getMethod("loadQuateTor", DPWidgetQuateTorParams.class, Callback.class);
            reflectHelper.invoke(delegate, dpWidgetQuateTorParams, callback);
        } catch (Throwable e) {
            Logger.error("RWidgetFactoryHelper", "loadQuateTor reflect error: ", e);
        }
    }

    @Override
    public void loadUniversalVideo(DPWidgetUniversalParams dpWidgetUniversalParams, Callback callback) {
        try {
            ReflectHelper reflectHelper = ReflectHelper.forName("com.bytedance.sdk.dp.DPWidgetFactoryProxy");
            reflectHelper.getMethod("loadUniversalVideo", DPWidgetUniversalParams.class, Callback.class);
            reflectHelper.invoke(delegate, dpWidgetUniversalParams, callback);
        } catch (Throwable e) {
            Logger.error("RWidgetFactoryHelper", "loadUniversalVideo reflect error: ", e);
        }
    }

    @Override
    public void loadVideoCard(DPWidgetVideoCardParams dpWidgetVideoCardParams, Callback callback) {
        delegate.loadVideoCard(dpWidgetVideoCardParams, callback);
    }

    @Override
    public void loadVideoSingleCard(DPWidgetVideoSingleCardParams dpWidgetVideoSingleCardParams, Callback callback) {
        delegate.loadVideoSingleCard(dpWidgetVideoSingleCardParams, callback);
    }

    @Override
    public void loadVideoSingleCard4News(DPWidgetVideoSingleCardParams dpWidgetVideoSingleCardParams, Callback callback) {
        delegate.loadVideoSingleCard4News(dpWidgetVideoSingleCardParams, callback);
    }

    @Override
    public void notifyUserInfo(DPUser dpUser) {
        delegate.notifyUserInfo(dpUser);
    }

    @Override
    public void pushNews(DPWidgetNewsParams dpWidgetNewsParams) {
        delegate.pushNews(dpWidgetNewsParams);
    }

    @Override
    public void uploadLog(String s, String s1, JSONObject jsonObject) {
        // Both strings and the JSON object pass straight through, with no checking or copying
        // here.
        delegate.uploadLog(s, s1, jsonObject);
    }

    @Override
    public String getApiParams(DPApiScene dpApiScene) {
        try {
            ReflectHelper reflectHelper = ReflectHelper.forName("com.bytedance.sdk.dp.DPWidgetFactoryProxy");
            // This overload is keyed by DPApiScene. Its log message reads getApiParams2 so its
            // failures can be told apart from the zero-argument version.
            reflectHelper.getMethod("getApiParams", DPApiScene.class);
            return (String) reflectHelper.invoke(delegate, dpApiScene);
        } catch (Throwable e) {
            Logger.error("RWidgetFactoryHelper", "getApiParams2 reflect error: ", e);
            return null;
        }
    }
}
