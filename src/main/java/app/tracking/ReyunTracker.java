/*
 * Forwards app events and payments to the Reyun tracking SDK. init registers a callback with
 * TrackManager2 only once. Each event then starts the SDK through initTracking and maps
 * "register", "pay" and "launch" to special handling, while other events are sent as generic
 * events. Both pay overloads also start the SDK first, then report a payment in CNY with a
 * time-based order id. The SDK is shut down when a hosting activity is destroyed.
 */
package app.tracking;

import app.feed.api.callback.AdLogger;
import app.stats.launch.CoreManager;
import app.track.TrackManager2;
import app.track.TrackerBase;
import app.track.channel.ChannelReporter;
import app.util.bytes2.StringHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.nat.vmn.Utils;

import com.reyun.tracking.sdk.Tracking;

import java.util.HashMap;
import java.util.Map;

public class ReyunTracker extends TrackerBase {
    public static final String TAG = "track-reyun";

    /**
     * Set by initTracking so the SDK is started only once, lazily, on the first event or payment.
     */
    public boolean trackingStarted = false;
    /**
     * Set by init so that a repeated init call does not register a second listener.
     */
    public boolean initialized = false;

    @Override
    public boolean init(Context context) {
        if (initialized)
            return true;

        initialized = true;

        AdLogger.log(TAG," init    ");
        Tracking.setDebugMode(true);

        TrackManager2.getTracker().addListener(0, new TrackManager2.ResultCallback() {
            @Override
            public void onResult(String event, Map<String, String> map) {

                AdLogger.log(TAG," report  event = " + event + "  , map = " +  (map != null ? map.toString() : "null"));
                // Every reported event starts the SDK before it is forwarded, so the SDK is not
                // started until the first event arrives.
                initTracking();

                if (event.equalsIgnoreCase("register"))
                    Tracking.setRegisterWithAccountID(Tracking.getDeviceId());
                else if (event.equalsIgnoreCase("pay")) {
                    // A pay event becomes pay(1, 1, 1): a money value of 1 and a payment code of
                    // 1. Because that code is neither 10 nor 11, the payment type comes from
                    // StringHelper.resolveChannel.
                    pay(1, 1, 1);
                } else if(event.equalsIgnoreCase("launch")){}
                else
                    Tracking.setEvent(event, map);
            }
        });
        return true;
    }

    public void initTracking() {
        if (trackingStarted) return;
        trackingStarted = true;

        Context c = CoreManager.getCoreManager().getContext();
        String appKey = AdLogger.getConfigValue(c, "ReYunAppKey");
        // The SDK is started with the key from config and the channel from Utils, before the
        // buy-channel step that depends on the key length.
        Tracking.initWithKeyAndChannelId(CoreManager.getCoreManager().application, appKey, Utils.getChannel());

        // The buy-channel lookup runs only when the key is longer than three characters.
        if (appKey.length() > 3) {
            Utils.delaySetBuyChannel();
            String buyChannelId = Utils.getNormalBuyID();
            // A buy-channel id that is empty or equal to "notMatch" causes a ChannelReporter
            // report.
            if (TextUtils.isEmpty(buyChannelId) || TextUtils.equals(buyChannelId,"notMatch")) {
                new ChannelReporter().report();
            }
        }
    }

    @Override
    public void trackEvent(Context context, String eventName, HashMap<String, String> pairs) {
    }

    @Override
    public void event(Context c, String id, String subId) {
    }

    @Override
    public void event(Context c, String id) {
    }

    @Override
    public void event(Context c, String id, HashMap<String, String> attributes) {
    }

    @Override
    public void pay(double money, String productId, int count, double additional, int paymentType) {
        initTracking();

        // The order id is the current time in milliseconds plus 455. For example, a time of 1000
        // gives "1455".
        long orderId = System.currentTimeMillis() + 455;

        String payType = StringHelper.resolveChannel("", paymentType);

        // Codes 10 and 11 replace the resolved name with alipay and weixinpay. Any other code
        // keeps the StringHelper result.
        if (paymentType == 10)
            payType = "alipay";
        else if (paymentType == 11)
            payType = "weixinpay";

        // The amount is narrowed to float and sent as CNY. The productId, count and additional
        // arguments are not passed on.
        Tracking.setPayment(String.valueOf(orderId), payType, "CNY", (float) money);
    }

    @Override
    public void pay(double money, double alipay, int weixin) {
        initTracking();

        long orderId = System.currentTimeMillis() + 455;
        // In this overload the int third argument acts as the payment code, handled the same way
        // as in the five-argument pay.
        String payType = StringHelper.resolveChannel("", weixin);

        if (weixin == 10)
            payType = "alipay";
        else if (weixin == 11)
            payType = "weixinpay";

        Tracking.setPayment(String.valueOf(orderId), payType, "CNY", (float) money);
    }

    @Override
    public void onCreate(Activity activity) {
    }

    @Override
    public void onResume(Activity activity) {
    }

    @Override
    public void onPause(Activity activity) {
    }

    @Override
    public void onDestroy(Activity activity) {
        // The initialized and trackingStarted flags stay set after this call, so a later
        // initTracking does not start the SDK again.
        Tracking.exitSdk();
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
