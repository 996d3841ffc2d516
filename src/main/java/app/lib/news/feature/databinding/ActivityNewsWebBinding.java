package app.lib.news.feature.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.news.presentation.screens.databinding.ActivityWebBinding;

/**
 * Binding of the news web screen (layout news_activity_nd): the web screen's views, with the top bar's open-url
 * view, the refresh and close buttons and the ad container below the page.
 */
public abstract class ActivityNewsWebBinding extends ActivityWebBinding {

    /** The included top bar: its open-url view. */
    public static final class TopBar {
        public final View openUrlView;

        public TopBar(View openUrlView) {
            this.openUrlView = openUrlView;
        }
    }

    public final ViewGroup adContainer;
    public final TopBar topBar;
    public final View refreshButton;
    public final View closeButton;

    protected ActivityNewsWebBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar,
                                     TextView titleText, WebView webView, WarningLayout warningLayout,
                                     ViewGroup adContainer, TopBar topBar, View refreshButton, View closeButton) {
        super(bindingComponent, root, localFieldCount, progressBar, titleText, webView, warningLayout);
        this.adContainer = adContainer;
        this.topBar = topBar;
        this.refreshButton = refreshButton;
        this.closeButton = closeButton;
    }
}
