/*
 * Sets up the video engine once per process, builds players, and preloads or cancels ad videos.
 * Loading the class runs initVodLicense, which installs a license listener, loads AdParam, starts
 * the VodInit engine and schedules a PrefetchVodRunnable on the main thread. initVideo does the
 * one-time global engine setup, and newPlayer, both preload paths and key preloads call it first.
 * For an AdInfo, bidInfo takes precedence: its first item supplies the task key. Otherwise the
 * ad's video JSON is turned into a VideoModel, and a successful preload records the ad once per
 * timestamp in the callback's AdCacheManager.
 */
package com.bytedance.sdk.dp.core.vod;

import dp.widget.bridge.VideoInitializer;
import app.draw.comment.AdCacheManager;
import app.draw.comment.AdCacheManager.PreloadCallbackImpl;
import app.sdk.init.GlobalConfig;
import dp.sdk.internal.shared.lib.license.LicenseManager;
import dp.sdk.internal.shared.lib.license.LicenseManager.LicenseListener;
import app.video.model.AdInfo;
import app.video.model.AdLogUtil;
import app.video.model.VideoInfo;
import sdk.core.video.player.impl.tt.JsonNetClient;
import dp.sdk.internal.shared.lib.settings.AdParam;
import app.dp.settings.PrefetchVodRunnable;
import app.ui.support.Logger;
import app.ui.support.NumberFormatter;
import solvevik.utils.SolveVikUtils;
import dp.sdk.internal.shared.lib.vod.VodInit;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.ss.ttvideoengine.DataLoaderHelper;
import com.ss.ttvideoengine.IPreLoaderItemCallBackListener;
import com.ss.ttvideoengine.PreLoaderItemCallBackInfo;
import com.ss.ttvideoengine.PreloaderVideoModelItem;
import com.ss.ttvideoengine.Resolution;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.log.VideoEventListener;
import com.ss.ttvideoengine.log.VideoEventManager;
import com.ss.ttvideoengine.model.VideoModel;
import com.ss.ttvideoengine.model.VideoRef;
import com.ss.ttvideoengine.utils.TTVideoEngineLog;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

@Keep
public class DPVodManager implements VideoInitializer {
    private static final String TAG = "DPVodManager";
    /**
     * Created on the first getInstance call; the class keeps its state in static fields.
     */
    private static DPVodManager sInstance;
    /**
     * Set only after both try blocks finish, so if one of them fails and logs an error, init still
     * counts as done and is not retried.
     */
    private static AtomicBoolean sHasInit = new AtomicBoolean(false);

    static {
        // Runs once, when the class is first loaded, before any other static method or getInstance
        // body runs.
        initVodLicense();
    }

    /**
     * Checks once without the lock and again inside it, so only one thread creates the instance.
     */
    public static DPVodManager getInstance() {
        if (sInstance == null) {
            synchronized (DPVodManager.class) {
                if (sInstance == null) {
                    sInstance = new DPVodManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Public, so it can be called again; each extra call replaces the listener, posts another
     * runnable and starts the engine again.
     */
    public static void initVodLicense() {

        LicenseListener listener = new LicenseListener() {
        };

        LicenseManager.getInstance().listener = listener;

        // Reading the field makes sure AdParam is loaded
        AdParam param = AdParam.instance;
        // The runnable runs on the main looper 3000 ms after class load.
        new Handler(Looper.getMainLooper()).postDelayed(new PrefetchVodRunnable(), 3000);
        VodInit.config.engine.start();
    }

    @Override
    public void initVideo() {
        // Later calls return here and change nothing.
        if (sHasInit.get()) {
            return;
        }
        if (GlobalConfig.debug) {
            // Engine logging is turned on only when GlobalConfig.debug is set.
            TTVideoEngineLog.turnOn(1, 1);
        }
        try {
            // If this block fails, the error is logged and the cache setup below still runs.
            HashMap map = new HashMap();
            map.put("appid", GlobalConfig.channel);
            map.put("appname", NumberFormatter.getAppName());
            map.put("appchannel", "default_channel");
            map.put("appversion", NumberFormatter.getAppVersion());
            TTVideoEngine.setAppInfo(SolveVikUtils.appContext, map);
        } catch (Throwable e) {
            Logger.e(TAG, "DPVod init error1: ", e);
        }
        try {
            // A "vod" folder in the app cache dir, passed as a string value under key 0.
            File cache = SolveVikUtils.getCacheDir(SolveVikUtils.appContext, "vod");
            TTVideoEngine.setStringValue(0, cache.getAbsolutePath());
            // 200 * 1024 * 1024 evaluates to 209,715,200.
            TTVideoEngine.setIntValue(1, 200 * 1024 * 1024);
            TTVideoEngine.setIntValue(3, 151000);
            TTVideoEngine.setIntValue(2, 151000);
            // The string and int values are set before the data loader starts.
            TTVideoEngine.startDataLoader(SolveVikUtils.appContext);
        } catch (Throwable e) {
            Logger.e(TAG, "DPVod init error2", e);
        }

        // 事件监听
        VideoEventManager.instance.setListener(new VideoEventListener() {
            @Override
            public void onEvent() {
                // 抛弃所有数据
                VideoEventManager.instance.popAllEvents();
            }

            @Override
            public void onEventV2(String event) {
            }
        });

        sHasInit.set(true);
        Logger.d(TAG, "DPVod init success", null);
    }


    /**
     * Returns a new engine on each call; initVideo runs first so the data loader is started before
     * any playback.
     */
    public static TTVideoEngine newPlayer() {
        getInstance().initVideo();
        TTVideoEngine engine = new TTVideoEngine(SolveVikUtils.appContext, 0);
        engine.configResolution(Resolution.SuperHigh);
        engine.setIntOption(4, 2);
        engine.setIntOption(7, 1);
        engine.setIntOption(216, 1);
        engine.setIntOption(204, 1);
        // Every player from here loops and uses JsonNetClient for its network requests.
        engine.setLooping(true);
        engine.setIntOption(160, 1);
        engine.setIntOption(21, 1);
        engine.setNetworkClient(new JsonNetClient());
        engine.setSubTag("feedcoop");
        return engine;
    }

    public static void cancelAllPreload() {
        TTVideoEngine.cancelAllPreloadTasks();
    }

    /**
     * A null or empty key is ignored and reaches no engine call.
     */
    public static void cancelPreload(String key) {
        if (!TextUtils.isEmpty(key)) {
            TTVideoEngine.cancelPreloadTask(key);
        }
    }

    /**
     * Uses the same key choice as preload: the first bid item's value, or else
     * video_list.video_1.file_hash from the video JSON. A missing level at any step cancels
     * nothing.
     */
    public static void cancelPreload(AdInfo ad) {
        if (ad == null) {
            return;
        }
        if (ad.bidInfo != null) {
            try {
                TTVideoEngine.cancelPreloadTask(ad.bidInfo.items.get(0).value);
            } catch (Throwable ignored) {
            }
        } else if (ad.videoInfo != null) {
            try {
                JSONObject main = ad.videoInfo.json;
                if (main != null) {
                    JSONObject videoList = SolveVikUtils.getJSONObject(main, "video_list");
                    if (videoList != null) {
                        JSONObject video = SolveVikUtils.getJSONObject(videoList, "video_1");
                        if (video != null) {
                            cancelPreload(SolveVikUtils.getString(video, "file_hash"));
                        }
                    }
                }
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Passes its arguments straight to the engine after making sure initVideo has run.
     */
    public static void preload(String key, String reuse1, String reuse2, long l) {
        getInstance().initVideo();
        TTVideoEngine.addTask(key, reuse1, reuse2, l);
    }


    public static void preload(AdInfo ad, long lastChargeTime) {
        preload(ad, lastChargeTime, null);
    }

    /**
     * Does nothing for a null ad or lastChargeTime <= 0; for example, 0 returns at once.
     */
    public static void preload(AdInfo ad, long lastChargeTime, PreloadCallback callback) {
        if (ad == null || lastChargeTime <= 0) {
            return;
        }
        getInstance().initVideo();
        try {
            if (ad.bidInfo != null) {
                AdLogUtil item = ad.bidInfo.items.get(0);
                // The first bid item gives the key and name, with the ad's packageName in between.
                TTVideoEngine.addTask(item.value, ad.packageName, item.name, lastChargeTime);
            } else if (ad.videoInfo != null) {
                VideoModel vm = convert2VM(ad);
                // Stops with no task queued if the video JSON cannot be converted.
                if (vm == null) {
                    return;
                }
                // Starts at SuperHigh; a status 4 report can replace this resolution.
                PreloaderVideoModelItem item = new PreloaderVideoModelItem(vm, Resolution.SuperHigh, lastChargeTime, false);
                item.setCallBackListener(new IPreLoaderItemCallBackListener() {
                    @Override
                    public void preloadItemInfo(PreLoaderItemCallBackInfo preLoaderItemCallBackInfo) {
                        VideoModel vn = preLoaderItemCallBackInfo.fetchVideoModel;
                        // The callback info's key is used as the preload status code.
                        int status = preLoaderItemCallBackInfo.getKey();
                        Logger.d(TAG, "preload status: "
                                + status
                                + "， "
                                + (vn == null ? "VMNULL" : vn.getJsonInfo()), null);
                        switch (status) {
                            case 5:
                                // 取消
                                Logger.d(TAG, "preload canceled", null);
                                break;
                            case 4:
                                // With no fetched model, status 4 leaves the resolution unchanged.
                                if (vn == null) {
                                    return;
                                }
                                // Picks the default resolution from the fetched model, falling
                                // back to SuperHigh.
                                item.mResolution = TTVideoEngine.findDefaultResolution(preLoaderItemCallBackInfo.fetchVideoModel, Resolution.SuperHigh);
                                break;
                            case 2:
                                // 成功
                                Logger.d(TAG, "preload success", null);
                                DataLoaderHelper.DataLoaderTaskProgressInfo info = preLoaderItemCallBackInfo.preloadDataInfo;
                                if (info != null) {
                                    String key = info.mKey;
                                    String videoId = info.mVideoId;
                                    String filePath = info.mLocalFilePath;
                                    long mediaSize = info.mMediaSize;
                                    long cacheSize = info.mCacheSizeFromZero;
                                    Logger.d(TAG, "preload success2: " + videoId + ", " + key + ", " + filePath + ", " + mediaSize + ", " + cacheSize + ", ", null);
                                }
                                if (callback != null) {
                                    // The callback is treated as PreloadCallbackImpl so its
                                    // AdCacheManager can be reached.
                                    PreloadCallbackImpl impl = (PreloadCallbackImpl) callback;
                                    AdCacheManager controller = impl.controller;
                                    // Only remember each group once
                                    boolean alreadyCached = false;
                                    if (ad != null) {
                                        // Linear scan by timestamp: once an ad with timestamp 42
                                        // is stored, a later, different ad with timestamp 42 is
                                        // not added.
                                        for (AdInfo cached : controller.items) {
                                            if (cached != null && cached.timestamp == ad.timestamp) {
                                                alreadyCached = true;
                                                break;
                                            }
                                        }
                                    }
                                    if (!alreadyCached) {
                                        controller.items.add(ad);
                                        Logger.d("DrawPreload2", "preload cache success , group id = " + ad.timestamp, null);
                                    }
                                }
                                break;
                            case 3:
                                // 失败
                                Logger.d(TAG, "preload failed", null);
                                break;
                            default:
                                break;
                        }
                    }
                });
                // Queues the item; the listener above handles the status reports for this task.
                TTVideoEngine.addTask(item);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Returns 0 for a null ad, a bid-only ad without videoInfo, a failed conversion or any
     * exception, so 0 does not tell these apart from an empty cache.
     */
    public static long getCacheSize(AdInfo ad) {
        if (ad == null || ad.videoInfo == null) {
            return 0;
        }
        try {
            VideoModel videoModel = convert2VM(ad);
            if (videoModel == null) {
                return 0;
            }
            // Looks up the cached size at SuperHigh, the same resolution preload starts from.
            return TTVideoEngine.getCacheFileSize(videoModel, Resolution.SuperHigh);
        } catch (Throwable ignored) {
        }
        return 0;
    }


    /**
     * The ad must be non-null; callers in this class check it first. Returns null when there is no
     * videoInfo.
     */
    public static VideoModel convert2VM(AdInfo ad) {
        if (ad.videoInfo != null) {
            return DPVodManager.convert2VM(ad.videoInfo);
        }
        return null;
    }

    /**
     * Fills a VideoRef from the info's JSON; any throwable, including a null videoInfo, is logged
     * and gives null.
     */
    public static VideoModel convert2VM(VideoInfo videoInfo) {
        try {
            VideoRef videoRef = new VideoRef();
            videoRef.extractFields(videoInfo.json);
            VideoModel model = new VideoModel();
            model.setVideoRef(videoRef);
            return model;
        } catch (Throwable e) {
            Logger.d(TAG, "convert2VM error: ", e);
        }
        return null;
    }

    /**
     * Has no methods; preload's success branch casts it to PreloadCallbackImpl.
     */
    public interface PreloadCallback {
    }

}
