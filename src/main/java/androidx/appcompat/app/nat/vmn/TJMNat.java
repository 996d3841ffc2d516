/*
 * Static wrappers that forward analytics calls unchanged to the AnalyticsManager singleton. The
 * event calls and setFirstLaunchEvent also pass the application context from CoreManager. The
 * page, profile, level and economy calls pass only their own arguments. The class holds no state,
 * so each call is independent.
 */
package androidx.appcompat.app.nat.vmn;

import sdk.analytics.AnalyticsManager;
import app.stats.launch.CoreManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/**
 * 统计分析相关的接口
 */
public final class TJMNat {
    public static void event(String eventId) {
        // The context is fetched from CoreManager on every call rather than cached.
        AnalyticsManager.getInstance().event(CoreManager.getCoreManager().getContext(), eventId);
    }

    public static void event(String eventId, String label) {
        AnalyticsManager.getInstance().event(CoreManager.getCoreManager().getContext(), eventId, label);
    }

    public static void event(String eventId, HashMap<String, String> params) {
        AnalyticsManager.getInstance().event(CoreManager.getCoreManager().getContext(), eventId, params);
    }

    /**
     * Like the map overload of event, but also passes an int value with the parameters.
     */
    public static void eventValue(String eventId, HashMap<String, String> params, int value) {
        AnalyticsManager.getInstance().eventValue(CoreManager.getCoreManager().getContext(), eventId, params, value);
    }

    public static void onPageStart(String pageName) {
        AnalyticsManager.getInstance().onPageStart(pageName);
    }

    public static void onPageEnd(String pageName) {
        AnalyticsManager.getInstance().onPageEnd(pageName);
    }

    public static void profileSignIn(String userId) {
        AnalyticsManager.getInstance().profileSignIn(userId);
    }

    public static void profileSignIn(String userId, String provider) {
        AnalyticsManager.getInstance().profileSignIn(userId, provider);
    }

    public static void profileSignOff() {
        AnalyticsManager.getInstance().profileSignOff();
    }

    public static void setPlayerLevel(int level) {
        AnalyticsManager.getInstance().setPlayerLevel(level);
    }

    public static void startLevel(String level) {
        AnalyticsManager.getInstance().startLevel(level);
    }

    public static void finishLevel(String level, String reason) {
        AnalyticsManager.getInstance().finishLevel(level, reason);
    }

    public static void failLevel(String level, String reason) {
        AnalyticsManager.getInstance().failLevel(level, reason);
    }

    /**
     * 购买虚拟物品
     *
     * @param item   虚拟物品名称
     * @param amount 虚拟物品数量
     * @param price  虚拟物品单价
     */
    public static void buy(String item, int amount, double price) {
        // Item, amount and unit price are passed through without validation.
        AnalyticsManager.getInstance().buy(item, amount, price);
    }

    /**
     * 消耗虚拟物品
     *
     * @param item   虚拟物品
     * @param amount 虚拟物品数量
     * @param price  虚拟物品单价
     */
    public static void use(String item, int amount, double price) {
        AnalyticsManager.getInstance().use(item, amount, price);
    }

    public static void bonus(String item, int amount, double price, int source) {
        // Two bonus overloads exist: this one rewards an item with amount and price; the other
        // rewards a coin amount. Both carry a source code.
        AnalyticsManager.getInstance().bonus(item, amount, price, source);
    }

    public static void bonus(double coin, int source) {
        AnalyticsManager.getInstance().bonus(coin, source);
    }

    public static void pay(double cash, String item, int amount, double price, int source) {
        // The first pay overload records cash together with a purchased item; the second records
        // cash together with a coin amount.
        AnalyticsManager.getInstance().pay(cash, item, amount, price, source);
    }

    public static void pay(double cash, double coin, int source) {
        AnalyticsManager.getInstance().pay(cash, coin, source);
    }

    /**
     * 首次激活事件登陆
     */
    public static void setFirstLaunchEvent(HashMap<String, String> hashMap) {
        // Only the map's keys are forwarded and its values are dropped. For example,
        // {"a":"1","b":"2"} becomes the list [a, b], in HashMap iteration order rather than
        // insertion order.
        Set<String> keySet = hashMap.keySet();
        ArrayList<String> list = new ArrayList<>();
        list.addAll(keySet);
        AnalyticsManager.getInstance().setFirstLaunchEvent(CoreManager.getCoreManager().getContext(), list);
    }


}
