package app.news.presentation.screens.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a web screen: its title, the page's progress bar, the warning shown over a page that failed, and
 * the web view.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {

    /** The included warning layout: its warning view. */
    public static final class WarningLayout {
        public final View warningView;

        public WarningLayout(View warningView) {
            this.warningView = warningView;
        }
    }

    public final ProgressBar progressBar;
    public final TextView titleText;
    public final WebView webView;
    public final WarningLayout warningLayout;

    protected ActivityWebBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar,
                                 TextView titleText, WebView webView, WarningLayout warningLayout) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.webView = webView;
        this.warningLayout = warningLayout;
    }
}
