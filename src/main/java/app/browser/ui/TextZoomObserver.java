/*
 * On any change, ignores the emitted value and reapplies the WebView text zoom from the current
 * FontScaleManager level.
 */
package app.browser.ui;

import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Objects;

import app.news.databinding.NewsDetailBinding;

import app.news.detail2.NewsDetailActivity;

import app.ui.fontscale.FontScaleManager;
import support.lifecycle.ValueObserver;

public final class TextZoomObserver implements ValueObserver {

    public final NewsDetailActivity presenter;

    public TextZoomObserver(NewsDetailActivity presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onChanged(Object o) {
        NewsDetailActivity presenter2 = this.presenter;
        // The level is read fresh here, so the observed value serves only as a trigger.
        int level = FontScaleManager.getInstance().getScaleLevel();
        BrowserState state = (BrowserState) presenter2.getViewModel();
        WebView webView = ((NewsDetailBinding) presenter2.getBinding()).webView;
        // The view model is fetched only for this check; a null one throws before the zoom is
        // touched.
        Objects.requireNonNull(state);
        // Mapping: level 1 gives 120 percent, level 2 gives 140, and any other level, such as 0 or
        // 3, gives 100.
        WebSettings settings = webView.getSettings();
        // Scale level 1 and 2 enlarge the text; anything else uses the default size.
        settings.setTextZoom(level != 1 ? level != 2 ? 100 : 140 : 120);
    }
}
