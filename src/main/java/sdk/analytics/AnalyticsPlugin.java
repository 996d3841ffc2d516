/*
 * Declares the callbacks each analytics backend supplies. AnalyticsManager creates subclasses by
 * class name through a no-argument constructor and forwards its calls to each one. onPageEnd,
 * onPageStart and setFirstLaunchEvent default to doing nothing, so a subclass may leave them out;
 * the rest are abstract.
 */
package sdk.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public abstract class AnalyticsPlugin {
    /**
     * The manager calls this right after loading the plugins, passing the Application.
     */
    public abstract void applicationAttachBaseContext(Application application);

    public abstract void applicationOnCreate(Application application);

    public abstract void bonus(double value, int flag);

    public abstract void bonus(String a, int t, double b, int c);

    public abstract void buy(String fry, int b, double count);

    /**
     * Receives only names that do not start with "sdk_"; the manager sends "sdk_" names through
     * the map overload instead.
     */
    public abstract void event(Context context, String eventName);

    public abstract void event(Context context, String eventName, String label);

    /**
     * Through the manager's map overload each plugin gets its own copy, but limitedEvent and
     * eventValue give every plugin the same map object.
     */
    public abstract void event(Context context, String eventName, HashMap<String, String> parameters);

    public abstract void eventValue(Context context, String eventName, HashMap<String, String> parameters, int value);

    public abstract void failLevel(String levelName, String reason);

    public abstract void finishLevel(String levelName, String levelRank);

    /**
     * AnalyticsManager.init discards this result, so returning false does not keep the plugin from
     * receiving later calls.
     */
    public abstract boolean init(Context context);

    public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    public abstract void onCreate(Activity activity);

    public abstract void onDestroy(Activity activity);

    public void onPageEnd(String pageName){}

    public void onPageStart(String pageName){ }

    public abstract void onPause(Activity activity);

    public abstract void onResume(Activity activity);

    public abstract void pay(double param1, double param2, int param3);

    public abstract void pay(double amount, String item, int number, double price, int source);

    public abstract void profileSignIn(String identifier);

    public abstract void profileSignIn(String identifier, String provider);

    public abstract void profileSignOff();


    public void setFirstLaunchEvent(Context context, List<String> eventNames){}

    public abstract void setOpenGLContext(GL10 gl);

    public abstract void setPlayerLevel(int level);

    /**
     * 设置调试log
     */
    public abstract void setDebugMode(boolean isDebug);

    public abstract void startLevel(String level);

    public abstract void use(String name, int of, double count);
}
