/*
 * Click handler for the author page that reloads the activity's URL in its web view when the
 * network is connected, and otherwise shows a no-network toast.
 */
package app.sdk.dp.core.activity;

import app.ui.support.ToastUtils;
import solvevik.utils.SolveVikUtils;

import android.view.View;

import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPAuthorActivity;

public class AuthorBackClickListener implements View.OnClickListener {

    public final DPAuthorActivity authorActivity;

    public AuthorBackClickListener(DPAuthorActivity activity) {
        this.authorActivity = activity;
    }

    @Override
    public void onClick(View v) {
        // Connectivity is checked on every click, so tapping again works once the network returns.
        if (SolveVikUtils.isNetworkConnected(authorActivity)) {
            authorActivity.webView.loadUrl(authorActivity.url);
        } else {
            String tip = authorActivity.getResources().getString(R.string.ttdp_report_no_network_tip);
            ToastUtils.show(authorActivity, tip, DPToastType.NONE);
        }
    }
}
