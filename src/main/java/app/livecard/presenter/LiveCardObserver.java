package app.livecard.presenter;

import app.video.model.AdInfo;

/**
 * The live card list's host, told of an ad card whose ad reported an action (closed or failed), so that the list drops
 * it, as the news list drops an ad row on its ad's action.
 */
public interface LiveCardObserver {
    void track(AdInfo info);
}
