/*
 * Abstract contract for an analytics tracker. It covers setup with a context, payment reports in
 * two forms, event reports with no parameter, one parameter name or a parameter map, and
 * forwarding of activity lifecycle and activity result callbacks.
 */
package app.track;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

public abstract class TrackerBase {

    public abstract boolean init(Context context);

    public abstract void pay(double totalMoney,double payMoney,int quantity);

    public abstract void pay(double totalMoney, String order, int gift, double payMoney, int quantity);

    public abstract void event(Context context, String eventName);

    public abstract void event(Context context, String eventName,String paramName);

    public abstract void event(Context context, String eventName, HashMap<String,String> paramMap);

    /**
     * Has an empty default body, so a subclass overrides it only when it handles this call.
     */
    public void trackEvent(Context context, String eventName, HashMap<String,String> paramMap) {
    }

    public abstract void onCreate(Activity activity);

    public abstract void onResume(Activity activity);

    public abstract void onPause(Activity activity);

    public abstract void onDestroy(Activity activity);

    public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
}
