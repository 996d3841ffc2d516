package app.webview.listener;

/** The page events of a web view that a screen follows; each is a no-op unless overridden. */
public abstract class WebViewListener {
    public void onPageStarted(String url) {
    }

    public void onPageFinished(String url) {
    }

    public void onProgressChanged(int progress) {
    }

    public void onReceivedError(String url, int errorCode, String description) {
    }
}
