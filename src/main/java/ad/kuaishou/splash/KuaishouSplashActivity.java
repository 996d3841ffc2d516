/*
 * Hosts the Kuaishou splash fragment, reporting its events to an AdParam looked up in AdCenter.
 * onCreate resolves the param, installs a listener that forwards clicks, exposure and show errors,
 * and adds the SDK's fragment to the container. When no param is found, clicks and shows are
 * reported by SplashAdLauncher.splashKey instead. The activity finishes on show end, skip, show
 * error, or when no ad or fragment is available. onDestroy closes the param.
 */
package ad.kuaishou.splash;

import ad.kuaishou.KuaishouLog;
import ad.kuaishou.agent.SplashAdLauncher;
import ad.manager.loader.AdCenter;
import ad.manager.loader.AdParam;
import app.feed.api.callback.AdLogUtil;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.kwad.sdk.R;
import com.kwad.sdk.api.KsSplashScreenAd;

/**
 * Shows the splash fragment for SplashAdLauncher.splashAd. The param is looked up by the "adParamId"
 * extra.
 */
public class KuaishouSplashActivity extends FragmentActivity {

	public int adParamId;
	public AdParam adParam;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kuaishou_splash_container);

		Intent intent = getIntent();
		// A missing extra gives id 0, and the lookup may return null. Every use of adParam below
		// checks for null.
		adParamId = intent.getIntExtra("adParamId", 0);
		adParam = AdCenter.getShared().getAdParam(adParamId);

		KsSplashScreenAd ad = SplashAdLauncher.splashAd;
		// With no loaded ad there is nothing to show: a failure is reported unless the param
		// already finished or failed, then the activity closes.
		if (ad == null) {
			if (adParam != null) {
				if (!adParam.finished && !adParam.failed) {
					adParam.onOpenFailed("", "", "", "adparam is null");
				}
			}
			finish();
			return;
		}

		KsSplashScreenAd.SplashScreenAdInteractionListener listener = new KsSplashScreenAd.SplashScreenAdInteractionListener() {
			@Override
			public void onAdClicked() {
				AdLogUtil.logInfo(KuaishouLog.TAG, "KSSplashActivity  开屏\u2f34onAdClicked");
				if (adParam != null) {
					adParam.onClicked2();
				} else {
					// Without a param, the click is still reported, keyed by the launcher's splash
					// key.
					AdParam.reportEvent("kuaishou", AdParam.AdStatus.CLICKED, SplashAdLauncher.splashKey);
				}
			}

			@Override
			public void onAdShowError(int i, String s) {
				AdLogUtil.logInfo(KuaishouLog.TAG, "KSSplashActivity  onAdShowError " + i + " extra " + s);
				if (adParam != null) {
					// The SDK's int error code is passed on as a string.
					adParam.openFail2(i + "", s);
				}
				finish();
			}

			@Override
			public void onAdShowStart() {
				AdLogUtil.logInfo(KuaishouLog.TAG, "KSSplashActivity  onAdShowStart");
				if (adParam != null) {
					adParam.reportExposure();
					// Exposure is reported before the param is marked shown.
					adParam.markShown();
				} else {
					AdParam.reportEvent("kuaishou", AdParam.AdStatus.SHOW, SplashAdLauncher.splashKey);
				}
			}

			@Override
			public void onAdShowEnd() {
				AdLogUtil.logInfo(KuaishouLog.TAG, "KSSplashActivity  onAdShowEnd");
				finish();
			}

			@Override
			public void onSkippedAd() {
				AdLogUtil.logInfo(KuaishouLog.TAG, "KSSplashActivity  onSkippedAd");
				finish();
			}

			@Override
			public void onDownloadTipsDialogShow() {
			}

			@Override
			public void onDownloadTipsDialogDismiss() {
			}

			@Override
			public void onDownloadTipsDialogCancel() {
			}

		};

		// The SDK builds its fragment bound to the listener; it replaces whatever is in the splash
		// container.
		Fragment fragmentHolder = ad.getFragment(listener);
		if (fragmentHolder != null) {
			FragmentManager fragmentManager = getSupportFragmentManager();
			FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
			fragmentTransaction.replace(R.id.splash_fragment_container, fragmentHolder, null);
			fragmentTransaction.commit();
		} else {
			// A missing fragment is handled the same way as a missing ad: report once, then
			// finish.
			if (adParam != null) {
				if (!adParam.finished && !adParam.failed) {
					adParam.onOpenFailed("", "", "", "fragment is null");
				}
			}
			finish();
		}
	}

	@Override
	public void onBackPressed() {
// 启动页不允许按back键退出
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		// onDestroy follows every finish above, so the param is closed on success, skip and
		// failure alike.
		if (adParam != null) {
			adParam.close();
		}
	}
}
