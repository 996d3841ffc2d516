/*
 * Binds the first ad of a loaded batch to an AdHolder. It attaches a listener that hides the
 * holder's label and tip views once the ad reports it is shown. It then shows the ad on the
 * holder's activity and keeps a showing flag on the context's owner in step with that display.
 * When the configured ad mode is 0, it also calls holder.showAd after a non-empty load. Load
 * failures are ignored.
 */
package com.app.sdk.ad.feed.playback;

import android.app.Activity;
import android.view.View;

import java.util.List;

import com.app.sdk.ad.feed.nativead.NativeAd;
import com.app.sdk.ad.feed.nativead.callback.AdListCallback;
import com.app.sdk.ad.feed.manager.AdManager;

public class BaseNotifyContentBinding implements AdListCallback {
    public final AdHolder holder;

    public BaseNotifyContentBinding(AdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onLoadFailed(int code, String message) {

    }

    @Override
    public void onAdsLoaded(List<NativeAd> adList) {
        // Only the first ad of the list is used; an empty list leaves the holder untouched and
        // skips showAd as well.
        if (!adList.isEmpty()) {
            holder.nativeAd = adList.get(0);
            if (null != holder.nativeAd) {
                holder.nativeAd.setAdListener(new NativeAd.NativeAdListener() {
                    @Override
                    public void onAdShow(NativeAd ad) {
                        // INVISIBLE rather than GONE keeps the label and tip occupying their
                        // layout space while the ad is displayed.
                        if (holder.adLabel != null) {
                            holder.adLabel.setVisibility(View.INVISIBLE);
                        }
                        if (holder.adTipView != null) {
                            holder.adTipView.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onAdClick(View view, NativeAd ad) {
                    }

                    @Override
                    public void onAdError(NativeAd ad, String error, int code) {

                    }

                    @Override
                    public void onAdTouch(NativeAd ad, float x, float y) {

                    }

                    @Override
                    public void onAdClickGuide(View view, NativeAd ad) {

                    }

                    @Override
                    public void onAdClose() {

                    }
                });
                // holder.context must be an ActivityContext, because it is cast without a check
                // before its activity is read.
                if (((ActivityContext) holder.context).getActivity() instanceof Activity) {
                    holder.nativeAd.show((Activity) ((ActivityContext) holder.context).getActivity(), new NativeAd.NativeAdShowListener() {
                        @Override
                        public void onShowStart() {
                            ((ActivityContext) holder.context).owner.showing = true;
                        }

                        @Override
                        public void onShowEnd() {
                            ((ActivityContext) holder.context).owner.showing = false;
                        }

                        @Override
                        public void onShowFailed(int errorCode, String errorMsg) {
                            ((ActivityContext) holder.context).owner.showing = false;
                            // On failure the container is emptied and the label and tip are made
                            // visible again, undoing what onAdShow hid.
                            if (null != holder.adContainer) {
                                holder.adContainer.removeAllViews();
                            }
                            if (holder.adLabel != null) {
                                holder.adLabel.setVisibility(View.VISIBLE);
                            }
                            if (holder.adTipView != null) {
                                holder.adTipView.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
            }


            //模式为 0 时，拉取后直接显示
            if (AdManager.getInstance().config.adMode == 0) {
                // With any other ad mode this callback does not call showAd.
                holder.showAd();
            }
        }
    }
}
