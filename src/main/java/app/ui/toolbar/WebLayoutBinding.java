/*
 * Abstract binding base for the web page layout. It exposes the container, retry button and
 * WebView as final fields and holds a WebPageView view model that subclasses set through
 * setViewModel.
 */
package app.ui.toolbar;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import app.pipe.sense.web.WebPageView;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class WebLayoutBinding extends o0Ooo0O_2 {
    public WebLayoutBinding(Object bindingComponent, View root, int dirtyBitCount, LinearLayout containerLayout, Button retryButton, WebView webView) {
        super(bindingComponent, root, dirtyBitCount);
        this.containerLayout = containerLayout;
        this.retryButton = retryButton;
        this.webView = webView;
    }
    public final LinearLayout containerLayout;
    public final Button retryButton;
    public final WebView webView;
    /**
     * Read at rebind time. Assigning it directly skips the dirty-flag update that setViewModel
     * performs.
     */
    public WebPageView viewModel;

    public abstract void setViewModel(WebPageView ViewModel);
    public static final int NO_DIRTY_FLAGS = 0;
}
