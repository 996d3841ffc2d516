/*
 * Click handler that asks the held HotInputActivity to submit its search, and closes that activity
 * only when submitSearch returns true.
 */
package app.hotnews.viewmodel;

import android.view.View;

import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

import app.text.codec.EncodedStringResolver;
import runtime.core.checks.Preconditions;

public final class BackClickListener implements View.OnClickListener {

    public final HotInputActivity activity;

    public BackClickListener(HotInputActivity hotInputActivity) {
        this.activity = hotInputActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HotInputActivity hotInputActivity = this.activity;
        int i = HotInputActivity.defaultIndex;
        Preconditions.checkNotNullParameter(hotInputActivity, EncodedStringResolver.resolve(new byte[]{}, 57));
        // A false result leaves the input screen open, so finish runs only after a submit that
        // reports success.
        if (hotInputActivity.submitSearch()) {
            hotInputActivity.finish();
        }
    }
}
