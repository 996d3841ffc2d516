package androidx.appcompat.app.nat.vmn;

import app.track.TrackManager;

import java.util.HashMap;

/**
 * 统计用Native调用接口
 */
public final class TMNat
{
    /**
     * Not instantiable; every member is static.
     */
    private TMNat() { }

    /**
     * 初始化
     */
    public static native void init();

    /**
     * 自定义统计接口
     *
     * @param msg 自定义内容
     * @param param 自定义参数
     */
    public static void event(String msg, String param) {
        TrackManager.getInstance().event(msg, param);
    }

    /**
     * 自定义统计接口
     *
     * @param msg 自定义内容
     * @param param 自定义参数的hashMap
     */
    public static void event(String msg, HashMap<String, String> param) {
        TrackManager.getInstance().event(msg, param);
    }

    /**
     * 购买数据统计接口
     */
    public static void pay(double currencyAmount, String currency, int gameCurrency, double rewardAmount, int buyType) {
        // All five values are forwarded unchanged; no range or currency check is done here.
        TrackManager.getInstance().pay(currencyAmount, currency, gameCurrency, rewardAmount, buyType);
    }

    /**
     * 充值统计接口
     *
     * @param currencyAmount 货币金额
     * @param gameCurrency 虚拟货币数
     * @param rewardType 赠送虚拟货币类型
     */
    public static void pay(double currencyAmount, double gameCurrency, int rewardType) {
        // This overload differs from the five-argument one by a double gameCurrency and no
        // currency code.
        TrackManager.getInstance().pay(currencyAmount, gameCurrency, rewardType);
    }

}
