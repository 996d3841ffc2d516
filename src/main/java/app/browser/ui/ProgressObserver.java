/*
 * Copies each emitted Integer into the progress bar of the detail screen.
 */
package app.browser.ui;

import app.news.databinding.NewsDetailBinding;

import app.news.detail2.NewsDetailActivity;

import support.lifecycle.ValueObserver;

public final class ProgressObserver implements ValueObserver {

    public final NewsDetailActivity presenter;

    public ProgressObserver(NewsDetailActivity presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onChanged(Object o) {
        // Unboxing a null value throws a NullPointerException, so the observed source must emit
        // non-null integers.
        Integer progress = (Integer) o;
        ((NewsDetailBinding) this.presenter.getBinding()).progressBar.setProgress(progress.intValue());
    }
}
