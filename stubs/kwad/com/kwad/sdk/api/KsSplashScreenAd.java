// Stand-in for the Kuaishou ad SDK (com.kwad.sdk), which no registry here serves.
// A splash ad: its fragment shows the placeholder, reports the show start when on screen and the
// show end when the placeholder time is over.
package com.kwad.sdk.api;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import standin.ad.AdClock;
import standin.ad.PlaceholderAdView;

public class KsSplashScreenAd {
    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String message);

        void onAdShowEnd();

        void onAdShowStart();

        void onSkippedAd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();
    }

    public int getECPM() { return 0; }

    public void setBidEcpm(int ecpm) {
    }

    public boolean isAdEnable() { return true; }

    public Fragment getFragment(SplashScreenAdInteractionListener listener) {
        return new SplashFragment(listener);
    }

    /** The fragment the app puts on screen. */
    public static class SplashFragment extends Fragment {
        private final SplashScreenAdInteractionListener listener;

        public SplashFragment() {
            this(null);
        }

        SplashFragment(SplashScreenAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            PlaceholderAdView view = new PlaceholderAdView(inflater.getContext());
            SplashScreenAdInteractionListener l = listener;
            if (l != null) {
                view.setOnClickListener(v -> l.onAdClicked());
                view.setOnShown(() -> {
                    l.onAdShowStart();
                    AdClock.later(AdClock.VIDEO_MS, l::onAdShowEnd);
                });
            }
            return view;
        }
    }
}
