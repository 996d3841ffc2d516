/*
 * Click handler that reloads the held HotNewsFragment by calling reloadData, the same call
 * PageRefreshListener makes on a swipe.
 */
package app.hotnews.viewmodel;

import android.view.View;

import runtime.core.checks.Preconditions;
import app.crypto.base64.StringDecoder;

public final class RetryClickListener implements View.OnClickListener {

    public final HotNewsFragment host;

    public RetryClickListener(HotNewsFragment hotNewsFragment) {
        this.host = hotNewsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HotNewsFragment hotNewsFragment = this.host;
        HotNewsFragment.Companion companion = HotNewsFragment.Companion;
        // A listener built with null fails here, at click time, not when constructed.
        Preconditions.checkNotNullParameter(hotNewsFragment, StringDecoder.decode(new byte[]{}, 173));
        hotNewsFragment.reloadData();
    }
}
