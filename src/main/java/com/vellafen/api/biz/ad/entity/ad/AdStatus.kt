package com.vellafen.api.biz.ad.entity.ad

/**
 * The states an ad request passes through. Callers branch on the ordinal: 3 the ad is shown (the loading view
 * goes), 4 clicked, 5 rewarded, 6 closed and 7 failed (both end the ad's page).
 */
enum class AdStatus {
    NORMAL,
    LOAD_SUCCESS,
    LOAD_END,
    SHOW_SUCCESS,
    CLICK,
    REWARD,
    CLOSE,
    ERROR,
    SHOWED_SUCCESS,
    SKIP,
    FAIL,
}
