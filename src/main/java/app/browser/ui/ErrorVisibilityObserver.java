/*
 * Shows or hides the progress bar of the detail screen each time the observed value changes,
 * reading that value as a Boolean.
 */
package app.browser.ui;

import app.news.databinding.NewsDetailBinding;

import app.util.bytes2.StringHelper;

import app.news.detail2.NewsDetailActivity;

import support.lifecycle.ValueObserver;

public final class ErrorVisibilityObserver implements ValueObserver {

    public final NewsDetailActivity presenter;

    public ErrorVisibilityObserver(NewsDetailActivity presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onChanged(Object o) {
        // A value that is not a Boolean fails this cast with a ClassCastException.
        Boolean loading = (Boolean) o;
        // When StringHelper.isTrue accepts the value, the bar becomes visible (0); otherwise it is
        // gone (8) and takes no layout space.
        if (StringHelper.isTrue(new byte[]{}, 234, loading)) {
            ((NewsDetailBinding) this.presenter.getBinding()).progressBar.setVisibility(0);
        } else {
            ((NewsDetailBinding) this.presenter.getBinding()).progressBar.setVisibility(8);
        }
    }
}
