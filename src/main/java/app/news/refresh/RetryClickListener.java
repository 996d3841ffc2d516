/*
 * A click on any view carrying this listener calls loadData on the held NewsSingleFragment,
 * starting the same load as a swipe refresh.
 */
package app.news.refresh;

import android.view.View;

import runtime.jvm.checks.Preconditions;

import app.crypto.base64.StringDecoder;

public final class RetryClickListener implements View.OnClickListener {
    public final NewsSingleFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NewsSingleFragment fragment = this.fragment;
        NewsSingleFragment.Factory factory = NewsSingleFragment.companion;
        Preconditions.checkNotNullParameter(fragment, StringDecoder.decode(new byte[]{}, 35));
        // The view argument is ignored, so every attached view starts the same load.
        fragment.loadData();
    }

    public RetryClickListener(NewsSingleFragment newsSingleFragment) {
        this.fragment = newsSingleFragment;
    }
}
