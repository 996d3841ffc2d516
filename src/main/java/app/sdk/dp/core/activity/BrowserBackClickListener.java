/*
 * Click handler for the browser page that reloads the activity's URL in its web view when
 * connected, and otherwise shows a no-network toast.
 */
package app.sdk.dp.core.activity;

import app.ui.support.ToastUtils;
import solvevik.utils.SolveVikUtils;

import android.view.View;

import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPBrowserActivity;

public class BrowserBackClickListener implements View.OnClickListener {

    public final DPBrowserActivity browserActivity;

    public BrowserBackClickListener(DPBrowserActivity activity) {
        this.browserActivity = activity;
    }

    @Override
    public void onClick(View v) {
        // Connectivity is checked on each click, so the same button retries the load once the
        // network is back.
        if (SolveVikUtils.isNetworkConnected(browserActivity)) {
            browserActivity.webView.loadUrl(browserActivity.url);
        } else {
            String tip = browserActivity.getResources().getString(R.string.ttdp_report_no_network_tip);
            ToastUtils.show(browserActivity, tip, DPToastType.NONE);
        }
    }
}
