/*
 * Editor action listener for the search input that handles only action id 3
 * (EditorInfo.IME_ACTION_SEARCH), submitting the search and closing the activity when submitSearch
 * succeeds.
 */
package app.hotnews.viewmodel;

import android.view.KeyEvent;
import android.widget.TextView;

import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

import runtime.core.checks.Preconditions;
import app.crypto.base64.StringDecoder;

public final class SearchActionListener implements TextView.OnEditorActionListener {

    public final HotInputActivity activity;

    public SearchActionListener(HotInputActivity hotInputActivity) {
        this.activity = hotInputActivity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        HotInputActivity hotInputActivity = this.activity;
        int i2 = HotInputActivity.defaultIndex;
        Preconditions.checkNotNullParameter(hotInputActivity, StringDecoder.decode(new byte[]{}, 120));
        // Returning false for any other action leaves it to the framework's default handling.
        if (i != 3) {
            return false;
        }
        if (hotInputActivity.submitSearch()) {
            hotInputActivity.finish();
        }
        // True is returned even when submitSearch fails, so the search action is consumed while
        // the activity stays open.
        return true;
    }
}
