/*
 * Hides or shows the root of the detail screen's error layout whenever the observed Boolean
 * changes.
 */
package app.browser.ui;

import app.news.databinding.NewsDetailBinding;

import app.util.bytes2.StringHelper;

import app.news.detail2.NewsDetailActivity;

import support.lifecycle.ValueObserver;

public final class ProgressVisibilityObserver implements ValueObserver {

    public final NewsDetailActivity presenter;

    public ProgressVisibilityObserver(NewsDetailActivity presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onChanged(Object o) {
        Boolean loading = (Boolean) o;
        // When StringHelper.isTrue accepts the value, the error root is gone (8) and frees its
        // space; otherwise it is shown (0).
        if (StringHelper.isTrue(new byte[]{}, 239, loading)) {
            ((NewsDetailBinding) this.presenter.getBinding()).errorLayout.rootLayout.setVisibility(8);
        } else {
            ((NewsDetailBinding) this.presenter.getBinding()).errorLayout.rootLayout.setVisibility(0);
        }
    }
}
