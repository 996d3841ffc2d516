/*
 * Binds one ad item of a vertical video feed and drives its playback, cards and reporting.
 * bindViews and onBindData reset per-item state and find views, then either request the ad through
 * AdManager or call bindAdCards. bindAdCards fills the small card, big card and overlay, registers
 * click views, and hands off to playVideoAd, which plays the video in the in-app DPPlayerView when
 * isSdkPlayerSupported passes and otherwise embeds the ad's own view in playerFrame.
 * playerListener turns player callbacks into start, pause, continue, complete and error reports
 * and drives card reveals by play time. The lifecycle overrides stop and restart playback and
 * pause and resume delayTimer, sharing the flags endcardReady, endcardVisible, adPaused and
 * detached with the listener, and release undoes all of it.
 */
package app.draw.comment;

import ads.model.AdCenter;
import ads.model.AdDataHolder;
import ads.model.AdEventBus;
import ads.model.AdManager;
import ads.model.AdRequest;
import app.eventbus.Event;
import app.eventbus.EventBus;
import app.eventbus.EventSubscriber;
import app.event.model.CodeFlagEvent;
import solvevik.utils.SolveVikUtils;
import app.image.ImageLoader;
import app.image.ImageRequest;
import ad.slot.CustomVideoWrapper;
import app.video.model.AdInfo;
import sdk.shared.common.internal.core.event.EventReporter;
import app.stream.setting.ConfigManager;
import app.ui.support.DisplayUtils;
import app.ui.support.Logger;
import solvevik.core.content.impl.ui.player.VideoListener;
import app.util.bytes2.StringHelper;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPCircleImage;
import com.bytedance.sdk.dp.core.view.DPDrawAdCommLayout;
import com.bytedance.sdk.dp.core.vod.DPPlayerView;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Per-item state lives in public fields because helper listeners such as LoadResultListener,
 * ExpandToggleListener, CountdownListener and EndcardReplayClick receive this holder and work on
 * it directly.
 */
public class DrawAdHolder2 extends BaseAdFragment {


    /**
     * View returned by adModel.getView() on the non-SDK path and placed in playerFrame; onAdResume
     * searches it for the EmptyView child.
     */
    public View                    adView;
    public DPPlayerView            playerView;
    /**
     * fadeAnimation is created once by getFadeInAnimation and reused for every fade-in this holder
     * starts.
     */
    public Animation               fadeAnimation,slideAnimation;
    public FrameLayout             playerFrame;
    public DPDrawAdCommLayout      commLayout;
    public ViewGroup               bigCardLayout;
    public ViewGroup               smallCardLayout;
    public FrameLayout             overlayLayout;
    public DPCircleImage           avatarView;
    /**
     * Endcard timer: onPlayComplete starts it, onAdHide pauses it, onAdDestroy resumes it, and
     * onAdResume and release reset it. onAdDestroy also reads its pendingMessage to see whether it
     * is idle.
     */
    public final DelayTimer delayTimer = new DelayTimer();
    /**
     * onFirstDelay clicks the overlay, which fires its EndcardReplayClick. onSecondDelay asks the
     * page to scroll to the next item. release nulls the timer callback so neither can run after
     * teardown.
     */
    public final DelayTimer.TimerCallback timerCallback = new DelayTimer.TimerCallback() {
        // Runs when the timer's first delay expires. Clicking the overlay goes through the same
        // listener a user tap would reach.
        @Override
        public void onFirstDelay() {
            if (overlayLayout != null) {
                overlayLayout.performClick();
            }
        }
        @Override
        public void onSecondDelay() {
            // slideDownSent is set before scrolling so that reportEndcardLeave can report the
            // slide-down as timer driven (ad_slidedown 1) rather than user driven.
            if (drawListener != null) {
                slideDownSent = true;
                ((PageListener) drawListener).scrollToNext(true);
            }
        }
    };
    /**
     * The loaded ad. It is null until the load completes, and release sets it back to null, so
     * onBindData uses it to choose between loading and binding.
     */
    public AdCenter adModel;
    /**
     * detachedView and parentContainer hold the SDK's EmptyView and its parent. onAdResume removes
     * the view, and onAdPause puts it back.
     */
    public View detachedView;
    public ViewGroup parentContainer;
    public LinearLayout sourceLayout;
    /**
     * Set by onAdHide and consumed once by onAdDestroy, which then decides whether to restart
     * playback.
     */
    public volatile boolean pendingResume;
    public Button videoAdButton;
    public AdInfo adData;
    /**
     * True once a pause has been reported. onBufferUpdate needs it before reporting a continue,
     * and onAdResume skips a second pause report while it is set.
     */
    public boolean adPaused;
    /**
     * Chooses between the mid-play error report and the start error report in onError. onPlayPause
     * sets it and onAdResume clears it.
     */
    public boolean videoStarted;
    /**
     * playVideoAd starts playback only while this is true. onAdPause and onAdDestroy set it, and
     * onAdResume and onAdHide clear it.
     */
    public boolean isShowing = false;
    public int playedCount;
    /**
     * Furthest play position reached, in the same units as adModel.getPlayTime() (the code
     * compares it against values in milliseconds).
     */
    public long playPosition;
    /**
     * These flags make each card stage in updateAdProgressUi fire only once until resetFlags or
     * onBindData clears them.
     */
    public boolean smallCardShown;
    public boolean bigCardShown;
    public boolean smallCardAnimated;
    public boolean smallCardAnimating;
    /**
     * True while the endcard takes the place of playback. It suppresses pause reports, the break
     * report in release, and the automatic restart in onAdDestroy.
     */
    public boolean endcardVisible;
    /**
     * Gate for onPlayPause: it must be true for that callback to report a start rather than stop
     * the player.
     */
    public boolean endcardReady;
    public boolean released = false;
    public AdRequest adRequest;
    public DPWidgetDrawParams drawParams;
    public boolean slideDownSent = false;
    public boolean endcardReported = false;
    public ImageView overlayIcon;
    public Button    overlayButton;
    public TextView  bigCardTitle;
    public TextView  overlayDesc;
    public RelativeLayout buttonLayout;
    public ImageView coverImage;
    public ImageView playIcon;
    /**
     * position is this item's adapter position, matched against CodeFlagEvent.code and the
     * fragment's currentPosition. adPosition is only passed to DrawFragment.getBottomMargin.
     */
    public int position;
    /**
     * Set when onAdResume stops the SDK player and cleared on the next reported start. While it is
     * set, a -41 buffer update sends no continue report.
     */
    public boolean detached;
    public Button bigCardButton;

    /**
     * Marks that playback actually started. release sends a break report only when this is set.
     */
    public volatile boolean videoPrepared;
    public DrawPagerAdapter.DrawListener drawListener;
    public int adPosition;

    /**
     * Each callback casts drawListener to PageListener, so the listener passed to the constructor
     * must be one for these calls to work.
     */
    public VideoListener playerListener = new VideoListener() {
        @Override
        public void onPlayStart() {
            videoPrepared = true;
        }

        @Override
        public void onPlayPause() {
            // onShown is called on every pause callback, before the endcardReady check and whether
            // or not the start is then reported.
            if (drawListener != null) {
                ((PageListener) drawListener).onShown();
            }
            if (!endcardReady) {
                // Until startPlayback has set endcardReady, this callback only calls
                // playerView.stop(). After that it reports the start and clears the pause, detach
                // and endcard flags. onAdHide and the SDK branch of onAdResume clear endcardReady
                // again.
                playerView.stop();
            } else {
                // Start reporting needs an ad holder, which is cast to CustomVideoWrapper to reach
                // the SDK's custom video. The page's first-draw report goes through the same
                // holder check.
                if (adModel != null && adModel.getHolder() != null) {
                    TTFeedAd.CustomizeVideo customVideo = ((CustomVideoWrapper) adModel.getHolder()).customVideo;
                    if (customVideo != null) {
                        customVideo.reportVideoAutoStart();
                    }
                    notifyPlayStart(DrawAdHolder2.this);
                    if (drawListener != null) {
                        ((PageListener) drawListener).reportFirstDraw(adData);
                    }
                }
                // Clearing adPaused and detached here lets later buffer updates report pause and
                // continue again for this run.
                adPaused = false;
                detached = false;
                endcardVisible = false;
                videoPrepared = true;
                videoStarted = true;
                if (drawListener != null) {
                    AdVideoEvents videoEvents = ((PageListener) drawListener).drawFragment.videoEvents;
                    if (videoEvents != null) {videoEvents.notifyPlay();}
                }
            }
        }

        @Override
        public void onPlayComplete() {
            // delayedTime is endcardDelay seconds converted to ms, and only when isOptionFive
            // holds. For example, endcardDelay 3 gives 3000 and a visible overlay, while
            // isOptionFive false gives 0 and hides the overlay.
            adPaused=false;
            if (overlayLayout != null) {
                boolean useEndActionConfig = ConfigManager.getInstance().isOptionFive();
                int displayOption = ConfigManager.getInstance().setting.endcardMode;
                int delayedTime = useEndActionConfig
                        ? ConfigManager.getInstance().setting.endcardDelay * 1000
                        : 0;
                final boolean isOverLayVisible = useEndActionConfig
                        && delayedTime > 0;
                // ad_endcard_show is reported only when the overlay is actually made visible.
                overlayLayout.setVisibility(isOverLayVisible ? View.VISIBLE : View.GONE);
                if (isOverLayVisible) {
                    AdEventBus bus = AdEventBus.getInstance();
                    AdRequest request = adRequest;
                    AdInfo adInfoBean = adData;
                    EventReporter reporter = new EventReporter(
                            bus.getCategory(request),
                            "ad_endcard_show",
                            bus.getScene(request),
                            request == null ? null : request.extras
                    );
                    reporter.put("ad_id", bus.getAdId(request));
                    reporter.put("request_id", adInfoBean != null ? adInfoBean.title : "");
                    reporter.put("ad_ad_id", adInfoBean != null ? adInfoBean.appName : "");
                    reporter.put("ad_cid", adInfoBean != null ? adInfoBean.brand : "");
                    reporter.send();
                    Logger.debug("sendEndcardShow ad id = " + (request != null ? request.type : null));
                }
                // endcardMode 0 shows the endcard without a timer. Mode 1 starts the timer and
                // leaves endcardVisible false, so pause reports continue. Mode 2 starts the timer
                // with the endcard visible. Any other value leaves endcardVisible as it was.
                if (displayOption == 0) {
                    endcardVisible = true;
                } else if (displayOption == 1) {
                    endcardVisible = false;
                    delayTimer.start(timerCallback, displayOption, delayedTime);
                } else if (displayOption == 2) {
                    endcardVisible = true;
                    delayTimer.start(timerCallback, displayOption, delayedTime);
                }
            }
            // Cards are hidden at completion only under the same isOptionFive setting that allows
            // the overlay.
            if (ConfigManager.getInstance().isOptionFive()) {
                hideCards();
            }
            if (adModel != null) {
                // This overwrites the furthest-position value with the ad's reported play time,
                // which later reports then use.
                playPosition = adModel.getPlayTime();
                //播放完成
                if (adModel.getHolder() != null) {
                    TTFeedAd.CustomizeVideo customVideo = ((CustomVideoWrapper) adModel.getHolder()).customVideo;
                    if (customVideo != null) {
                        customVideo.reportVideoFinish();
                    }
                    notifyPlayComplete(DrawAdHolder2.this);
                }
            }

            if (drawListener != null) {
                AdVideoEvents videoEvents = ((PageListener) drawListener).drawFragment.videoEvents;
                if (videoEvents != null) {videoEvents.notifyComplete();}
            }
        }

        @Override
        public void onError(int what, String extra, Throwable error) {
            // The icon cover is shown before any reporting, so the item still has a picture even
            // when no ad holder exists.
            showCover();
            if (adModel != null && adModel.getHolder() != null) {
                // Errors after a reported start go out with the last furthest position. Earlier
                // errors go out as start errors. In both calls the what code fills both code
                // arguments, and extra and error are not forwarded.
                if (videoStarted) {
                    // 广告播放过程中的错误上报
                    AdCenter.AdMarker holder = adModel.getHolder();
                    long currentPosition = playPosition;
                    TTFeedAd.CustomizeVideo customVideo = ((CustomVideoWrapper) holder).customVideo;
                    if (customVideo != null) {
                        customVideo.reportVideoError(currentPosition, what, what);
                    }
                } else {
                    // 广告开始播放的错误上报
                    TTFeedAd.CustomizeVideo customVideo = ((CustomVideoWrapper) adModel.getHolder()).customVideo;
                    if (customVideo != null) {
                        customVideo.reportVideoStartError(what, what);
                    }
                }
            }
            if (drawListener != null) {
                AdVideoEvents videoEvents = ((PageListener) drawListener).drawFragment.videoEvents;
                if (videoEvents != null) {videoEvents.notifyError();}
            }
        }

        @Override
        public void onInfo(int what, int extra) {
        }

        @Override
        public void onBufferUpdate(int what, int extra) {
            // On -42 with no endcard, a pause is reported with playPosition and adPaused is set.
            // adPaused is set even when no ad holder exists to report to.
            if (what == -42 && !endcardVisible) {
                if (adModel != null && adModel.getHolder() != null) {
                    CustomVideoWrapper holder = (CustomVideoWrapper) adModel.getHolder();
                    holder.reportPause(playPosition);
                    notifyPlayPause();
                }
                adPaused = true;
                if (drawListener != null) {
                    AdVideoEvents videoEvents = ((PageListener) drawListener).drawFragment.videoEvents;
                    if (videoEvents != null) {videoEvents.notifyPause();}
                }
            } else if (what == -41) {
                // On -41, a continue is reported only after a pause and not while detached.
                // adPaused is cleared only inside the holder branch, so without a holder the flag
                // stays set.
                if (adPaused && !detached) {
                    if (adModel != null && adModel.getHolder() != null) {
                        long currentPosition = playPosition;
                        TTFeedAd.CustomizeVideo customVideo = ((CustomVideoWrapper) adModel.getHolder()).customVideo;
                        if (customVideo != null) {
                            customVideo.reportVideoContinue(currentPosition);
                        }
                        notifyPlayContinue(DrawAdHolder2.this);
                        adPaused = false;
                    }
                    if (drawListener != null) {
                        AdVideoEvents videoEvents = ((PageListener) drawListener).drawFragment.videoEvents;
                        if (videoEvents != null) {videoEvents.notifyContinue();}
                    }
                }
            }
        }

        @Override
        public void onPositionChanged(long position) {
            if (adModel != null) {
                // The ad's getPlayTime() is passed as the duration argument, so card stages depend
                // on it reaching 12000.
                updateAdProgressUi(DrawAdHolder2.this, position, adModel.getPlayTime());
            }
            // playPosition only moves forward, so it holds the furthest position reached. That
            // value goes into the pause, continue, error and break reports. bindViews and onBindData
            // reset it to 0, and onPlayComplete overwrites it with getPlayTime().
            if (playPosition < position) {
                playPosition = position;
            }

        }

    };

    /**
     * loadAdView registers this subscriber and release removes it. A CodeFlagEvent for this item's
     * position hides the player frame when its flag is true and shows it when false. Any
     * exception, for example playerFrame still being null, is swallowed.
     */
    public EventSubscriber eventSubscriber = new EventSubscriber() {
        @Override
        public void onEvent(Event event) {
            try {
                if (event instanceof CodeFlagEvent) {
                    CodeFlagEvent flagEvent = (CodeFlagEvent) event;
                    if (position == flagEvent.code) {
                        playerFrame.setVisibility(flagEvent.flag ? View.INVISIBLE : View.VISIBLE);
                    }
                }
            } catch (Throwable ignored) {
            }
        }
    };

    // 广告相关参数
    public DrawAdHolder2(int adPosition, AdRequest adRequest, DrawPagerAdapter.DrawListener drawListener, DPWidgetDrawParams drawParams) {
        // The constructor only stores its arguments. Views and per-item state come later from
        // bindViews and onBindData.
        this.adPosition = adPosition;
        this.adRequest = adRequest;
        this.drawListener = drawListener;
        this.drawParams = drawParams;
    }


    @Override
    public void bindViews(Object data, int position, View adRoot) {
        // This resets the per-item state and finds the views that onBindData and the card loaders
        // rely on.
        adData = (AdInfo) data;
        this.position = position;
        released = false;
        playedCount = 0;
        playPosition = 0;
        endcardReady = false;
        videoPrepared = false;
        slideDownSent = false;
        endcardReported = false;

        // Only these views are found here. The card child views are looked up later, in
        // loadSmallCard, loadBigCard and loadOverlayCard.
        playIcon = adRoot.findViewById(R.id.ttdp_draw_item_video_ad_play);
        coverImage = adRoot.findViewById(R.id.ttdp_draw_item_video_ad_cover);
        playerView = adRoot.findViewById(R.id.ttdp_draw_item_ad_player);
        playerFrame = adRoot.findViewById(R.id.ttdp_draw_item_ad_frame);
        commLayout = adRoot.findViewById(R.id.ttdp_draw_item_ad_comm_layout);
        smallCardLayout = adRoot.findViewById(R.id.ttdp_draw_item_video_ad_small_card_layout);
        bigCardLayout = adRoot.findViewById(R.id.ttdp_draw_item_video_ad_big_card_layout);
        overlayLayout = adRoot.findViewById(R.id.ttdp_draw_item_video_ad_over_layout);
    }

    @Override
    public void onBindData(boolean isViewReused, Object data, int position, View adRoot) {
        adData = (AdInfo) (data);
        // A reused view still holds the previous item's player state, so the player is reloaded
        // before the new item binds.
        if (isViewReused) {
            playerView.reload();
        }

        this.position = position;
        released = false;
        playedCount = 0;
        playPosition = 0;
        endcardReady = false;
        videoPrepared = false;
        smallCardShown = false;
        slideDownSent = false;
        endcardReported = false;
        // Unlike bindViews, this also clears the card-stage flags, so updateAdProgressUi can
        // replay its fades for the new item.
        resetFlags();


        //设置底部偏移
        int bottomOffset = DrawFragment.getBottomMargin(adPosition,drawParams.mBottomOffset);

        // The same bottom offset, in dp, goes to the comm layout and to the card margins below.
        commLayout.oOOOO(bottomOffset);
        int offsetPx = DisplayUtils.dp2px(bottomOffset);
        // Negative offsets become 0 and the margin is capped at half the screen height. For
        // example, with a 2000px screen an offset of 1200px becomes 1000px. DisplayUtils.init runs
        // first so screenHeight is set.
        int margin = offsetPx >= 0 ? offsetPx : 0;
        DisplayUtils.init(SolveVikUtils.appContext);
        margin = Math.min(margin, DisplayUtils.screenHeight / 2);

        ViewGroup.MarginLayoutParams smallCardMargin = (ViewGroup.MarginLayoutParams) smallCardLayout.getLayoutParams();
        // The small card sits 36dp above the offset margin and the big card 12dp above it, so they
        // stack without overlapping the bottom area.
        smallCardMargin.bottomMargin = margin + DisplayUtils.dp2px(36);
        smallCardLayout.setLayoutParams(smallCardMargin);

        ViewGroup.MarginLayoutParams bigCardMargin = (ViewGroup.MarginLayoutParams) bigCardLayout.getLayoutParams();
        bigCardMargin.bottomMargin = margin + DisplayUtils.dp2px(12);
        bigCardLayout.setLayoutParams(bigCardMargin);
        commLayout.setClickDrawListener(drawListener);

        // With no ad yet, it is requested asynchronously through LoadResultListener. Otherwise the
        // cards are bound at once. release nulls adModel, so a recycled holder always loads again.
        if (adModel == null) {
            AdDataHolder holder = new AdDataHolder();
            // The load request carries adData.dspName as its title. LoadResultListener is given
            // this holder and the position so it can bind once the ad arrives.
            holder.title = adData.dspName;
            AdManager.getInstance().loadAd(adRequest, holder, new LoadResultListener(this, position));
        } else {
            bindAdCards(position);
        }

    }

    // Cards change at 5s, 7s and 12s, only for videos of at least 12 seconds
    public static void updateAdProgressUi(DrawAdHolder2 holder, long playTime, long duration) {
        // Videos shorter than 12000 ms never change cards here. Each stage fires only while
        // playTime lies in its window, so a seek from 4000 to 8000 skips the first stage. With
        // duration 15000: at 5500 the button layout fades in, at 8000 the button fades and turns
        // blue, and at 12000 the big card appears while the button, the source and the marquee are
        // hidden.
        if (duration >= 12 * 1000) {
            if (playTime >= 5 * 1000 && playTime < 7 * 1000) {
                // videoAdButton, buttonLayout and sourceLayout come from loadSmallCard, so this
                // must not run before bindAdCards.
                if (!holder.smallCardAnimating) {
                    holder.smallCardAnimating = true;
                    holder.videoAdButton.setBackgroundResource(R.drawable.ttdp_draw_item_video_ad_btn_bg);
                    holder.buttonLayout.startAnimation(holder.getFadeInAnimation());
                    holder.buttonLayout.setVisibility(View.VISIBLE);
                }
            } else if (playTime >= 7 * 1000 && playTime < 12 * 1000) {
                if (!holder.smallCardAnimated) {
                    holder.smallCardAnimated = true;
                    holder.videoAdButton.startAnimation(holder.getFadeInAnimation());
                    holder.videoAdButton.setBackgroundResource(R.drawable.ttdp_draw_item_video_ad_btn_bg_blue);
                }
            } else if (playTime >= 12 * 1000 && !holder.smallCardShown && !holder.bigCardShown) {
                holder.bigCardShown = true;
                holder.bigCardLayout.startAnimation(holder.getFadeInAnimation());
                holder.bigCardLayout.setVisibility(View.VISIBLE);
                holder.buttonLayout.setVisibility(View.GONE);
                holder.sourceLayout.setVisibility(View.GONE);
                holder.commLayout.setMarqueeVisible(false);
            }
        }
    }


    /*
        生命周期管理
     */

    @Override
    public void onAdResume() {
        // This clears isShowing. On the non-SDK path the ad view keeps running, and only its
        // EmptyView child is taken out of the tree, with the child and its parent remembered for
        // onAdPause.
        isShowing = false;
        if (!isSdkPlayerSupported(adModel)) {
            if (adModel != null) {
                try {
                    detachedView = findEmptyView(adView);

                    if (detachedView != null) {
                        ViewParent parent = detachedView.getParent();
                        if (parent instanceof ViewGroup) {
                            parentContainer = (ViewGroup) parent;
                        }
                        if (parentContainer != null && detachedView != null) {
                            parentContainer.removeView(detachedView);
                        }
                    }
                } catch (Throwable ignored) {
                }
            }
        } else {
            // On the SDK path, clearing endcardReady makes a later onPlayPause stop the player
            // until startPlayback runs again. Setting detached blocks continue reports meanwhile.
            endcardReady = false;
            detached = true;

            videoStarted = false;
            playerView.stop();
            delayTimer.reset();
            playIcon.clearAnimation();
            videoAdButton.clearAnimation();
            buttonLayout.clearAnimation();
            bigCardLayout.clearAnimation();
            overlayLayout.setVisibility(View.GONE);
            if (isSdkPlayerSupported(adModel)) {
                resetFlags();
                hideCards();
                if (adModel != null && adModel.getHolder() != null) {
                    // A pause is reported only if none was reported already and no endcard is
                    // showing, which keeps the report from being sent twice.
                    if (!adPaused && !endcardVisible) {
                        CustomVideoWrapper holder = (CustomVideoWrapper) adModel.getHolder();
                        holder.reportPause(playPosition);
                        notifyPlayPause();
                    }

                }

            }

            // With an endcard showing, adPaused stays false, so a later -41 buffer update sends no
            // continue.
            if (!endcardVisible) {
                adPaused = true;
            }
        }
    }

    @Override
    public void showAdOn(Activity activity, AdCenter.AdEventListener listener) {
        if (adModel != null) {
            // Has no effect until the ad has loaded.
            adModel.bindActivity(activity, listener);
        }
    }

    @Override
    public void onAdPause() {
        // This sets isShowing and clears endcardReported. The SDK path restarts playback directly.
        isShowing = true;
        endcardReported = false;
        if (isSdkPlayerSupported(adModel)) {
            startPlayback();
        } else {
            // On the non-SDK path, a visible endcard means the ad's view must be rebuilt. The comm
            // layout, cards and ad view are restored, and the endcard flag is cleared.
            if (endcardVisible) {
                resetCommLayout();
                if (adModel != null) {
                    showCardsForProgress(adModel);
                }
                loadAdView(adModel, position);
                endcardVisible = false;
            }
            try {
                if (parentContainer != null && detachedView != null) {
                    // The view is removed first because addView throws when the child already has
                    // a parent. This covers the case where onAdResume failed to detach it.
                    parentContainer.removeView(detachedView);
                    parentContainer.addView(detachedView);
                }
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public void onAdHide() {
        // Clearing endcardReady makes the player's pause callback stop rather than report a start.
        // pendingResume tells onAdDestroy that this item was hidden.
        isShowing = false;
        delayTimer.pause();
        endcardReady = false;
        pendingResume = true;
        if (playerView != null) {
            if (playerView.isPlaying()) {
                playerView.pause();
                playIcon.clearAnimation();
            }
        }

    }

    @Override
    public void onAdDestroy() {
        isShowing = true;
        // A hidden item restarts only when the endcard timer is idle, the SDK player is in use and
        // no endcard shows. The timer is then resumed on its own, so a running endcard countdown
        // continues instead.
        if (pendingResume && playerView != null) {
            pendingResume = false;
            // state 0 means the endcard timer is not running
            boolean isNoTimerTiming = delayTimer.pendingMessage == 0;
            if (isNoTimerTiming && isSdkPlayerSupported(adModel)) {
                if (!endcardVisible) {
                    startPlayback();
                }
            }
        }
        if (isSdkPlayerSupported(adModel)) {
            delayTimer.resume();
        }
    }

    public final IDPAdListener getAdListener() {
        // The listener is looked up by the request's slotId. The result is null when no listener
        // map exists or no request was given.
        if (AdManager.getInstance().adListeners != null && adRequest != null) {
            return AdManager.getInstance().adListeners.get(adRequest.slotId);
        }
        return null;
    }

    public final Map<String, Object> buildAdParams() {
        HashMap<String, Object> map = new HashMap<>();
        // The map holds ad_id from the request type and request_id from the ad, then the ad's
        // extras. Because extras are added last, an extra with the same key overwrites either
        // value. The map is empty if the request or the ad is null.
        if (adRequest != null && adModel != null) {
            map.put("ad_id", adRequest.type);
            map.put("request_id", adModel.getRequestId());
            Map<String, Object> mix = adModel.getExtras();
            if (mix != null) {
                map.putAll(mix);
            }
        }
        return map;
    }

    /**
     * Like the other notify methods, this reports to AdEventBus first and then, if one is
     * registered, to the slot's IDPAdListener with buildAdParams.
     */
    public static void notifyPlayStart(DrawAdHolder2 holder) {
        AdEventBus.getInstance().reportPlayStart(holder.adRequest);
        IDPAdListener listener = holder.getAdListener();
        if (listener != null) {
            listener.onDPAdPlayStart(holder.buildAdParams());
        }
    }

    public static void notifyPlayComplete(DrawAdHolder2 holder) {
        AdEventBus.getInstance().reportPlayComplete(holder.adRequest);
        IDPAdListener listener = holder.getAdListener();
        if (listener != null) {
            listener.onDPAdPlayComplete(holder.buildAdParams());
        }
    }

    public static void notifyPlayContinue(DrawAdHolder2 holder) {
        AdEventBus.getInstance().reportPlayContinue(holder.adRequest);
        IDPAdListener listener = holder.getAdListener();
        if (listener != null) {
            listener.onDPAdPlayContinue(holder.buildAdParams());
        }
    }

    public final void notifyPlayPause() {
        AdEventBus.getInstance().reportPlayPause(adRequest);
        IDPAdListener listener = getAdListener();
        if (listener != null) {
            listener.onDPAdPlayPause(buildAdParams());
        }
    }

    // Searches the ad view tree for the SDK's "EmptyView" child
    public final View findEmptyView(View adView) {
        // The search is depth-first in child order and returns the first view whose class simple
        // name matches. It returns null for a non-group view or when nothing matches.
        if (adView instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) adView;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if ("EmptyView".equals(child.getClass().getSimpleName())) {
                    return child;
                }
                View found = findEmptyView(child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public final void playVideoAd(boolean autoStart, AdCenter adContract, final int position) {
        if (adContract == null) {
            return;
        }
        // autoStart true recreates the player from scratch. bindAdCards passes false, so binding
        // reuses the existing player.
        if (isSdkPlayerSupported(adContract)) {
            //需要渲染 SDK 广告视频
            playerView.setVisibility(View.VISIBLE);
            if (autoStart) {
                playerView.release();
                playerView.initPlayer();
                playerView.setLooping(false);
            }

            playerFrame.setOnClickListener(new ExpandToggleListener(this, adContract));
            playerView.setVideoListener(playerListener);
            playerView.setLooping(false);


            // The URL is set as the data source only when the player object exists.
            String videoUrl = ((CustomVideoWrapper) adContract.getHolder()).getVideoUrl();
            if (playerView.player != null) {
                HashMap map = StringHelper.hashMapOf("file_hash", "");
                playerView.player.setDataSource(videoUrl, map);
            }
            // Playback starts here only when this item is the fragment's current page and is
            // showing. Otherwise onAdPause or onAdDestroy starts it later.
            if (((PageListener) drawListener).drawFragment.currentPosition == position && isShowing) {
                startPlayback();
            }

        } else {
            //没有 SDK 广告，需要渲染其他广告
            loadAdView(adContract, position);
        }
    }

    /** Shows the ad's icon as the cover (the player's error path; ViewModelStore's video pause too). */
    public final void showCover() {
        // Nothing is shown when there is no ad or no icon URL.
        if (adModel != null && !TextUtils.isEmpty(adModel.getIconUrl())) {
            coverImage.setVisibility(View.VISIBLE);
            ImageRequest request = ImageLoader.with(SolveVikUtils.appContext).load(adModel.getIconUrl());
            request.centerCrop();
            DisplayUtils.init(SolveVikUtils.appContext);
            // The image is loaded at half the screen size. For example, a 1080x2340 screen gives
            // 540x1170.
            int width = DisplayUtils.roundToInt(DisplayUtils.screenWidth / 2.0F);
            DisplayUtils.init(SolveVikUtils.appContext);
            int height = DisplayUtils.roundToInt(DisplayUtils.screenHeight / 2.0F);
            request.options.resize(width, height);
            request.into(coverImage, null);
        }
    }

    public void startPlayback() {
        // endcardReady must be true before the player reports playing, so that onPlayPause sends
        // the start report instead of stopping the player.
        endcardReady = true;
        endcardVisible = false;
        playIcon.clearAnimation();
        playIcon.setVisibility(View.GONE);
        overlayLayout.setVisibility(View.GONE);
        resetCommLayout();
        if (adModel != null) {
            showCardsForProgress(adModel);
        }
        playerView.setLooping(false);
        // The player starts once it is ready. Its start then reaches onPlayPause.
        playerView.runWhenReady();
    }

    /**
     * This does not touch smallCardShown, which only onBindData clears.
     */
    public final void resetFlags() {
        bigCardShown = false;
        smallCardAnimated = false;
        smallCardAnimating = false;
    }

    public final void resetCommLayout() {
        commLayout.oO0OOOO0();
        if (adModel != null) {
            // The music avatar is loaded again after the comm layout call, as long as an ad is
            // bound.
            loadMusicAvatar(adModel);
        }
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_item_draw_video_ad_native;
    }


    public final void loadMusicAvatar(AdCenter model) {
        // Layouts without a music image view skip the load.
        if (commLayout.getMusicImgView() == null) {
            return;
        }
        ImageRequest request = ImageLoader.with(SolveVikUtils.appContext).load(model.getAvatarUrl());
        request.placeholder(R.drawable.ttdp_music_avatar_default);
        request.centerCrop();
        request.options.resize(DisplayUtils.dp2px(30), DisplayUtils.dp2px(30));
        request.into(commLayout.getMusicImgView(), null);
    }

    public final void loadAdView(AdCenter adModel, int position) {
        if (adModel == null) {
            return;
        }

        // This registers the subscriber for the player-frame visibility event and installs the
        // ad's video and state listeners. The ad's own view then replaces whatever playerFrame
        // held.
        EventBus.getInstance().register(eventSubscriber);
        adModel.setVideoListener(new ViewModelStore(this, position));

        adModel.setStateListener(new CountdownListener(this));
        adView = adModel.getView();
        if (adView != null) {
            playerFrame.removeAllViews();
            playerFrame.addView(adView);
        }

    }

    /**
     * Each view is null-checked because this can run from release or onPlayComplete before
     * loadSmallCard has set these fields.
     */
    public final void hideCards() {
        if (bigCardLayout != null) {
            bigCardLayout.setVisibility(View.GONE);
        }
        if (buttonLayout != null) {
            buttonLayout.setVisibility(View.GONE);
        }
        if (sourceLayout != null) {
            sourceLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The checks run in order: the ad exists, it has a holder, the holder has a video URL, and
     * ConfigManager.isAutoStart() is on. The first failure logs its reason and returns false.
     */
    public final boolean isSdkPlayerSupported(AdCenter ad) {
        if (ad == null) {
            Logger.log("DrawHolderAdNativeMix","mix ad not support tt sdk player, ad is null",null);
            return false;
        } else if (ad.getHolder() == null) {
            Logger.log("DrawHolderAdNativeMix","mix ad not support tt sdk player, custom video is null",null);
            return false;
        } else if (TextUtils.isEmpty(((CustomVideoWrapper) ad.getHolder()).getVideoUrl())) {
            Logger.log("DrawHolderAdNativeMix","mix ad not support tt sdk player, custom video url is null",null);
            return false;
        } else if (!ConfigManager.getInstance().isAutoStart()) {
            Logger.log("DrawHolderAdNativeMix","mix ad not support tt sdk player, setting is ad sdk player",null);
            return false;
        } else {
            Logger.log("DrawHolderAdNativeMix","mix ad support tt sdk player",null);
            return true;
        }
    }

    public final void showCardsForProgress(AdCenter ad) {
        commLayout.setVisibility(View.VISIBLE);
        commLayout.setMarqueeVisible(true);

        // Below 12000 ms of play time the button and source show with the blue button background.
        // From 12000 on only the source is shown, and the big card is left as it is.
        if (ad.getPlayTime() < 12 * 1000) {
            buttonLayout.setVisibility(View.VISIBLE);
            sourceLayout.setVisibility(View.VISIBLE);
            videoAdButton.setBackgroundResource(R.drawable.ttdp_draw_item_video_ad_btn_bg_blue);
        } else {
            sourceLayout.setVisibility(View.VISIBLE);
        }

    }

    public final Animation getFadeInAnimation() {
        // The animation is created lazily and shared: 500 ms, alpha 0 to 1, accelerating.
        if (fadeAnimation == null) {
            fadeAnimation = new AlphaAnimation(0, 1);
            fadeAnimation.setDuration(500);
            fadeAnimation.setInterpolator(new AccelerateInterpolator());
        }
        return fadeAnimation;
    }




    /**
     * adModel must be non-null here, since its avatar URL is read directly.
     */
    public final void bindAdCards(int position) {
        AdCenter ad = adModel;

        avatarView = commLayout.getAvatarView();

        if (avatarView != null) {
            ImageRequest request = ImageLoader.with(SolveVikUtils.appContext).load(ad.getAvatarUrl());
            request.placeholder(R.drawable.ttdp_head);
            request.centerCrop();
            request.options.resize(DisplayUtils.dp2px(30), DisplayUtils.dp2px(30));
            request.into(avatarView, null);
        }
        // The card loaders must run before playVideoAd, because startPlayback and
        // showCardsForProgress use the button and source views that loadSmallCard assigns.
        loadMusicAvatar(ad);
        loadSmallCard(ad);
        loadBigCard(ad);
        loadOverlayCard(ad, position);
        playVideoAd(false, adModel, position);

        AdCenter current = adModel;
        if (current != null) {
            showCardsForProgress(current);

            ArrayList<View> container = new ArrayList<>();
            container.add(smallCardLayout);
            container.add(bigCardLayout);

            ArrayList<View> clickViews = new ArrayList<>();
            clickViews.add(videoAdButton);
            clickViews.add(bigCardButton);
            clickViews.add(overlayButton);
            clickViews.add(overlayIcon);
            clickViews.add(bigCardTitle);
            clickViews.add(overlayDesc);
            // The avatar becomes a click target only when it exists and the config allows it. The
            // card layouts go in as containers, the buttons and texts as click views.
            if (avatarView != null && ConfigManager.getInstance().isAvatarClickable()) {
                clickViews.add(avatarView);
            }
            current.registerView(playerFrame, container, clickViews, new DrawAdEventListener(this));
        }

    }

    @Override
    public void release() {
        // release runs in this order: clear state and views, stop the timer and drop its callback
        // so no delayed click or scroll can fire, unsubscribe, and only then report and release
        // the player.
        released = true;
        adPaused = false;
        playedCount = 0;
        if (playerFrame != null) {
            playerFrame.removeAllViews();
        }
        delayTimer.reset();
        delayTimer.callback = null;
        EventBus bus = EventBus.getInstance();
        try {
            bus.subscribers.remove(eventSubscriber);
        } catch (Throwable ignored) {
        }
        if(coverImage != null){
            coverImage.setVisibility(View.GONE);
        }
        if (overlayLayout != null) {
            overlayLayout.setVisibility(View.GONE);
        }
        hideCards();
        // A break is reported only after playback really started, with no endcard showing and on
        // the SDK path, using the furthest position reached.
        if (videoPrepared) {
            if (!endcardVisible) {
                if (isSdkPlayerSupported(adModel)) {
                    if (adModel != null && adModel.getHolder() != null) {
                        TTFeedAd.CustomizeVideo customVideo = ((CustomVideoWrapper) adModel.getHolder()).customVideo;
                        if (customVideo != null) {
                            customVideo.reportVideoBreak(playPosition);
                        }
                    }
                }
            }
        }

        if (playerView != null) {
            // The listener is detached before the player is released, so release-time callbacks
            // don't reach playerListener.
            playerView.setVideoListener(null);
            playerView.release();
        }
        if (adModel != null) {
            // play() is called on the ad before it is dropped. Setting adModel to null makes the
            // next onBindData request a fresh ad.
            adModel.play();
            adModel = null;
        }
        if (commLayout != null) {
            commLayout.oOoOo0();
        }
    }

    private void loadSmallCard(final AdCenter ad) {
        // These lookups assign the fields that updateAdProgressUi, showCardsForProgress and
        // hideCards use later.
        videoAdButton = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn);
        buttonLayout = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn_layout);
        sourceLayout = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_source_layout);
        ImageView iconView =  smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_icon);

        videoAdButton.setText(ad.getButtonText());
        ((TextView) smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_title)).setText(ad.getTitle());
        ((TextView) smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc)).setText(ad.getDescription());

        ImageRequest request = ImageLoader.with(iconView.getContext()).load(ad.getAvatarUrl());
        request.centerCrop();
        request.options.resize(DisplayUtils.dp2px(30), DisplayUtils.dp2px(30));
        request.into(iconView, null);


        ((TextView) smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_source)).setText(StringHelper.newBuilder("@").append(ad.getTitle()).toString());

        TextView   descView = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc_tv);
        ImageView logoView = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_logo);

        descView.setText(ad.getDescription());
        logoView.setImageBitmap(ad.getImage());
    }

    private void loadBigCard(final AdCenter ad) {
        bigCardButton = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn);
        ((TextView) bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_title)).setText(ad.getTitle());
        ((TextView) bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc)).setText(ad.getDescription());

        ImageView iconView = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_icon);
        ImageView closeView = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_close);

        ImageRequest request = ImageLoader.with(iconView.getContext()).load(ad.getAvatarUrl());
        request.centerCrop();
        request.options.resize(DisplayUtils.dp2px(30), DisplayUtils.dp2px(30));
        request.into(iconView, null);


        // The close icon gets a 10dp larger touch area and opens MediaExpandClickListener with
        // this holder.
        DisplayUtils.expandTouchArea(closeView, DisplayUtils.dp2px(10));
        closeView.setOnClickListener(new MediaExpandClickListener(this));
        bigCardButton.setText(ad.getButtonText());
    }

    private void loadOverlayCard(final AdCenter ad, int position) {
        ((TextView) overlayLayout.findViewById(R.id.ttdp_draw_item_video_ad_title)).setText(ad.getTitle());
        ((TextView) overlayLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc)).setText(ad.getDescription());

        overlayButton = overlayLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn);
        overlayIcon = overlayLayout.findViewById(R.id.ttdp_draw_item_video_ad_icon);
        // The overlay's title view is stored in bigCardTitle. It and the other overlay views
        // become click views in bindAdCards.
        bigCardTitle = overlayLayout.findViewById(R.id.ttdp_draw_item_video_ad_title);
        overlayDesc = overlayLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc);
        ImageRequest request = ImageLoader.with(overlayIcon.getContext()).load(ad.getAvatarUrl());
        request.centerCrop();
        request.options.resize(DisplayUtils.dp2px(30), DisplayUtils.dp2px(30));
        request.into(overlayIcon, null);


        // The overlay's click listener is the one the timer's onFirstDelay triggers through
        // performClick.
        overlayLayout.setOnClickListener(new EndcardReplayClick(this, ad, position));
        overlayButton.setText(ad.getButtonText());



    }

    @Override
    public void reportEndcardLeave(boolean refresh) {
        // At most one leave event is sent per showing. onAdPause and the binds clear
        // endcardReported. Nothing is sent unless the overlay is on screen.
        if (!endcardReported) {
            if (overlayLayout != null && overlayLayout.isShown()) {
                // refresh true sends ad_endcard_refresh. Otherwise ad_endcard_slidedown is sent
                // with ad_slidedown set to 1 if the timer scrolled the page and 0 otherwise, and
                // the timer flag is then cleared.
                if (refresh) {
                    AdEventBus bus = AdEventBus.getInstance();
                    AdRequest request = adRequest;
                    AdInfo adInfoBean = adData;
                    EventReporter reporter = new EventReporter(
                            bus.getCategory(request),
                            "ad_endcard_refresh",
                            bus.getScene(request),
                            request != null ? request.extras : null
                    );
                    reporter.put("ad_id", bus.getAdId(request));
                    reporter.put("request_id", adInfoBean != null ? adInfoBean.title : "");
                    reporter.put("ad_ad_id", adInfoBean != null ? adInfoBean.appName : "");
                    reporter.put("ad_cid", adInfoBean != null ? adInfoBean.brand : "");
                    reporter.send();
                    Logger.debug("sendEndcardRefresh ad id = " + (request != null ? request.type : null));
                } else {
                    AdEventBus bus = AdEventBus.getInstance();
                    AdRequest request = adRequest;
                    AdInfo adInfoBean = adData;
                    boolean slideDown = slideDownSent;
                    EventReporter reporter = new EventReporter(
                            bus.getCategory(request),
                            "ad_endcard_slidedown",
                            bus.getScene(request),
                            request != null ? request.extras : null
                    );
                    reporter.put("ad_id", bus.getAdId(request));
                    reporter.put("request_id", adInfoBean != null ? adInfoBean.title : "");
                    reporter.put("ad_ad_id", adInfoBean != null ? adInfoBean.appName : "");
                    reporter.put("ad_cid", adInfoBean != null ? adInfoBean.brand : "");
                    reporter.putInt("ad_slidedown", slideDown ? 1 : 0);
                    reporter.send();
                    Logger.debug("sendEndcardSlideDown ad id = " + (request != null ? request.type : null));
                    slideDownSent = false;
                }
                endcardReported = true;
            }
        }
    }

}
