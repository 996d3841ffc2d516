/*
 * Click handler that loads the browser state's current URL into the detail WebView, falling back
 * to the activity's title field when no URL has been recorded.
 */
package app.browser.ui;

import android.view.View;
import android.webkit.WebView;

import app.news.databinding.NewsDetailBinding;

import app.news.detail2.NewsDetailActivity;

public final class NavigateClickListener implements View.OnClickListener {

    public final NewsDetailActivity presenter;

    public NavigateClickListener(NewsDetailActivity presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View v) {
        NewsDetailActivity newsDetailActivity = this.presenter;
        BrowserState state = (BrowserState) newsDetailActivity.getViewModel();
        WebView webView = ((NewsDetailBinding) newsDetailActivity.getBinding()).webView;
        String currentUrl = ((BrowserState) newsDetailActivity.getViewModel()).getCurrentUrl();
        // Example: when getCurrentUrl() returns null, newsDetailActivity.title is passed to
        // loadUrl in its place, so the WebView still gets a target.
        state.loadUrl(webView, currentUrl == null ? newsDetailActivity.title : currentUrl);
    }
}
