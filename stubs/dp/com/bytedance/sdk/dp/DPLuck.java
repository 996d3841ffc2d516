// Stand-in for the content SDK (com.bytedance.sdk.dp), which no registry here serves; the SDK is
// not rebuilt. The luck (reward) feature: the scene numbers it is shown in, and the callback that gives
// its view.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.view.View;

public final class DPLuck {
    public static final int SCENE_GRID = 1;
    public static final int SCENE_DRAW = 2;
    public static final int SCENE_PLAY_ACTIVITY = 3;
    public static final int SCENE_NEWS_FEED_TABS = 4;
    public static final int SCENE_NEWS_FEED_ONE_TAB = 5;
    public static final int SCENE_NEWS_DETAIL_VIDEO = 6;
    public static final int SCENE_NEWS_DETAIL_TEXT = 7;
    public static final int SCENE_AUTHOR = 8;

    /** Gives the luck view of a scene. */
    public interface Callback {
        View getLuckView(Context context, int scene);
    }

    private DPLuck() {
    }
}
