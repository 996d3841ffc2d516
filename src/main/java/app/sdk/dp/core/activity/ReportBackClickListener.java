/*
 * Click handler that closes the report activity through finish when its view is clicked.
 */
package app.sdk.dp.core.activity;

import android.view.View;

import com.bytedance.sdk.dp.act.DPReportActivity;

public class ReportBackClickListener implements View.OnClickListener {

    public final DPReportActivity activity;

    public ReportBackClickListener(DPReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
