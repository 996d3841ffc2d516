/*
 * Wraps an ActionHandler as the callback object that the report screen is given.
 */
package app.draw.comment;

import com.bytedance.sdk.dp.act.DPReportActivity;

public class ActivityParentRef implements DPReportActivity.ReportCallback {
    public final ActionHandler outer;

    public ActivityParentRef(ActionHandler actionHandler) {
        this.outer = actionHandler;
    }
}
