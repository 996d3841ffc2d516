/*
 * Report fragment callback that acts when a report finishes. It reaches the draw fragment through
 * the static report listener, flags it to show a report toast, records the result and closes the
 * report activity. The attach and detach callbacks do nothing.
 */
package app.sdk.dp.core.activity;

import app.draw.comment.DrawFragment;
import app.draw.comment.ActivityParentRef;
import app.ui.mvp.BaseFragment;
import solvevik.internal.content.video.core.report.ReportFragment;

import com.bytedance.sdk.dp.act.DPReportActivity;

public class ReportActivityListener implements ReportFragment.AdInitListener {

    public final DPReportActivity activity;

    public ReportActivityListener(DPReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAttached(BaseFragment fragment) {

    }

    @Override
    public void onDetached(BaseFragment fragment) {

    }

    @Override
    public void onReportResult(boolean noMore) {
        // The static listener must be an ActivityParentRef whose outer chain reaches a draw
        // fragment; otherwise this cast or lookup throws.
        ActivityParentRef reference = (ActivityParentRef) DPReportActivity.reportListener;
        DrawFragment fragment = reference.outer.outer.drawFragment;
        fragment.reportToastPending = true;
        fragment.reportSuccess = noMore;
        activity.finish();
    }
}
