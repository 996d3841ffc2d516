package com.bytedance.sdk.dp;

/**
 * 沉浸式二级页面类型
 */
public enum DPSecondaryPageType {
    /**
     * 新闻图文详情页面
     */
    NEWS_TEXT_DETAIL_PAGE,
    /**
     * 新闻视频详情页面
     */
    NEWS_VIDEO_DETAIL_PAGE,
}
