/*
 * Routes each ad request by the param's type string to one of five per-format agents, which init
 * creates and every later call depends on. loadAD, openAD and clearTimeOutAd switch on the same
 * type strings: "splash", "msg", "plaque", "video" and "plaqueVideo". closeAD handles only "msg".
 * loadAD and openAD report unknown types as failures through the param. loadAdSource passes the
 * source's app id to the message agent only.
 */
package ad.baidu2;

import ad.baidu.BaiduFullScreenAgent;
import ad.baidu.BaiduMsgAgent;
import ad.baidu.BaiduSplashAd;
import ad.baidu.InterstitialAgent;
import ad.baidu.RewardVideoLoader;
import ad.baidu.SplashAgent;
import ad.manager.loader.AdParam;
import ad.manager.loader.AdPlatform;
import ad.manager.loader.AdSourceConfig;
import ad.manager.loader.AdViewProvider;
import app.image.MainHandler;

import android.app.Activity;
import android.util.Log;

public class BaiduAdAdapter  extends AdPlatform {
	public static String TAG = "ad-baidu";

	private BaiduMsgAgent msgAd;
	private BaiduSplashAd splashAd;
	private InterstitialAgent plaqueAd;
	private RewardVideoLoader rewardVideoAd;
	private BaiduFullScreenAgent plaqueVideoAd;

	@Override
	public void loadAD(AdParam param) {
		String type = param.getType();
		Log.i(TAG, "loadAD type " + type);
		switch (type) {
			// Splash and plaque loads are posted to the main handler and run 2000 ms later; the
			// other types load immediately on the calling thread.
			case "splash":
				MainHandler.handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						splashAd.loadSplash(param);
					}
				}, 2000);
				break;
			case "msg":
				msgAd.loadMsg(param);
				break;
			case "plaque":
				MainHandler.handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						plaqueAd.loadIntersitial(param);
					}
				}, 2000);
				break;
			case "video":
				rewardVideoAd.loadRewardVideo(param);
				break;
			case "plaqueVideo":
				plaqueVideoAd.loadFullScreenVideo(param);
				break;
			default:
				// Unknown type: the failure goes back through the param with empty codes, so the
				// caller's failure path still runs.
				param.onLoadFailed("","","","Adorix don't have this type Ad");
				break;
		}
	}

	@Override
	public void checkAD(AdParam param) {

	}

	@Override
	public void clearTimeOutAd(AdParam param) {
		String type = param.getType();
		// Types without a case, including "msg", fall through and nothing is cleared.
		switch (type) {
			case "splash":
				splashAd.clearTimeOutAd(param);
				break;
			case "plaque":
				plaqueAd.clearTimeOutAd(param);
				break;
			case "video":
				rewardVideoAd.clearTimeOutAd(param);
				break;
			case "plaqueVideo":
				plaqueVideoAd.clearTimeOutAd(param);
				break;
		}
	}

	@Override
	public void closeAD(AdParam param) {
		String type = param.getType();
		switch (type) {
			case "msg":
				msgAd.closeMsg(param);
				break;
			default:
				Log.i("baidu","没有该广告类型");
				break;
		}
	}

	@Override
	public boolean onBackPressed(){
		return false;
	};

	@Override
	public String getName() {
		return "baidu";
	}

	@Override
	public boolean init(Activity activity) {

		msgAd = new BaiduMsgAgent();
		splashAd = new BaiduSplashAd();
		plaqueAd = new InterstitialAgent();
		rewardVideoAd = new RewardVideoLoader();
		plaqueVideoAd = new BaiduFullScreenAgent();

		super.init(activity);
		return true;
	}

	@Override
	public void openAD(AdParam param, AdViewProvider provider) {
		String type = param.getType();
		Log.i(TAG, "openAD type " + type);
		switch (type) {
			case "splash":
				splashAd.openSplash(param, provider);
				break;
			case "msg":
				msgAd.openMsg(param, provider);
				break;
			case "plaque":
				plaqueAd.openIntersitial(param, provider);
				break;
			case "video":
				rewardVideoAd.openRewardVideo(param);
				break;
			case "plaqueVideo":
				plaqueVideoAd.openFullScreenVideo(param);
				break;
			default:
				// Reports the failure only if the request hasn't already finished or failed, so a
				// request that has ended is not reported a second time.
				if (!param.finished && !param.failed) {
					param.onOpenFailed("","","","Adorix doesn't have this type Ad");
				}
				break;
		}
	}

	@Override
	public void loadAdSource(AdSourceConfig config) {
		Log.i(TAG, "百度初始化");
		// Only the message agent receives the app id; the other agents get no configuration here.
		msgAd.init(config.getAppId());
	}

	public void openSplash(String type, String pData, String key, String unitId){
		Log.i(TAG, "百度开屏" + type);
		// Hands the splash off to the shared SplashAgent singleton; unitId is not passed on.
		SplashAgent.getInstance().openSplash(type, pData, key);
	}
}
