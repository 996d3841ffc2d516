/*
 * Click handler that closes the news detail activity by calling finish, with no other checks.
 */
package app.sdk.dp.core.activity;

import android.view.View;

import com.bytedance.sdk.dp.act.DPNewsDetailActivity;

public class NewsDetailBackClickListener implements View.OnClickListener {

    public final DPNewsDetailActivity activity;

    public NewsDetailBackClickListener(DPNewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
