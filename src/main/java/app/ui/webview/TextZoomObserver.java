/*
 * Observer that reapplies the user's text size preference to the web view's text zoom whenever it
 * is notified. The notified value does not decide the zoom. The size index is read fresh from
 * FontSettings preferences on each call, so the notification acts only as a trigger.
 */
package app.ui.webview;

import android.webkit.WebSettings;
import android.webkit.WebView;

import app.ui.base2.BindingActivity;
import app.news.core.values.ValueEvent;
import app.news.presentation.screens.databinding.ActivityWebBinding;

import news.web.NewsWebActivity;

import support.observe.ChangeListener;
import support.settings.display.text.FontSettings;

public final class TextZoomObserver implements ChangeListener {
    public final NewsWebActivity presenter;

    @Override
    public final void onChanged(Object o) {
        BindingActivity presenter = this.presenter;
        Object zoom = o;
        NewsWebActivity.Launcher launcher =
                NewsWebActivity.launcher;
        FontSettings settingsHolder =
                FontSettings.INSTANCE;
        // Reading the index on every call, rather than caching it, keeps the zoom in step with the
        // latest stored choice.
        int index =
                FontSettings.getPreferences().getTextSizeIndex();
        WebViewModel viewModel = (WebViewModel) presenter.getViewModel();
        ActivityWebBinding binding =
                (ActivityWebBinding) presenter.getBinding();
        WebView webView = binding.webView;
        WebSettings settings = webView.getSettings();
        // Option 1 maps to 120%, option 2 to 140%, anything else to 100%.
        settings.setTextZoom(index != 1 ? index != 2 ?
                100 : 140 : 120);
    }

    public TextZoomObserver(NewsWebActivity presenter) {
        this.presenter = presenter;
    }
}
