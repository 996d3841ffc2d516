/*
 * Holds the listeners that receive ad load and interaction callbacks. Load listeners are looked up
 * by an ad's strategy name. Interaction listeners are looked up first by the ad's numeric id and
 * then by strategy name, so a listener for one ad takes precedence over one for its strategy.
 * Callers get the shared instance through getRegistry.
 */
package ad.manager.loader;

import android.text.TextUtils;

import app.registry.ComponentRegistry;

import java.util.HashMap;

public class AdListenerRegistry extends ComponentRegistry {

    /**
     * 获取注册表实例
     *
     * @return AdListenerRegistry实例
     */
    public static AdListenerRegistry getRegistry() {
        // The cast relies on ComponentRegistry returning an instance of the requested class.
        return (AdListenerRegistry) ComponentRegistry.getInstance(AdListenerRegistry.class);
    }

    /**
     * 加载监听器集合（按策略名称）
     */
    public final HashMap<String, AdLoadListener> loadListeners = new HashMap<>();

    /**
     * 交互监听器集合（按策略名称）
     */
    public final HashMap<String, AdInteractionListener> listenersByAdId = new HashMap<>();

    /**
     * 交互监听器集合（按广告ID）
     */
    public final HashMap<Integer, AdInteractionListener> listenersById = new HashMap<>();

    /**
     * 获取加载监听器
     */
    public final AdLoadListener getLoadListener(AdParam ad) {
        // Returns null for a null ad or an empty strategy name, and also when no listener is
        // registered under that name.
        if (ad != null && !TextUtils.isEmpty(ad.getStrategyName())) {
            return loadListeners.get(ad.getStrategyName());
        }
        return null;
    }

    /**
     * 获取交互监听器
     */
    public final AdInteractionListener getInteractionListener(AdParam ad) {
        if (ad != null) {
            // An id map that is non-empty but lacks this id falls through to the strategy-name
            // map; for example, id 7 with a listener registered only for id 3 uses the strategy
            // entry.
            if (listenersById.size() > 0 && (listenersById.containsKey(ad.getId()))) {
                return listenersById.get(ad.getId());
            } else if (listenersByAdId.size() > 0 && !TextUtils.isEmpty(ad.getStrategyName())) {
                return listenersByAdId.get(ad.getStrategyName());
            }
        }
        return null;
    }

    /**
     * 加载监听器接口
     */
    public interface AdLoadListener {
        /**
         * 广告已发起请求
         */
        void onAdRequested();

        /**
         * 广告加载成功
         *
         * @param ad 加载成功的广告参数
         */
        void onAdLoaded(AdParam ad);

        /**
         * 广告加载失败
         *
         * @param errorInfo 错误信息
         */
        void onAdFailed(AdParam ad,AdErrorInfo errorInfo);
    }

    /**
     * 交互监听器接口
     */
    public interface AdInteractionListener {
        /**
         * 广告关闭
         */
        void onAdClosed(AdParam ad);

        /**
         * 广告加载成功
         */
        void onAdLoaded(AdParam ad);

        /**
         * 广告被点击
         */
        void onClicked(AdParam ad);

        /**
         * 广告展示
         */
        void onAdOpened(AdParam ad);

        void onAdError(AdParam ad,AdErrorInfo errorInfo);
    }
}
