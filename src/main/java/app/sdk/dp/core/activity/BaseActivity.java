/*
 * Base for SDK activities: a subclass supplies the window setup and the content, either as a ready
 * View or as a layout resource id. onCreate configures the window before building the content. It
 * then places the content and a full-size container FrameLayout in a new root, adding the
 * container second so it draws above the content. Views added through addToContainer go into that
 * overlay.
 */
package app.sdk.dp.core.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import app.ui.support.ToastUtils;
import app.sdk.dp.core.web.webview.WebViewHelper;

public abstract class BaseActivity extends FragmentActivity {

    public FrameLayout fragmentContainer;
    public View contentView;

    public abstract Object createContent();

    public abstract void configureWindow(Window window);

    /**
     * Does nothing when view is null or before onCreate has created the container.
     */
    public void addToContainer(View view) {
        if (view != null && fragmentContainer != null) {
            fragmentContainer.addView(view);
        }
    }

    /**
     * Binds each non-null web view to this activity and then releases it; an error on one is
     * swallowed so the others are still released.
     */
    public void destroyWebViews(WebView... arr) {
        for (WebView webView : arr) {
            if (webView != null) {
                try {
                    WebViewHelper.bind(this, webView);
                    WebViewHelper.release(webView);
                } catch (Throwable ignored) {
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureWindow(getWindow());

        Object content = createContent();
        if (content instanceof View) {
            contentView = (View) content;
        } else {
            // Any content that is not a View must be an Integer layout id; other values, including
            // null, make this cast throw.
            int layoutId = (int) content;
            contentView = LayoutInflater.from(this).inflate(layoutId, null, false);
        }

        FrameLayout root = new FrameLayout(this);
        root.addView(contentView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        fragmentContainer = new FrameLayout(this);
        root.addView(fragmentContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        setContentView(root);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ToastUtils.cancel(this);
    }
}
