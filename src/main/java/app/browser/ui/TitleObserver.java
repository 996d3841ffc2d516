/*
 * Writes each non-null String it receives into the title text view of the detail screen.
 */
package app.browser.ui;

import app.news.databinding.NewsDetailBinding;

import app.news.detail2.NewsDetailActivity;

import support.lifecycle.ValueObserver;

public final class TitleObserver implements ValueObserver {

    public final NewsDetailActivity presenter;

    public TitleObserver(NewsDetailActivity presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onChanged(Object o) {
        String s = (String) o;
        // A null title leaves the text already shown in place instead of clearing it.
        if (s != null) {
            ((NewsDetailBinding) this.presenter.getBinding()).titleText.setText(s);
        }
    }
}
