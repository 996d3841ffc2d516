/*
 * Click handler that finishes the browser activity only when handleBack returns true; a false
 * result leaves it open.
 */
package app.sdk.dp.core.activity;

import android.view.View;

import com.bytedance.sdk.dp.act.DPBrowserActivity;

public class BrowserFinishClickListener implements View.OnClickListener {

    public final DPBrowserActivity browserActivity;

    public BrowserFinishClickListener(DPBrowserActivity activity) {
        this.browserActivity = activity;
    }

    @Override
    public void onClick(View v) {
        if (browserActivity.handleBack()) {
            browserActivity.finish();
        }
    }
}
