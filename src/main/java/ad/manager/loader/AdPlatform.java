/*
 * Base class for an ad platform adapter. The application and activity lifecycle hooks do nothing
 * by default, init reports success and getNativeAd returns null. Subclasses must supply loading,
 * opening, checking, closing, a name and cleanup of timed-out ads. Tasks in this package drive it:
 * LoadAdSourceTask calls loadAdSource, LoadAdTask and LoadAdDirectTask call loadAD, and
 * ClearTimeoutTask calls clearTimeOutAd.
 */
package ad.manager.loader;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import ad.nativeui.MixNativeAd;

public abstract class AdPlatform {

    public void applicationOnCreate(Application application) {
    }


    public void applicationAttachBaseContext(Application application, Context context) {
    }

    public void onStart() {
    }

    public void onRestart() {
    }

    public void onResume() {

    }

    /**
     * Returns false unless a subclass overrides it.
     */
    public boolean onBackPressed() {
        return false;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onNewIntent(Intent intent) {
    }


    public void onPause() {
    }

    public void onDestroy() {
    }

    /**
     * 初始化接口
     */
    public boolean init(Activity context) {
        return true;
    }

    /**
     * 加载广告源
     *
     * @param slot 广告配置
     */
    public abstract void loadAdSource(AdSourceConfig slot);

    /**
     * 加载广告
     *
     * @param info 广告配置
     */
    public abstract void loadAD(AdParam info);

    /**
     * 直接拉取并且显示广告
     *
     * @param ad 广告参数
     */
    public void loadAndShowAD(AdParam ad) {
    }

    /**
     * 打开广告
     *
     * @param adParam     广告配置
     * @param viewProvider 广告容器代理
     */
    public abstract void openAD(AdParam adParam, AdViewProvider viewProvider);

    /*
    * 检查广告
    * */
    public abstract void checkAD(AdParam adParam);

    /**
     * 关闭广告
     *
     * @param ad 广告参数
     */
    public abstract void closeAD(AdParam ad);


    public abstract String getName();

    /**
     * Called from ClearTimeoutTask, which catches and logs anything this throws.
     */
    public abstract void clearTimeOutAd(AdParam param);


    public MixNativeAd getNativeAd(AdParam param) {
        return null;
    }

}
