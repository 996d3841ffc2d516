/*
 * Sends one feed_load analytics event through EventReporter under the saas_live_square_sati
 * category, carrying elapsed time, the action type, a status value and an optional error message.
 */
package app.livecard.presenter;

import sdk.shared.common.internal.core.event.EventReporter;

public class FeedReporter {

    /**
     * 上报
     *
     * @param costTime   耗时
     * @param actionType 动作
     * @param value      值
     * @param errMsg     错误信息
     */
    public void reportFeedLoad(long costTime, int actionType, int value, String errMsg) {
        // errMsg goes only into the reporter's constructor, while page_type is fixed at 1 and
        // actionType is widened to a long for cost-style fields.
        EventReporter reporter = new EventReporter("saas_live_square_sati", "feed_load", errMsg, null);
        reporter.putString("category_name", "saas_live_square_sati");
        reporter.putLong("cost_time", costTime);
        reporter.putLong("action_type", actionType);
        reporter.putInt("page_type", 1);
        reporter.putInt("status", value);
        reporter.send();
    }
}
