package com.bytedance.sdk.dp;

/**
 * Constants are declared in lifecycle callback order, and ordinal() follows that order.
 */
public enum DPPageState {
    /**
     * onCreate 被调用
     */
    ON_CREATE,
    /**
     * onStart 被调用
     */
    ON_START,
    /**
     * onResume 被调用
     */
    ON_RESUME,
    /**
     * onPause 被调用
     */
    ON_PAUSE,
    /**
     * onStop 被调用
     */
    ON_STOP,
    /**
     * onDestroy 被调用
     */
    ON_DESTROY
}
