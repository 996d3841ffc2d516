/*
 * Drops clicks that arrive within 900 ms of the last accepted click and forwards the rest to
 * onThrottledClick.
 */
package app.dp.click;

import android.view.View;

public abstract class ThrottledClickListener extends DebounceClickListener {

    private static final long DEAD_TIME = 900;

    /**
     * This field is static, so one throttle window is shared by every instance across all views.
     */
    public static long lastClickTime;

    @Override
    public void onClick(View v) {
        final long currentClickTime = System.currentTimeMillis();
        // A gap of zero or less counts as unlocked, so it is accepted; a click 500 ms after the
        // last one is dropped.
        boolean isActionLocked = 0 < currentClickTime - lastClickTime && currentClickTime - lastClickTime < DEAD_TIME;
        lastClickTime = isActionLocked ? lastClickTime : currentClickTime; // 保证上次点击时间不被刷新
        if (isActionLocked) return; // 防抖时间内，不响应点击
        onThrottledClick(v);
    }

    public abstract void onThrottledClick(View v);

}
