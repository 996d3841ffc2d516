/*
 * Fans analytics calls out to a list of plugins found at startup and mirrors some of them to
 * TrackManager. applicationAttachBaseContext scans XML assets for agentname entries and loads the
 * matching AnalyticsPlugin subclasses by reflection; until that has run, the forwarding methods
 * reach nothing. Most methods loop over the plugins in load order. The three event overloads, the
 * level methods and setPlayerLevel also go to trackInternal, which probes TrackManager once and
 * remembers whether it can be used. Events whose names start with "sdk_" first get elapsed-seconds
 * parameters computed from TimedComponent.
 */
package sdk.analytics;

import app.alias.AliasMap;
import app.image.KvStore;
import app.image.TimedComponent;
import app.registry.ComponentRegistry;
import app.track.TrackManager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.nat.vmn.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import javax.microedition.khronos.opengles.GL10;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class AnalyticsManager extends ComponentRegistry {

    /**
     * Filled only by loadPluginClass, in the order the names were found. Every forwarding method
     * walks it in that order, and nothing clears it or removes duplicates by class.
     */
    private final List<AnalyticsPlugin> plugins = new ArrayList<>();
    private int trackState = -1; // -1: unchecked, 0: unavailable, 1: available
    /**
     * Lets init run its body at most once per instance. It is set before the plugins are
     * initialised, so a nested call made from a plugin returns at once.
     */
    private boolean initialized = false;


    /**
     * Names starting with "sdk_" go through the map overload with elapsed-time parameters. All
     * other names, including null or empty ones, go to each plugin's two-argument event and to the
     * tracker with null params.
     */
    public void event(Context context, String eventName) {

        if (!TextUtils.isEmpty(eventName) && eventName.startsWith("sdk_")) {
            HashMap<String, String> params = new HashMap<>();
            // Needs a registered TimedComponent: requireNonNull throws NullPointerException if the
            // registry returns null. Its expiryMillis is used as the start time.
            TimedComponent manager = (TimedComponent) ComponentRegistry.getInstance(TimedComponent.class);
            Objects.requireNonNull(manager);
            long now = System.currentTimeMillis();
            long startTime = manager.expiryMillis;
            int time;
            // Gives whole seconds since the start time, truncated, and 0 when the start time is at
            // or after now. Example: a start 12,500 ms before now gives 12500 / 1000 = 12.
            if (now > startTime) {
                time = (int) ((now - startTime) / 1000L);
            } else {
                time = 0;
            }

            //计算广告时间
            if (time > 40) {
                // str_time is capped at 40 and flagged with time_error, while time always carries
                // the uncapped value. Example: 47 s gives str_time "40", time_error set and time
                // "47"; exactly 40 s gives str_time "40" with no flag.
                params.put("str_time", "40");
                params.put("time_error", "ad_time_error");//广告时间异常
            } else {
                params.put("str_time", time + "");
            }

            params.put("time", time + "");

            // The map overload copies these params and forwards them to the plugins and the
            // tracker, so the tracker also sees the time keys.
            event(context, eventName, params);
        } else {
            for (AnalyticsPlugin plugin : this.plugins) {
                plugin.event(context, eventName);
            }

            this.trackInternal(eventName, null);
        }
    }



    /**
     * Takes the text of the first agentname element in each .xml file under the asset folder that
     * AliasMap resolves. Duplicate names are dropped and first-seen order is kept, then each name
     * is loaded. An IOException, parser configuration or SAX error stops the scan at that file,
     * but names gathered before it are still loaded.
     */
    private void loadPlugins(Context context) {
        ArrayList agentNames = new ArrayList();

        try {
            String xmlDir = AliasMap.shared().resolve("wbTJFiles");
            String[] tmp = context.getAssets().list(xmlDir);
            // A missing or empty folder yields no names and so no plugins.
            if (tmp != null && tmp.length > 0) {
                InputStream istream;
                for(String file : tmp) {
                    if (file.endsWith(".xml")) {
                        istream = context.getAssets().open(xmlDir + "/" + file);
                        DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
                        try {
                            // Rejects DOCTYPE declarations when the parser supports this feature;
                            // otherwise parsing goes on without it.
                            builderFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                        } catch (ParserConfigurationException ignored) {
                            // feature not supported by this parser
                        }
                        Document document = builderFactory.newDocumentBuilder().parse(istream);
                        Element rootElement = document.getDocumentElement();
                        if (rootElement != null) {
                            // Only the first agentname element counts, and a file without one adds
                            // nothing.
                            Element agentNameElement = (Element)rootElement.getElementsByTagName("agentname").item(0);
                            if (agentNameElement != null && !agentNames.contains(agentNameElement.getTextContent())) {
                                agentNames.add(agentNameElement.getTextContent());
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        }

        Iterator iterator = agentNames.iterator();
        while(iterator.hasNext()) {
            String s = (String) iterator.next();
            //file匹配到对应的第三方
            this.loadPluginClass(s, context);
        }
    }

    /**
     * Loads clsname through this class's loader and keeps it only if it extends AnalyticsPlugin,
     * creating it with its no-argument constructor. Other classes are dropped. Any exception, such
     * as class not found, no accessible constructor or a constructor failure, is swallowed, so a
     * bad name just yields no plugin.
     */
    private void loadPluginClass(String clsname, Context context) {
        if (clsname != null) {
            ClassLoader loader = AnalyticsManager.class.getClassLoader();

            try {
                Class<AnalyticsPlugin> pluginCls = AnalyticsPlugin.class;
                Class<?> cls = loader.loadClass(clsname);
                if (pluginCls.isAssignableFrom(cls)) {
                    AnalyticsPlugin plugin = (AnalyticsPlugin)cls.newInstance();
                    this.plugins.add(plugin);
                }
            } catch (Exception e) {
                // plugins that cannot be loaded are skipped
            }

        }
    }


    public static AnalyticsManager getInstance() {
        return (AnalyticsManager) ComponentRegistry.getInstance(AnalyticsManager.class);
    }


    /**
     * Probes TrackManager only on the first call. The state is set to 0 before the probe, so any
     * Throwable leaves it at 0 and later calls skip tracking without retrying. A successful probe
     * sets 1, and every later call forwards. params may be null.
     */
    public void trackInternal(String eventName, HashMap<String, String> params) {
        if (this.trackState == -1) {
            this.trackState = 0;

            try {
                TrackManager.getInstance();
                this.trackState = 1;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        if (this.trackState == 1) {
            TrackManager.getInstance().trackEvent(eventName, params);
        }

    }

    /**
     * The activity and application hooks below reach only the plugins, in load order; none of them
     * sends anything to the tracker.
     */
    public void activityOnActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Iterator<AnalyticsPlugin> iterator = this.plugins.iterator();

        while(iterator.hasNext()) {
            ((AnalyticsPlugin) iterator.next()).onActivityResult(activity, requestCode, resultCode, data);
        }

    }

    public void activityOnCreate(Activity activity) {
        Iterator<AnalyticsPlugin> iterator = this.plugins.iterator();

        while(iterator.hasNext()) {
            ((AnalyticsPlugin) iterator.next()).onCreate(activity);
        }

    }

    public void activityOnDestroy(Activity activity) {
        Iterator<AnalyticsPlugin> iterator = this.plugins.iterator();

        while(iterator.hasNext()) {
            ((AnalyticsPlugin) iterator.next()).onDestroy(activity);
        }

    }

    public void activityOnPause(Activity activity) {
        Iterator<AnalyticsPlugin> iterator = this.plugins.iterator();

        while(iterator.hasNext()) {
            ((AnalyticsPlugin) iterator.next()).onPause(activity);
        }

    }

    public void activityOnResume(Activity activity) {
        Iterator<AnalyticsPlugin> iterator = this.plugins.iterator();

        while(iterator.hasNext()) {
            ((AnalyticsPlugin) iterator.next()).onResume(activity);
        }

    }

    /**
     * Must run before the other forwarding methods, because plugins exist only after loadPlugins.
     * Each call scans again and appends new instances. The application, not the context argument,
     * is used for asset access and is what the plugins receive.
     */
    public void applicationAttachBaseContext(Application application, Context context) {
        this.loadPlugins(application);
        Iterator<AnalyticsPlugin> iterator = this.plugins.iterator();
        while(iterator.hasNext()) {
            (iterator.next()).applicationAttachBaseContext(application);
        }

    }

    public void applicationOnCreate(Application application) {
        Iterator<AnalyticsPlugin> iteratro = this.plugins.iterator();
        while(iteratro.hasNext()) {
            (iteratro.next()).applicationOnCreate(application);
        }
    }

    /**
     * The bonus, buy, pay, use and profile methods reach only the plugins; no tracker event is
     * sent.
     */
    public void bonus(double v, int i) {
        Iterator<AnalyticsPlugin> iteratro = this.plugins.iterator();
        while(iteratro.hasNext()) {
            (iteratro.next()).bonus(v, i);
        }

    }

    public void bonus(String fromWhere, int i, double amount, int source) {
        Iterator<AnalyticsPlugin> iteratro = this.plugins.iterator();
        while(iteratro.hasNext()) {
            (iteratro.next()).bonus(fromWhere, i, amount, source);
        }

    }

    public void buy(String name, int of, double count) {
        Iterator<AnalyticsPlugin> iteratro = this.plugins.iterator();
        while(iteratro.hasNext()) {
            (iteratro.next()).buy(name, of, count);
        }

    }

    /**
     * A null label falls back to the two-argument overload, including its "sdk_" handling.
     * Otherwise the tracker gets a one-entry map, e.g. event(ctx, "share", "wx") tracks {"share":
     * "wx"}.
     */
    public void event(Context context, String eventName, String label) {
        if (label == null) {
            this.event(context, eventName);
        } else {
            Iterator<AnalyticsPlugin> iterator = this.plugins.iterator();
            while(iterator.hasNext()) {
                (iterator.next()).event(context, eventName, label);
            }

            HashMap<String, String> params = new HashMap<>(1);
            params.put(eventName, label);
            this.trackInternal(eventName, params);
        }
    }

    /**
     * new HashMap<>(parameters) throws NullPointerException on a null map. Each plugin and the
     * tracker get their own copy, so changes one makes to its map reach neither the caller nor the
     * others.
     */
    public void event(Context context, String eventName, HashMap<String, String> parameters) {
        HashMap<String, String> copy = new HashMap<>(parameters);
        Iterator<AnalyticsPlugin> iterator = this.plugins.iterator();

        while(iterator.hasNext()) {
            (iterator.next()).event(context, eventName, new HashMap<>(copy));
        }

        this.trackInternal(eventName, new HashMap<>(copy));
    }

    /**
     * Hands the caller's own map to every plugin and sends nothing to the tracker.
     */
    public void eventValue(Context context, String eventName, HashMap<String, String> parameters, int from) {
        Iterator<AnalyticsPlugin> iterator = this.plugins.iterator();
        while(iterator.hasNext()) {
            (iterator.next()).eventValue(context, eventName, parameters, from);
        }
    }

    /**
     * The level methods build tracker names by concatenation, e.g. failLevel("7", r) tracks
     * "sdk_fail_level_7" with null params. This bypasses event(), so no time keys are added
     * despite the "sdk_" prefix.
     */
    public void failLevel(String name, String reason) {
        Iterator<AnalyticsPlugin> iterator = this.plugins.iterator();

        while(iterator.hasNext()) {
            (iterator.next()).failLevel(name, reason);
        }

        this.trackInternal("sdk_fail_level_" + name, null);
    }

    public void finishLevel(String name, String rank) {
        Iterator<AnalyticsPlugin> iterator = this.plugins.iterator();

        while(iterator.hasNext()) {
            (iterator.next()).finishLevel(name, rank);
        }

        this.trackInternal("sdk_finish_level_" + name, null);
    }

    /**
     * Initialises every loaded plugin and ignores their boolean results, then fires launch events.
     * app_init_launch fires only while the stored flag is 0; the flag is set to 1 before the
     * event, so it fires once unless the store is reset. sdk_main_activity_init has the "sdk_"
     * prefix, so it needs a registered TimedComponent.
     */
    public void init(Context context) {
        if (!this.initialized) {
            this.initialized = true;
            Iterator<AnalyticsPlugin> iterator = this.plugins.iterator();

            while(iterator.hasNext()) {
                (iterator.next()).init(context);
            }

            if (KvStore.getInt2("sdk_app_init_launch", 0) == 0) {
                KvStore.putInt2("sdk_app_init_launch", 1);
                this.event(context, "app_init_launch");
            }
            this.event(context, "sdk_main_activity_init");

        }
    }

    /**
     * Adds four entries from Utils under wifissid, musicVolume, eleStatus and eleNumber,
     * overwriting any keys with those names. It then passes that same map object to every plugin
     * and sends no tracker event. A non-null args map is modified in place.
     */
    public void limitedEvent(Context context, String eventName, HashMap<String, String> args) {
        if (args == null) {
            args = new HashMap();
        }

        args.put("wifissid", Utils.getWifiSSID());
        args.put("musicVolume", Utils.getMusicVolume() + "");
        args.put("eleStatus", Utils.getChargeStatus() + "");
        args.put("eleNumber", Utils.getCurBatteryLev() + "");
        Iterator<AnalyticsPlugin> tmp = this.plugins.iterator();

        while(tmp.hasNext()) {
            ((AnalyticsPlugin) tmp.next()).event(context, eventName, args);
        }

    }

    /**
     * Plugins that keep the default no-op page hooks ignore these calls.
     */
    public void onPageEnd(String page) {
        Iterator<AnalyticsPlugin> iterator = this.plugins.iterator();
        while(iterator.hasNext()) {
            (iterator.next()).onPageEnd(page);
        }
    }

    public void onPageStart(String page) {
        Iterator<AnalyticsPlugin> iterator = this.plugins.iterator();
        while(iterator.hasNext()) {
            (iterator.next()).onPageStart(page);
        }
    }

    public void pay(double param1, double param2, int param3) {
        Iterator<AnalyticsPlugin> iterator = this.plugins.iterator();

        while(iterator.hasNext()) {
            (iterator.next()).pay(param1, param2, param3);
        }

    }

    public void pay(double amount, String item, int number, double price, int source) {
        Iterator<AnalyticsPlugin> iterator = this.plugins.iterator();

        while(iterator.hasNext()) {
            (iterator.next()).pay(amount, item, number, price, source);
        }

    }

    public void profileSignIn(String identifier) {
        Iterator<AnalyticsPlugin> iterator = this.plugins.iterator();

        while(iterator.hasNext()) {
            (iterator.next()).profileSignIn(identifier);
        }

    }

    public void profileSignIn(String identifier, String provider) {
        Iterator<AnalyticsPlugin> iterator = this.plugins.iterator();

        while(iterator.hasNext()) {
            (iterator.next()).profileSignIn(identifier, provider);
        }

    }

    public void profileSignOff() {
        Iterator<AnalyticsPlugin> iterator = this.plugins.iterator();

        while(iterator.hasNext()) {
            (iterator.next()).profileSignOff();
        }

    }

    /**
     * The plugin default is a no-op, so only plugins that override it make use of eventConfig.
     */
    public void setFirstLaunchEvent(Context context, List<String> eventConfig) {
        Iterator<AnalyticsPlugin> iterator = this.plugins.iterator();

        while(iterator.hasNext()) {
            (iterator.next()).setFirstLaunchEvent(context, eventConfig);
        }

    }

    public void setOpenGLContext(GL10 gl) {
        Iterator<AnalyticsPlugin> iterator = this.plugins.iterator();

        while(iterator.hasNext()) {
            (iterator.next()).setOpenGLContext(gl);
        }

    }

    /**
     * Example: rank 5 is tracked as "sdk_player_level_5" with null params.
     */
    public void setPlayerLevel(int rank) {
        Iterator<AnalyticsPlugin> iterator = this.plugins.iterator();

        while(iterator.hasNext()) {
            (iterator.next()).setPlayerLevel(rank);
        }

        this.trackInternal("sdk_player_level_" + rank, null);
    }

    /**
     * Example: startLevel("2") tracks "sdk_start_level_2" with null params and no time keys.
     */
    public void startLevel(String name) {

        Iterator<AnalyticsPlugin> iterator = this.plugins.iterator();
        while(iterator.hasNext()) {
            (iterator.next()).startLevel(name);
        }

        this.trackInternal("sdk_start_level_" + name, null);
    }

    public void use(String name, int of, double count) {
        Iterator<AnalyticsPlugin> iterator = this.plugins.iterator();

        while(iterator.hasNext()) {
            (iterator.next()).use(name, of, count);
        }

    }
}
