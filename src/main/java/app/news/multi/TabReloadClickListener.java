/*
 * A click on any view carrying this listener makes the held NewsMultiFragment load its tabs again
 * through loadTabs.
 */
package app.news.multi;

import android.view.View;

import runtime.jvm.checks.Preconditions;

import app.crypto.base64.StringDecoder;

public final class TabReloadClickListener implements View.OnClickListener {
    public final NewsMultiFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NewsMultiFragment fragment = this.fragment;
        NewsMultiFragment.Companion companion = NewsMultiFragment.companion;
        Preconditions.checkNotNullParameter(fragment, StringDecoder.decode(new byte[]{}, 192));
        // The clicked view is ignored, so every attached view triggers the same reload.
        fragment.loadTabs();
    }

    public TabReloadClickListener(NewsMultiFragment newsMultiFragment) {
        this.fragment = newsMultiFragment;
    }
}
