/*
 * Implements the widget factory by turning caller-supplied parameter objects into fragments,
 * activity launches and feed requests. Nearly every entry point follows one pattern: note whether
 * params were given, replace null with an obtain() default, record the params through Analytics or
 * Logger, then return a new fragment, start a detail activity, or hand a RequestConfig to the
 * shared DataFetcher with a presenter that receives the response. enterByApi decrypts and
 * validates a feed item before choosing which page to open, and getApiParams builds an encrypted,
 * length-prefixed string from the default request parameters. Shared configuration is read from
 * static holders such as SdkSettings, ConfigHolder, ModuleDetector and lazily created singletons.
 */
package com.bytedance.sdk.dp;

import app.sdk.dp.core.feed.net.DataFetcher;
import app.ad.banner.BannerState;
import app.ad.banner.BannerPresenter;
import dp.widget.bridge.LiveServiceBridge;
import dp.widget.bridge.ModuleDetector;
import dpinternal.core.sdk.dp.impl.common.EnterEventReporter;
import dpinternal.core.sdk.dp.impl.common.SdkSettings;
import dpinternal.core.sdk.dp.impl.common.UploadLogManager;
import app.dynamic.config.ConfigHolder;
import app.draw.comment.DrawFragment;
import app.stats.EventReporter;
import app.feed.grid.video.GridFragment;
import app.sdk.core.module.common.live.LiveWidgetFactory;
import dpinternal.core.sdk.dp.impl.model.DrawAdConfig;
import app.video.model.AdInfo;
import app.feed.nativedata.NativeDataParser;
import app.feed.nativedata.NativeState;
import app.feed.nativedata.NewsNativeDataPresenter;
import app.feed.nativedata.NativeDataPresenter;
import dpinternal.core.sdk.dp.impl.net.ApiRequestUtil;
import app.feed.api.callback.FeedItemParser;
import app.feed.api.callback.RequestConfig;
import dpinternal.core.sdk.dp.impl.news.ApiNewsManager;
import app.dp.news.tab.NewsTabFragment;
import app.dp.news.tab.NewsTabsFragment;
import app.dp.push.PushItemInfo;
import app.dp.push.InnerPushPresenter;
import app.video.singlecard.VideoSingleCardPresenter;
import solvevik.utils.SolveVikUtils;
import universal.presenter.UniversalPresenter;
import universal.presenter.UniversalWidget;
import dpinternal.core.sdk.dp.impl.util.AdLogUtil;
import dpinternal.core.sdk.dp.impl.util.ApiCryptoUtil;
import app.ui.support.Logger;
import app.ui.support.ReflectHelper;
import app.dp.video.card.VideoCardPresenter;
import app.news.detail.VideoItem;
import app.bubble.BubbleWidget;
import app.quatetor.QuateTorLoader;
import app.quatetor.QuateTorWidget;
import app.livecard.presenter.DPLiveCardFragment;
import stats.report.Analytics;
import app.util.bytes2.StringHelper;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.bytedance.sdk.dp.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.act.DPNewsDetailActivity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Has no instance fields; each call builds its own state objects, presenters and request configs,
 * so separate calls never share an in-flight flag.
 */
public final class DPWidgetFactoryProxy implements IDPWidgetFactory
{
  /**
   * Builds a grid fragment that differs from createGrid only in cardStyle 2 instead of 1.
   */
  public IDPWidget createDoubleFeed(DPWidgetGridParams dPWidgetGridParams)
  {
    // The boolean passed here records whether the caller supplied params, before the null default
    // below hides that.
    StringHelper.appendAndLog(StringHelper.builder("create double feed params: "), dPWidgetGridParams != null, "DPWidgetFactoryProxy", null);
    DPWidgetGridParams localGridParams = dPWidgetGridParams;
    // A null argument becomes a fresh default, so the returned fragment never holds null params.
    if (localGridParams == null)
      localGridParams = DPWidgetGridParams.obtain();
    // cardStyle is written into the caller's own object when one was passed, so the caller sees
    // the changed style afterwards.
    localGridParams.cardStyle(2);
    Analytics.trackGridParams(localGridParams);
    Logger.d("DPWidgetFactoryProxy", "create double feed params: " + localGridParams.toString(), null);
    GridFragment localGridFragment = new GridFragment();
    localGridFragment.gridParams = localGridParams;
    return localGridFragment;
  }

  /**
   * Builds a draw fragment whose ad code ids may be replaced by the global draw ad config.
   */
  public IDPWidget createDraw(DPWidgetDrawParams dPWidgetDrawParams)
  {
    StringHelper.appendAndLog(StringHelper.builder("create draw params: "), dPWidgetDrawParams != null, "DPWidgetFactoryProxy", null);
    DPWidgetDrawParams localDrawParams = dPWidgetDrawParams;
    if (localDrawParams == null)
      localDrawParams = DPWidgetDrawParams.obtain();
    // Each non-empty code id in the global config overrides the one the caller set; an absent
    // config or an empty id leaves the caller's value. The override writes into the caller's
    // params object, not a copy.
    DrawAdConfig localDrawAdConfig = SdkSettings.drawAdConfig;
    if (localDrawAdConfig != null)
    {
      if (!TextUtils.isEmpty(localDrawAdConfig.adCodeId))
        localDrawParams.adCodeId(SdkSettings.drawAdConfig.adCodeId);
      if (!TextUtils.isEmpty(SdkSettings.drawAdConfig.nativeAdCodeId))
        localDrawParams.nativeAdCodeId(SdkSettings.drawAdConfig.nativeAdCodeId);
    }
    Logger.d("DPWidgetFactoryProxy", "create draw params: " + localDrawParams.toString(), null);
    DrawFragment localDrawFragment = new DrawFragment();
    localDrawFragment.widgetParams = localDrawParams;
    return localDrawFragment;
  }

  /**
   * Single-column counterpart of createDoubleFeed; the same flow with cardStyle 1.
   */
  public IDPWidget createGrid(DPWidgetGridParams dPWidgetGridParams)
  {
    StringHelper.appendAndLog(StringHelper.builder("create grid params: "), dPWidgetGridParams != null, "DPWidgetFactoryProxy", null);
    DPWidgetGridParams localGridParams = dPWidgetGridParams;
    if (localGridParams == null)
      localGridParams = DPWidgetGridParams.obtain();
    localGridParams.cardStyle(1);
    Analytics.trackGridParams(localGridParams);
    Logger.d("DPWidgetFactoryProxy", "create grid params: " + localGridParams.toString(), null);
    GridFragment localGridFragment = new GridFragment();
    localGridFragment.gridParams = localGridParams;
    return localGridFragment;
  }

  /**
   * Returns a live card fragment holding the caller's params or a default; no request is started
   * here.
   */
  public IDPWidget createLiveCard(DPWidgetLiveCardParams paramDPWidgetLiveCardParams) {
    StringHelper.appendAndLog(StringHelper.builder("create live card params: "), paramDPWidgetLiveCardParams != null, "DPWidgetFactoryProxy", null);
    DPWidgetLiveCardParams localLiveCardParams = paramDPWidgetLiveCardParams;
    if (localLiveCardParams == null)
      localLiveCardParams = DPWidgetLiveCardParams.obtain();
    Logger.d("DPWidgetFactoryProxy", "create live card params: " + localLiveCardParams.toString(), null);
    DPLiveCardFragment localDPLiveCardFragment = new DPLiveCardFragment();
    localDPLiveCardFragment.liveCardParams = localLiveCardParams;
    return localDPLiveCardFragment;
  }

  /**
   * Delegates to the live module through LiveServiceBridge. When no delegate is registered nothing
   * happens and the callback is never invoked, so callers must not wait on it unconditionally.
   */
  public void createLiveEntrance(Context paramContext, IDPWidgetFactory.ILiveEntranceCallback paramILiveEntranceCallback) {
    LiveServiceBridge localLiveServiceBridge = LiveServiceBridge.INSTANCE;
    LiveWidgetFactory localLiveServiceDelegate = LiveServiceBridge.delegate;
    if (localLiveServiceDelegate != null) {
      localLiveServiceDelegate.initLiveEntrance(paramContext, paramILiveEntranceCallback);
    }
  }

  /**
   * Unlike createNewsTabs, the params go to the NewsTabFragment constructor rather than to a
   * field.
   */
  public IDPWidget createNewsOneTab(DPWidgetNewsParams dPWidgetNewsParams)
  {
    StringHelper.appendAndLog(StringHelper.builder("create news one tab params: "), dPWidgetNewsParams != null, "DPWidgetFactoryProxy", null);
    DPWidgetNewsParams localNewsParams = dPWidgetNewsParams;
    if (localNewsParams == null)
      localNewsParams = DPWidgetNewsParams.obtain();
    Analytics.trackNewsParams(localNewsParams);
    Logger.d("DPWidgetFactoryProxy", "create news one tab params: " + localNewsParams.toString(), null);
    return new NewsTabFragment(localNewsParams);
  }

  public IDPWidget createNewsTabs(DPWidgetNewsParams dPWidgetNewsParams)
  {
    StringHelper.appendAndLog(StringHelper.builder("create news tabs params: "), dPWidgetNewsParams != null, "DPWidgetFactoryProxy", null);
    DPWidgetNewsParams localNewsParams = dPWidgetNewsParams;
    if (localNewsParams == null)
      localNewsParams = DPWidgetNewsParams.obtain();
    Analytics.trackNewsParams(localNewsParams);
    Logger.d("DPWidgetFactoryProxy", "create news tabs params: " + localNewsParams.toString(), null);
    NewsTabsFragment localNewsTabsFragment = new NewsTabsFragment();
    localNewsTabsFragment.params = localNewsParams;
    return localNewsTabsFragment;
  }

  /**
   * Decrypts an encrypted feed item, checks its required fields and opens either the draw player
   * or the news detail page. The listener gets -1 for empty input, failed decryption or unparsable
   * JSON, -2 for missing required fields, and 0 with "success" after a launch; a null listener is
   * tolerated at every step.
   */
  public void enterByApi(DPWidgetNewsParams dPWidgetNewsParams, String paramString, IDPWidgetFactory.IEnterListener paramIEnterListener)
  {
    StringHelper.appendAndLog(StringHelper.builder("enter api params: "), dPWidgetNewsParams != null, "DPWidgetFactoryProxy", null);
    DPWidgetNewsParams localNewsParams = dPWidgetNewsParams;
    if (localNewsParams == null)
      localNewsParams = DPWidgetNewsParams.obtain();
    Analytics.trackNewsParams(localNewsParams);
    Logger.d("DPWidgetFactoryProxy", "enter api detail params: " + localNewsParams.toString(), null);
    // Double-checked lazy creation of the shared ApiNewsManager; the synchronized block keeps two
    // threads from both constructing it.
    if (ApiNewsManager.instance == null) {
      synchronized (ApiNewsManager.class) {
        if (ApiNewsManager.instance == null)
          ApiNewsManager.instance = new ApiNewsManager();
      }
    }
    Objects.requireNonNull(ApiNewsManager.instance);
    // Input is checked for emptiness before decryption, so an empty string never reaches
    // AdLogUtil.
    if (TextUtils.isEmpty(paramString)) {
      if (paramIEnterListener != null)
        paramIEnterListener.onEnterResult(-1, "\u4f20\u5165\u7684\u6570\u636e\u4e3a\u7a7a");
      return;
    }
    // Decryption goes through the AdLogUtil singleton, and an empty result counts as failure.
    String localDecrypted = AdLogUtil.getInstance().decrypt(paramString);
    if (TextUtils.isEmpty(localDecrypted)) {
      if (paramIEnterListener != null)
        paramIEnterListener.onEnterResult(-1, "\u6570\u636e\u89e3\u5bc6\u5931\u8d25");
      return;
    }
    // A string that does not parse as a JSON object yields null here and ends the call with -1.
    JSONObject localJson = SolveVikUtils.toJsonObject(localDecrypted);
    if (localJson == null) {
      if (paramIEnterListener != null)
        paramIEnterListener.onEnterResult(-1, "\u6570\u636e\u89e3\u6790\u5931\u8d251");
      return;
    }
    // apiStream is marked true for items from this path, and the two from_user fields are read
    // straight from the raw JSON rather than by the parser.
    AdInfo localFeedItem = FeedItemParser.parse(localJson);
    localFeedItem.apiStream = true;
    localFeedItem.fromUserId = SolveVikUtils.getStringOrDefault(localJson, "from_user_id", null);
    localFeedItem.fromUserType = SolveVikUtils.getInt3(localJson, "from_user_type");
    // feedError starts true and is cleared only when every check passes; the first failing check
    // is the one logged. Example: from_user_type 3 with an empty from_user_id stops at the second
    // check and reports -2.
    boolean feedError = true;
    if (localFeedItem.fromUserType == 0) {
      Logger.d("ApiNewsManager", "isFeedError: user type is 0", null);
    } else if (TextUtils.isEmpty(localFeedItem.fromUserId)) {
      Logger.d("ApiNewsManager", "isFeedError: user id is null", null);
    } else if (TextUtils.isEmpty(localFeedItem.categoryName)) {
      Logger.d("ApiNewsManager", "isFeedError: category name is null", null);
    } else if (!localFeedItem.apiStream) {
      Logger.d("ApiNewsManager", "isFeedError: is not api stream", null);
    } else {
      Logger.d("ApiNewsManager", "isFeedError: false", null);
      feedError = false;
    }
    if (feedError) {
      if (paramIEnterListener != null)
        paramIEnterListener.onEnterResult(-2, "\u7f3a\u5c11\u5fc5\u5907\u53c2\u6570");
      return;
    }
    // end_type records whether the caller flagged the entry as outside or inside; the same map
    // goes to both the event reporter and the draw launch.
    HashMap<String, Object> localMap = new HashMap<>();
    localMap.put("end_type", localNewsParams.mIsOutside ? "outside" : "inside");
    // Banner-type items open the draw player; the enter event's category is the scene's draw
    // value, or a fixed fallback when that lookup gives an empty string.
    if (localFeedItem.isBannerType()) {
      String localDrawCategory = SolveVikUtils.getSvDrawValue(localNewsParams.mScene);
      String localCategory = TextUtils.isEmpty(localDrawCategory) ? "hotsoon_video_detail_draw" : localDrawCategory;
      new EnterEventReporter(null, localCategory, "news_api", localMap).report(localNewsParams.mScene);
      DPDrawPlayActivity.launchWithDrawParams(localFeedItem, localNewsParams.mNewsDrawAdCodeId, localNewsParams.mNewsDrawNativeAdCodeId, localNewsParams.mScene, localNewsParams.mListener, localNewsParams.mAdListener, localNewsParams.mReportTopPadding, localMap);
    } else {
      // Other items open the article detail page with a fresh, unexpanded VideoItem at zero watch
      // time, labelled with the item's category.
      new EnterEventReporter(null, "__all__", "news_api", localMap).report(localNewsParams.mScene);
      VideoItem localVideoItem = new VideoItem();
      localVideoItem.expanded = false;
      localVideoItem.watchDuration = 0L;
      localVideoItem.feedItem = localFeedItem;
      localVideoItem.sourceName = localFeedItem.categoryName;
      localVideoItem.params = localNewsParams;
      DPNewsDetailActivity.launch(localVideoItem);
    }
    // Success is reported only after a launch; every early return above skips it.
    if (paramIEnterListener != null)
      paramIEnterListener.onEnterResult(0, "success");
  }

  /**
   * Parses a native data item from its id and payload and opens the page that matches its
   * typeCode.
   */
  public void enterNewsDetail(DPWidgetNewsParams dPWidgetNewsParams, long paramLong, String paramString)
  {
    StringHelper.appendAndLog(StringHelper.builder("enter news detail params: "), dPWidgetNewsParams != null, "DPWidgetFactoryProxy", null);
    DPWidgetNewsParams localNewsParams = dPWidgetNewsParams;
    if (localNewsParams == null)
      localNewsParams = DPWidgetNewsParams.obtain();
    Analytics.trackNewsParams(localNewsParams);
    Logger.d("DPWidgetFactoryProxy", "enter news detail params: " + localNewsParams.toString(), null);
    Object localObject = new NativeDataParser();
    localObject = ((NativeDataParser)localObject).parseNativeData(paramLong, paramString);
    // A null parse result ends the call without launching anything.
    if (localObject != null)
    {
      // typeCode 0 opens the news detail page and 49 opens the draw player; any other code falls
      // out of the switch without a launch.
      switch (((AdInfo)localObject).typeCode)
      {
      case 0:
        Logger.d("DPNativeDataManager", "click native news item, start news detail page", null);
        VideoItem localVideoItem = new VideoItem();
        localVideoItem.expanded = false;
        localVideoItem.watchDuration = 0L;
        localVideoItem.feedItem = ((AdInfo)localObject);
        localVideoItem.sourceName = ((AdInfo)localObject).categoryName;
        localVideoItem.params = localNewsParams;
        DPNewsDetailActivity.launch(localVideoItem);
        break;
      case 49:
        Logger.d("DPNativeDataManager", "click native news draw video item, start draw video page", null);
        // Unlike the draw branch of enterByApi, no enter event is reported before this launch.
        HashMap<String, Object> localMap = new HashMap<>();
        localMap.put("end_type", localNewsParams.mIsOutside ? "outside" : "inside");
        DPDrawPlayActivity.launchWithDrawParams((AdInfo)localObject, localNewsParams.mNewsDrawAdCodeId, localNewsParams.mNewsDrawNativeAdCodeId, localNewsParams.mScene, localNewsParams.mListener, localNewsParams.mAdListener, localNewsParams.mReportTopPadding, localMap);
      }

    }
  }

  /**
   * Parses a native video item and opens the draw player in the variant that matches the caller's
   * channel.
   */
  public void enterVideoDetail(DPWidgetVideoParams paramDPWidgetVideoParams, long paramLong, String paramString) {
    StringHelper.appendAndLog(StringHelper.builder("enter video detail params: "), paramDPWidgetVideoParams != null, "DPWidgetFactoryProxy", null);
    DPWidgetVideoParams localVideoParams = paramDPWidgetVideoParams;
    if (paramDPWidgetVideoParams == null)
      localVideoParams = DPWidgetVideoParams.obtain();
    Logger.d("DPWidgetFactoryProxy", "enter video detail params: " + localVideoParams.toString(), null);
    Object localObject = new NativeDataParser();
    localObject = ((NativeDataParser)localObject).parseNativeData(paramLong, paramString);
    if (localObject != null)
    {
      // A null channel ends the call silently; an unrecognised channel leaves i at -1 and launches
      // nothing.
      String localChannel = localVideoParams.mChannel;
      if (localChannel == null)
        return;
      int i = -1;
      // Two-stage string switch: the case labels are String.hashCode values, and equals confirms
      // each match, so a different string with the same hash leaves i at -1.
      switch (localChannel.hashCode())
      {
      case -1243789281:
        if (localChannel.equals("channel_inner_push"))
            i = 0;
          break;
      case 112120299:
        if (localChannel.equals("channel_text_chain"))
            i = 2;
          break;
      case -1168710168:
        if (localChannel.equals("channel_banner"))
            i = 1;
          break;
      }
      // Each channel uses its own launch method, yet all take the small-draw ad code ids from
      // ConfigHolder instead of from the params, then report an enter event whose label names the
      // channel.
      switch (i)
      {
      case 0:
        DPDrawPlayActivity.launchWithAdListeners((AdInfo)localObject, ConfigHolder.getInstance().settings.smallDrawCodeId, ConfigHolder.getInstance().settings.smallDrawNativeCodeId, localVideoParams.mScene, localVideoParams.mListener, localVideoParams.mAdListener);
        Analytics.trackVideoEnter("video_inner_push", localVideoParams.mComponentPosition, localVideoParams.mScene, (AdInfo)localObject, null);
        break;
      case 1:
        DPDrawPlayActivity.launchWithFeed((AdInfo)localObject, ConfigHolder.getInstance().settings.smallDrawCodeId, ConfigHolder.getInstance().settings.smallDrawNativeCodeId, localVideoParams.mScene, localVideoParams.mListener, localVideoParams.mAdListener);
        Analytics.trackVideoEnter("video_banner", localVideoParams.mComponentPosition, localVideoParams.mScene, (AdInfo)localObject, null);
        break;
      case 2:
        DPDrawPlayActivity.launchWithSource((AdInfo)localObject, ConfigHolder.getInstance().settings.smallDrawCodeId, ConfigHolder.getInstance().settings.smallDrawNativeCodeId, localVideoParams.mScene, localVideoParams.mListener, localVideoParams.mAdListener);
        Analytics.trackVideoEnter("video_text_chain", localVideoParams.mComponentPosition, localVideoParams.mScene, (AdInfo)localObject, null);
      }

    }
  }

  /**
   * Same as getApiParams(DPApiScene.WINDOW).
   */
  public String getApiParams()
  {
    return getApiParams(DPApiScene.WINDOW);
  }

  /**
   * Requests banner content from the feed API and delivers the result to the callback through
   * BannerPresenter.
   */
  public void loadBanner(DPWidgetBannerParams dPWidgetBannerParams, IDPWidgetFactory.Callback callback)
  {
    StringHelper.appendAndLog(StringHelper.builder("load banner params: "), dPWidgetBannerParams != null, "DPWidgetFactoryProxy", null);
    DPWidgetBannerParams localBannerParams = dPWidgetBannerParams;
    if (localBannerParams == null)
      localBannerParams = DPWidgetBannerParams.obtain();
    Logger.d("DPWidgetFactoryProxy", "load banner params: " + localBannerParams.toString(), null);
    // A new BannerState per call carries the params and request category, and is handed to
    // BannerPresenter together with the callback.
    BannerState localBannerPresenter = new BannerState();
    localBannerPresenter.params = localBannerParams;
    localBannerPresenter.reqId = "open_sv_daoliu_card";
    // Without a callback no request is made, since there is nowhere to deliver the result.
    if (callback == null) {
      Logger.d("BannerPresenter", "BannerPresenter IDPWidgetFactory.Callback is null", null);
    } else if (!localBannerPresenter.loading) {
      // loading is raised before the fetch so this state marks its request as in flight, and the
      // draw listener's onDPRequestStart fires before fetch is called.
      localBannerPresenter.loading = true;
      IDPDrawListener localListener = localBannerParams.mListener;
      if (localListener != null) {
        localListener.onDPRequestStart(null);
        Logger.d("BannerPresenter", "onDPRequestStart", null);
      }
      DataFetcher localFeedApi = DataFetcher.getInstance();
      BannerPresenter localRequestListener = new BannerPresenter(localBannerPresenter, callback);
      // The request asks for the banner category at the caller's width, height and scene, tagged
      // with the video_banner source.
      RequestConfig localRequestConfig = RequestConfig.create();
      localRequestConfig.category = localBannerPresenter.reqId;
      DPWidgetBannerParams localPresenterParams = localBannerPresenter.params;
      localRequestConfig.width = localPresenterParams.mWidth;
      localRequestConfig.height = localPresenterParams.mHeight;
      localRequestConfig.source = "video_banner";
      localRequestConfig.scene = localPresenterParams.mScene;
      localFeedApi.fetch(localRequestListener, localRequestConfig, null);
    }
  }

  /**
   * Completes synchronously: no request is made here, the callback receives a BubbleWidget at
   * once, and a null callback means nothing is delivered.
   */
  public void loadBubble(DPWidgetBubbleParams dPWidgetBubbleParams, IDPWidgetFactory.Callback callback)
  {
    StringHelper.appendAndLog(StringHelper.builder("load bubble params: "), dPWidgetBubbleParams != null, "DPWidgetFactoryProxy", null);
    DPWidgetBubbleParams localBubbleParams = dPWidgetBubbleParams;
    if (localBubbleParams == null)
      localBubbleParams = DPWidgetBubbleParams.obtain();
    Logger.d("DPWidgetFactoryProxy", "load bubble params: " + localBubbleParams.toString(), null);
    if (callback != null)
      callback.onSuccess(new BubbleWidget("open_sv_daoliu_card", localBubbleParams));
  }

  /**
   * The custom, small and plain video card loaders differ only in the last argument to
   * VideoCardPresenter.loadCard: 3 here, 2 for small, 1 for plain.
   */
  public void loadCustomVideoCard(DPWidgetVideoCardParams dPWidgetVideoCardParams, IDPWidgetFactory.Callback callback)
  {
    StringHelper.appendAndLog(StringHelper.builder("load custom video card params: "), dPWidgetVideoCardParams != null, "DPWidgetFactoryProxy", null);
    DPWidgetVideoCardParams localVideoCardParams = dPWidgetVideoCardParams;
    if (localVideoCardParams == null)
      localVideoCardParams = DPWidgetVideoCardParams.obtain();
    Analytics.trackVideoCardParams(localVideoCardParams);
    Logger.d("DPWidgetFactoryProxy", "load custom video card params: " + localVideoCardParams.toString(), null);
    new VideoCardPresenter().loadCard(localVideoCardParams, callback, 3);
  }

  /**
   * Requests inner-push content through the feed API; the flow mirrors loadBanner with a
   * PushItemInfo as state.
   */
  public void loadInnerPush(DPWidgetInnerPushParams dPWidgetInnerPushParams, IDPWidgetFactory.Callback callback)
  {
    StringHelper.appendAndLog(StringHelper.builder("load innerPush params: "), dPWidgetInnerPushParams != null, "DPWidgetFactoryProxy", null);
    DPWidgetInnerPushParams localInnerPushParams = dPWidgetInnerPushParams;
    if (localInnerPushParams == null)
      localInnerPushParams = DPWidgetInnerPushParams.obtain();
    Logger.d("DPWidgetFactoryProxy", "load innerPush params: " + localInnerPushParams.toString(), null);
    PushItemInfo localInnerPushPresenter = new PushItemInfo();
    localInnerPushPresenter.params = localInnerPushParams;
    localInnerPushPresenter.key = "open_sv_daoliu_card";
    if (callback == null) {
      Logger.d("PushPresenter", "InnerPushPresenter IDPWidgetFactory.Callback is null", null);
    } else if (!localInnerPushPresenter.shown) {
      localInnerPushPresenter.shown = true;
      IDPDrawListener localListener = localInnerPushParams.mListener;
      if (localListener != null) {
        localListener.onDPRequestStart(null);
        Logger.d("PushPresenter", "onDPRequestStart", null);
      }
      DataFetcher localFeedApi = DataFetcher.getInstance();
      InnerPushPresenter localRequestListener = new InnerPushPresenter(localInnerPushPresenter, callback);
      RequestConfig localRequestConfig = RequestConfig.create();
      localRequestConfig.category = localInnerPushPresenter.key;
      localRequestConfig.source = "video_inner_push";
      DPWidgetInnerPushParams localPresenterParams = localInnerPushPresenter.params;
      localRequestConfig.scene = localPresenterParams.mScene;
      // mArticleLevel is dereferenced through getLevel(), so it must be non-null on the params or
      // this line throws.
      localRequestConfig.articleLevel = localPresenterParams.mArticleLevel.getLevel();
      localFeedApi.fetch(localRequestListener, localRequestConfig, null);
    }
  }

  /**
   * Requests native news items for the caller's channel category and reports them through
   * NewsNativeDataPresenter.
   */
  public void loadNativeNews(DPWidgetNewsParams dPWidgetNewsParams, IDPNativeData.DPNativeDataListener paramDPNativeDataListener)
  {
    StringHelper.appendAndLog(StringHelper.builder("load native news params: "), dPWidgetNewsParams != null, "DPWidgetFactoryProxy", null);
    DPWidgetNewsParams localNewsParams = dPWidgetNewsParams;
    if (dPWidgetNewsParams == null)
      localNewsParams = DPWidgetNewsParams.obtain();
    Analytics.trackNewsParams(localNewsParams);
    Logger.d("DPWidgetFactoryProxy", "load native news params: " + localNewsParams.toString(), null);
    NativeState localPresenter = new NativeState();
    // A null listener only logs; no request is sent.
    if (paramDPNativeDataListener != null) {
      if (!localPresenter.loading) {
        localPresenter.loading = true;
        // This is the only fetch in the class that passes an extra map, carrying end_type; the
        // category comes from the caller's channel category and the source is fixed to sdk_api.
        HashMap<String, Object> localMap = new HashMap<>();
        localMap.put("end_type", localNewsParams.mIsOutside ? "outside" : "inside");
        DataFetcher localFeedApi = DataFetcher.getInstance();
        NewsNativeDataPresenter localDataListener = new NewsNativeDataPresenter(localPresenter, paramDPNativeDataListener, localNewsParams);
        RequestConfig localRequestConfig = RequestConfig.create();
        localRequestConfig.category = localNewsParams.mChannelCategory;
        localRequestConfig.source = "sdk_api";
        localRequestConfig.scene = localNewsParams.mScene;
        localFeedApi.fetch(localDataListener, localRequestConfig, localMap);
      }
    } else {
      Logger.d("NativePresenter", "NativeDataListener is null or params is null", null);
    }
  }

  /**
   * Requests native video items for one of three channels and reports them through
   * NativeDataPresenter.
   */
  public void loadNativeVideo(DPWidgetVideoParams paramDPWidgetVideoParams, IDPNativeData.DPNativeDataListener paramDPNativeDataListener) {
    StringHelper.appendAndLog(StringHelper.builder("load native video params: "), paramDPWidgetVideoParams != null, "DPWidgetFactoryProxy", null);
    DPWidgetVideoParams localVideoParams = paramDPWidgetVideoParams;
    if (paramDPWidgetVideoParams == null)
      localVideoParams = DPWidgetVideoParams.obtain();
    Logger.d("DPWidgetFactoryProxy", "load native video params: " + localVideoParams.toString(), null);
    NativeState localPresenter = new NativeState();
    // A null listener or an empty channel ends the call before loading is set.
    if (paramDPNativeDataListener == null) {
      Logger.d("NativePresenter", "NativeDataListener is null or params is null", null);
      return;
    }
    if (TextUtils.isEmpty(localVideoParams.mChannel)) {
      Logger.d("NativePresenter", "channel is null", null);
      return;
    }
    if (localPresenter.loading)
      return;
    localPresenter.loading = true;
    String localChannel = localVideoParams.mChannel;
    int i = -1;
    switch (localChannel.hashCode())
    {
    case -1243789281:
      if (localChannel.equals("channel_inner_push"))
          i = 0;
        break;
    case 112120299:
      if (localChannel.equals("channel_text_chain"))
          i = 2;
        break;
    case -1168710168:
      if (localChannel.equals("channel_banner"))
          i = 1;
        break;
    }
    String localSource;
    // Maps channel_inner_push to video_inner_push, channel_banner to video_banner and
    // channel_text_chain to video_text_chain as the request source.
    switch (i)
    {
    case 0:
      localSource = "video_inner_push";
      break;
    case 1:
      localSource = "video_banner";
      break;
    case 2:
      localSource = "video_text_chain";
      break;
    default:
      localSource = null;
    }
    if (localSource == null)
      Logger.d("NativePresenter", "channel is illegal", null);
    DataFetcher localFeedApi = DataFetcher.getInstance();
    NativeDataPresenter localDataListener = new NativeDataPresenter(localPresenter, paramDPNativeDataListener);
    RequestConfig localRequestConfig = RequestConfig.create();
    // The category is fixed whatever the channel; only source, scene and article level vary.
    localRequestConfig.category = "open_sv_daoliu_card";
    localRequestConfig.source = localSource;
    localRequestConfig.scene = localVideoParams.mScene;
    localRequestConfig.articleLevel = localVideoParams.mArticleLevel.getLevel();
    localFeedApi.fetch(localDataListener, localRequestConfig, null);
  }

  /**
   * Same flow as loadVideoCard with card type 2.
   */
  public void loadSmallVideoCard(DPWidgetVideoCardParams paramDPWidgetVideoCardParams, IDPWidgetFactory.Callback paramCallback)
  {
    StringHelper.appendAndLog(StringHelper.builder("load small video card params: "), paramDPWidgetVideoCardParams != null, "DPWidgetFactoryProxy", null);
    DPWidgetVideoCardParams localVideoCardParams = paramDPWidgetVideoCardParams;
    if (paramDPWidgetVideoCardParams == null)
      localVideoCardParams = DPWidgetVideoCardParams.obtain();
    Analytics.trackVideoCardParams(localVideoCardParams);
    Logger.d("DPWidgetFactoryProxy", "load small video card params: " + localVideoCardParams.toString(), null);
    new VideoCardPresenter().loadCard(localVideoCardParams, paramCallback, 2);
  }

  /**
   * Loads the text chain widget: the widget and loader are wired to each other and given the
   * params before load starts, and the callback is passed to both.
   */
  public void loadQuateTor(DPWidgetQuateTorParams paramDPWidgetQuateTorParams, IDPWidgetFactory.Callback paramCallback)
  {
    StringHelper.appendAndLog(StringHelper.builder("load text chain params: "), paramDPWidgetQuateTorParams != null, "DPWidgetFactoryProxy", null);
    DPWidgetQuateTorParams localQuateTorParams = paramDPWidgetQuateTorParams;
    if (localQuateTorParams == null)
      localQuateTorParams = DPWidgetQuateTorParams.obtain();
    Logger.d("DPWidgetFactoryProxy", "load text chain params: " + localQuateTorParams.toString(), null);
    QuateTorWidget localQuateTorWidget = new QuateTorWidget("open_sv_daoliu_card", localQuateTorParams, paramCallback);
    // Both links must be set before load, since each side holds the other only through these
    // fields.
    QuateTorLoader localQuateTorLoader = new QuateTorLoader();
    localQuateTorWidget.controller = localQuateTorLoader;
    localQuateTorLoader.view = localQuateTorWidget;
    localQuateTorLoader.params = localQuateTorParams;
    localQuateTorLoader.load(paramCallback);
  }

  /**
   * Same wiring as loadQuateTor, with UniversalWidget and UniversalPresenter in place of the text
   * chain pair.
   */
  public void loadUniversalVideo(DPWidgetUniversalParams paramDPWidgetUniversalParams, IDPWidgetFactory.Callback paramCallback)
  {
    StringHelper.appendAndLog(StringHelper.builder("load universal video params: "), paramDPWidgetUniversalParams != null, "DPWidgetFactoryProxy", null);
    DPWidgetUniversalParams localUniversalParams = paramDPWidgetUniversalParams;
    if (localUniversalParams == null)
      localUniversalParams = DPWidgetUniversalParams.obtain();
    Logger.d("DPWidgetFactoryProxy", "load universal video params: " + localUniversalParams.toString(), null);
    UniversalWidget localUniversalWidget = new UniversalWidget("open_sv_daoliu_card", localUniversalParams, paramCallback);
    UniversalPresenter localUniversalPresenter = new UniversalPresenter();
    localUniversalWidget.presenter = localUniversalPresenter;
    localUniversalPresenter.widget = localUniversalWidget;
    localUniversalPresenter.params = localUniversalParams;
    localUniversalPresenter.requestData(paramCallback);
  }

  /**
   * Same flow as loadCustomVideoCard with card type 1.
   */
  public void loadVideoCard(DPWidgetVideoCardParams dPWidgetVideoCardParams, IDPWidgetFactory.Callback callback)
  {
    StringHelper.appendAndLog(StringHelper.builder("load video card params: "), dPWidgetVideoCardParams != null, "DPWidgetFactoryProxy", null);
    DPWidgetVideoCardParams localVideoCardParams = dPWidgetVideoCardParams;
    if (localVideoCardParams == null)
      localVideoCardParams = DPWidgetVideoCardParams.obtain();
    Analytics.trackVideoCardParams(localVideoCardParams);
    Logger.d("DPWidgetFactoryProxy", "load video card params: " + localVideoCardParams.toString(), null);
    new VideoCardPresenter().loadCard(localVideoCardParams, callback, 1);
  }

  /**
   * Loads a single video card with type 0; loadVideoSingleCard4News differs only in passing 1.
   */
  public void loadVideoSingleCard(DPWidgetVideoSingleCardParams paramDPWidgetVideoSingleCardParams, IDPWidgetFactory.Callback paramCallback)
  {
    StringHelper.appendAndLog(StringHelper.builder("load video single card params: "), paramDPWidgetVideoSingleCardParams != null, "DPWidgetFactoryProxy", null);
    DPWidgetVideoSingleCardParams localVideoSingleCardParams = paramDPWidgetVideoSingleCardParams;
    if (paramDPWidgetVideoSingleCardParams == null)
      localVideoSingleCardParams = DPWidgetVideoSingleCardParams.obtain();
    Analytics.trackSingleCardParams(localVideoSingleCardParams);
    Logger.d("DPWidgetFactoryProxy", "load video single card params: " + localVideoSingleCardParams.toString(), null);
    new VideoSingleCardPresenter().loadCard(localVideoSingleCardParams, paramCallback, 0);
  }

  /**
   * News variant of loadVideoSingleCard, passing type 1 to the presenter.
   */
  public void loadVideoSingleCard4News(DPWidgetVideoSingleCardParams paramDPWidgetVideoSingleCardParams, IDPWidgetFactory.Callback paramCallback)
  {
    StringHelper.appendAndLog(StringHelper.builder("load video single card news params: "), paramDPWidgetVideoSingleCardParams != null, "DPWidgetFactoryProxy", null);
    DPWidgetVideoSingleCardParams localVideoSingleCardParams = paramDPWidgetVideoSingleCardParams;
    if (paramDPWidgetVideoSingleCardParams == null)
      localVideoSingleCardParams = DPWidgetVideoSingleCardParams.obtain();
    Analytics.trackSingleCardParams(localVideoSingleCardParams);
    Logger.d("DPWidgetFactoryProxy", "load video single card news params: " + localVideoSingleCardParams.toString(), null);
    new VideoSingleCardPresenter().loadCard(localVideoSingleCardParams, paramCallback, 1);
  }

  /**
   * Forwards a user update to an optional module, but only for a non-null user with a positive id.
   */
  public void notifyUserInfo(DPUser paramDPUser) {
    if (paramDPUser == null) {
      Logger.d("DPWidgetFactoryProxy", "notifyUserInfo: user is null", null);
      return;
    }
    Logger.d("DPWidgetFactoryProxy", "notifyUserInfo: " + paramDPUser.toString(), null);
    if (paramDPUser.getUserId() <= 0L) {
      Logger.d("DPWidgetFactoryProxy", "notifyUserInfo: user id <= 0", null);
      return;
    }
    // Runs only when ModuleDetector reports the luck module; the bridge class is looked up by name
    // and its no-argument notifyUserInfo is invoked, and any Throwable, such as the class being
    // absent, is swallowed. The user object itself is not passed on.
    if (ModuleDetector.luckEnabled)
      try {
        ReflectHelper localReflectHelper = ReflectHelper.forName("com.bytedance.sdk.dp.DPRedBridge");
        localReflectHelper.method("notifyUserInfo");
        localReflectHelper.invoke(localReflectHelper.target, new Object[0]);
      } catch (Throwable ignored) {
      }
  }

  /**
   * Opens the news detail page for a pushed article identified by the params' group id.
   */
  public void pushNews(DPWidgetNewsParams dPWidgetNewsParams)
  {
    StringHelper.appendAndLog(StringHelper.builder("push news params: "), dPWidgetNewsParams != null, "DPWidgetFactoryProxy", null);
    DPWidgetNewsParams localNewsParams = dPWidgetNewsParams;
    if (dPWidgetNewsParams == null)
      localNewsParams = DPWidgetNewsParams.obtain();
    Analytics.trackNewsParams(localNewsParams);
    Logger.d("DPWidgetFactoryProxy", "push news params: " + localNewsParams.toString(), null);
    // An empty group id only logs; no page opens.
    if (TextUtils.isEmpty(localNewsParams.mPushGroupId)) {
      Logger.d("PushHelper", "push error2: group_id=null", null);
    } else {
      Logger.d("PushHelper", StringHelper.builder("push news jump successful: ").append(localNewsParams.mPushGroupId).toString(), null);
      VideoItem videoItem = new VideoItem();
      videoItem.expanded = false;
      videoItem.watchDuration = 0L;
      videoItem.sourceName = localNewsParams.mChannelCategory;
      // No feed item is attached; the detail page gets only the group id as contentId and the
      // channel category as its source name.
      videoItem.feedItem = null;
      videoItem.contentId = localNewsParams.mPushGroupId;
      videoItem.params = localNewsParams;
      DPNewsDetailActivity.launch(videoItem);
    }
  }

  /**
   * Forwards a tagged event with every field of the JSON payload to EventReporter.
   */
  @Override
  public void uploadLog(String tag, String event, JSONObject json) {
    Logger.d("DPWidgetFactoryProxy", "uploadLog: " + tag + ", event = " + event + ", json = " + json.toString(), null);
    if (UploadLogManager.instance == null) {
      synchronized (UploadLogManager.class) {
        if (UploadLogManager.instance == null)
          UploadLogManager.instance = new UploadLogManager();
      }
    }
    Objects.requireNonNull(UploadLogManager.instance);
    // Both tag and event must be non-empty; otherwise nothing is reported.
    if (!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(event)) {
      // scene is read from the payload for the reporter's constructor, and is also copied again as
      // an ordinary key by the loop below.
      String scene = SolveVikUtils.getStringOrDefault(json, "scene", null);
      EventReporter logEvent = new EventReporter(tag, event, scene, null);
      // Every JSON key is copied onto the event; a failure partway stops the copy, but the event
      // is still reported with the keys copied so far.
      try {
        if (json.length() > 0) {
          Iterator<String> keys = json.keys();
          if (keys != null) {
            while (keys.hasNext()) {
              String key = keys.next();
              logEvent.put(key, SolveVikUtils.getObject(json, key));
            }
          }
        }
      } catch (Throwable ignored) {
      }
      logEvent.report();
    }
  }

  /**
   * Builds the encrypted parameter string: a header of version, nonce, partner id and timestamp in
   * clear, prefixed with its own length, followed by the Base64 of the AES-encrypted query.
   */
  public String getApiParams(DPApiScene dPApiScene) {
    Objects.requireNonNull(AdLogUtil.getInstance());
    // A null scene is treated as WINDOW.
    if (dPApiScene == null)
      dPApiScene = DPApiScene.WINDOW;
    String result = null;
    try {
      Objects.requireNonNull(DataFetcher.getInstance());
      RequestConfig requestConfig = RequestConfig.create();
      requestConfig.category = "open_sv_daoliu_card";
      // Base parameters come from ApiRequestUtil for the fixed category; only the API_STREAM scene
      // adds awake_type.
      Map<String, String> params = ApiRequestUtil.buildParams(requestConfig, 2, null);
      DPApiScene apiStream = DPApiScene.API_STREAM;
      if (dPApiScene == apiStream)
        params.put("awake_type", apiStream.getScene());
      StringBuilder query = new StringBuilder();
      // Builds key=value& pairs in the map's iteration order, skipping empty keys; the trailing &
      // is removed below. Example: {a=1, b=2} becomes a=1&b=2.
      for (Map.Entry<String, String> entry : params.entrySet()) {
        String key = entry.getKey();
        if (!TextUtils.isEmpty(key)) {
          query.append(key);
          query.append("=");
          query.append(entry.getValue());
          query.append("&");
        }
      }
      // An empty query leaves result null, the same as an exception.
      if (query.length() <= 0) {
        Logger.d("ApiParamsUtil", "params v0 is null", null);
      } else {
        query.deleteCharAt(query.length() - 1);
        // version is always "00", zero formatted to two digits.
        String version = String.format(Locale.getDefault(), "%02d", Integer.valueOf(0));
        // Only the first six characters of the nonce are used, and those same six characters both
        // appear in clear in the header and derive the AES key.
        String nonce = ApiCryptoUtil.generateNonce().substring(0, 6);
        String partnerId = SdkSettings.partnerId;
        // Seconds, not milliseconds. Example: "00", a 6-character nonce, a 4-character partner id
        // and a 10-digit timestamp make a 22-character header, so the result begins with "22" and
        // then the header itself.
        long timestamp = System.currentTimeMillis() / 1000L;
        // header length, then version, nonce, partner id and timestamp, then the encrypted query
        result = (version + nonce + partnerId + timestamp).length() + version + nonce + partnerId + timestamp
            + Base64.encodeToString(SolveVikUtils.encryptAes(query.toString(), ApiCryptoUtil.deriveKey(nonce)), 0);
      }
    } catch (Throwable e) {
      // Any exception, including a nonce shorter than six characters or a failed encryption, is
      // logged and yields null.
      Logger.d("ApiParamsUtil", "params v0 error: ", e);
    }
    return result;
  }

}
