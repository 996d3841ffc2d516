package app.sdk.dp.core.activity;

import android.view.View;

import com.bytedance.sdk.dp.act.DPAuthorActivity;

public class AuthorFinishClickListener implements View.OnClickListener {

    public final DPAuthorActivity authorActivity;

    public AuthorFinishClickListener(DPAuthorActivity activity) {
        this.authorActivity = activity;
    }

    @Override
    public void onClick(View v) {
        // Finishes only when goBackInWebView returns true; otherwise the click does nothing here.
        if (authorActivity.goBackInWebView()) {
            authorActivity.finish();
        }
    }
}
