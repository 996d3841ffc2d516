/*
 * On click, asks the screen's WebViewModel to open a url in the bound web view. The view model's
 * own url is chosen first, and the activity's url is used otherwise.
 */
package app.ui.webview;

import android.view.View;
import android.webkit.WebView;

import app.news.presentation.screens.databinding.ActivityWebBinding;

import news.web.NewsWebActivity;

public final class OpenUrlClickListener implements View.OnClickListener {

    public final NewsWebActivity presenter;

    @Override
    public final void onClick(View view) {

        NewsWebActivity presenter = this.presenter;
        NewsWebActivity.Launcher launcher =
                NewsWebActivity.launcher;
        // Both casts assume the activity's view model is a WebViewModel and its binding is an
        // ActivityWebBinding. Either mismatch throws ClassCastException.
        WebViewModel viewModel = (WebViewModel) presenter.getViewModel();
        WebView webView = ((ActivityWebBinding) presenter.getBinding()).webView;
        // When getUrl returns a non-null value, that value wins even if presenter.url holds a
        // different url.
        String url = ((WebViewModel) presenter.getViewModel()).getUrl();
        // Falls back to the activity's url when the view model has none.
        viewModel.openUrl(webView, url == null ? presenter.url : url);
    }

    public OpenUrlClickListener(NewsWebActivity presenter) {

        this.presenter = presenter;
    }
}
