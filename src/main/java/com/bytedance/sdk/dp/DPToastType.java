package com.bytedance.sdk.dp;

/**
 * 自定义 Toast 支持类型
 */
public enum DPToastType {
    /**
     * 默认
     */
    NONE,
    /**
     * 加载失败场景的 Toast
     */
    NETWORK_ERROR,
}
