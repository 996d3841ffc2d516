/*
 * Abstract binding for a news detail screen: a WebView with header title, logo and close images, a
 * progress bar and an included error binding, each kept as a public final field set once by the
 * constructor.
 */
package app.news.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NewsDetailBinding extends ViewDataBinding {

    public final FrameLayout containerLayout;

    /**
     * This is a nested binding for the included error layout, not a view, so its own views are
     * reached through it.
     */
    public final SimpleItemBaseBinding errorLayout;
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final ImageView logoImage;
    public final ImageView closeImage;
    public final ConstraintLayout contentLayout;
    public final WebView webView;

    // the header layout is passed in but not kept as a field
    public NewsDetailBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout containerLayout, SimpleItemBaseBinding newsErrorLayout, ImageView logoImage, ImageView closeImage, ConstraintLayout newsDetailContentHeader, TextView titleText, ConstraintLayout newsDetailContent, WebView webView, ProgressBar newsDetailProgressBar) {
        // Arguments are assigned to fields by name, so a subclass must pass them in exactly this
        // parameter order.
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.errorLayout = newsErrorLayout;
        this.logoImage = logoImage;
        this.closeImage = closeImage;
        this.titleText = titleText;

        this.contentLayout = newsDetailContent;
        this.webView = webView;
        this.progressBar = newsDetailProgressBar;
    }
}
