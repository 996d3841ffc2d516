// Stand-in for the content SDK (com.bytedance.sdk.dp), which no registry here serves; the SDK is
// not rebuilt. Makes the content widgets; the app's own classes implement it.
package com.bytedance.sdk.dp;

import android.content.Context;

import org.json.JSONObject;

public interface IDPWidgetFactory {
    /** Told the element a load made, or why it failed. */
    interface Callback {
        void onError(int code, String message);

        void onSuccess(IDPElement element);
    }

    /** Told whether the live entrance could be made. */
    interface ILiveEntranceCallback {
        void onResult(boolean success, String message);
    }

    /** Told how entering a page through the API went. */
    interface IEnterListener {
        void onEnterResult(int code, String message);
    }

    IDPWidget createDoubleFeed(DPWidgetGridParams params);

    IDPWidget createDraw(DPWidgetDrawParams params);

    IDPWidget createGrid(DPWidgetGridParams params);

    IDPWidget createLiveCard(DPWidgetLiveCardParams params);

    void createLiveEntrance(Context context, ILiveEntranceCallback callback);

    IDPWidget createNewsOneTab(DPWidgetNewsParams params);

    IDPWidget createNewsTabs(DPWidgetNewsParams params);

    void enterByApi(DPWidgetNewsParams params, String sdkParams, IEnterListener listener);

    void enterNewsDetail(DPWidgetNewsParams params, long groupId, String sdkParams);

    void enterVideoDetail(DPWidgetVideoParams params, long groupId, String sdkParams);

    String getApiParams();

    String getApiParams(DPApiScene scene);

    void loadBanner(DPWidgetBannerParams params, Callback callback);

    void loadBubble(DPWidgetBubbleParams params, Callback callback);

    void loadCustomVideoCard(DPWidgetVideoCardParams params, Callback callback);

    void loadInnerPush(DPWidgetInnerPushParams params, Callback callback);

    void loadNativeNews(DPWidgetNewsParams params, IDPNativeData.DPNativeDataListener listener);

    void loadNativeVideo(DPWidgetVideoParams params, IDPNativeData.DPNativeDataListener listener);

    void loadSmallVideoCard(DPWidgetVideoCardParams params, Callback callback);

    void loadQuateTor(DPWidgetQuateTorParams params, Callback callback);

    void loadUniversalVideo(DPWidgetUniversalParams params, Callback callback);

    void loadVideoCard(DPWidgetVideoCardParams params, Callback callback);

    void loadVideoSingleCard(DPWidgetVideoSingleCardParams params, Callback callback);

    void loadVideoSingleCard4News(DPWidgetVideoSingleCardParams params, Callback callback);

    void notifyUserInfo(DPUser user);

    void pushNews(DPWidgetNewsParams params);

    void uploadLog(String pageName, String action, JSONObject extra);
}
