/*
 * Shows a remote page in a WebView inside a themed dialog sized from the screen width, with a
 * loading indicator, a close button and a JavaScript bridge. Page load events hide the loading
 * view once. Download requests go through a single confirm prompt whose buttons are separate
 * listener classes. The bridge passes reward and jump calls to the callback only while the current
 * page, which the WebView client records on each page start, shares scheme, host and port with the
 * starting URL.
 */
package app.notice.dialog;

import app.stats.launch.RewardDialogListener;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.Objects;

public class NoticeDialog extends Dialog
{
    /**
     * Starting URL, and also the reference origin for isNoticeOrigin.
     */
    public final String url;
    public final Activity activity;
    public WebView webView;
    public NoticeCallback callback;
    /**
     * Set in onCreate; every layout, id, color and style is looked up by name in this package.
     */
    public String packageName;
    /**
     * Non-null only until the first hide; nulling it makes later load events skip it.
     */
    public View loadingView = null;
    /**
     * Limits onCreate's setup to one run per instance.
     */
    public boolean initialized = false;
    /**
     * Written by onPageStarted on the UI thread and read by bridge methods on the WebView's
     * JavaScript thread, hence volatile.
     */
    private volatile String currentPageUrl;

    /**
     * Compares scheme (ignoring case), host and port; paths and queries are ignored. Uri.getPort
     * gives -1 when no port is written, so an address with an explicit :443 does not match the
     * same https address without one. False before the first page starts.
     */
    private boolean isNoticeOrigin()
    {
        String current = currentPageUrl;
        if (current == null || url == null)
        {
            return false;
        }
        Uri expected = Uri.parse(url);
        Uri actual = Uri.parse(current);
        return expected.getScheme() != null
                && expected.getScheme().equalsIgnoreCase(actual.getScheme())
                && Objects.equals(expected.getHost(), actual.getHost())
                && expected.getPort() == actual.getPort();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (!initialized)
        {
            initialized = true;
            packageName = activity.getPackageName();

            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // getIdentifier returns 0 for an unknown name, so these resources must exist under
            // exactly these names.
            int layoutId = activity.getResources().getIdentifier("notice_dialog", "layout", packageName);
            setContentView((ViewGroup) inflater.inflate(layoutId, null));
            int bgId = activity.getResources().getIdentifier("translucent", "color", packageName);
            getWindow().setBackgroundDrawableResource(bgId);

            String targetUrl = url;
            int webViewId = activity.getResources().getIdentifier("notice_webview", "id", packageName);
            webView = (WebView) findViewById(webViewId);
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setUseWideViewPort(true);
            settings.setBuiltInZoomControls(false);
            settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
            // -1 is WebSettings.LOAD_DEFAULT.
            settings.setCacheMode(-1);
            if (Build.VERSION.SDK_INT >= 26)
            {
                settings.setSafeBrowsingEnabled(false);
            }

            // The handlers and the bridge ("notice_js_object") are attached before loadUrl, so the
            // first page already has them.
            webView.setDownloadListener(new NoticeDownloadListener());
            webView.setWebViewClient(new NoticeWebViewClient());
            webView.addJavascriptInterface(new NoticeJsBridge(), "notice_js_object");
            webView.loadUrl(targetUrl);

            int loadingId = activity.getResources().getIdentifier("notice_loading", "id", packageName);
            loadingView = findViewById(loadingId);

            int closeId = activity.getResources().getIdentifier("notice_close", "id", packageName);
            ImageButton closeBtn = (ImageButton) findViewById(closeId);
            closeBtn.setOnClickListener(new DismissDialogListener(this));

            int textId = activity.getResources().getIdentifier("loading_text_id", "id", packageName);
            TextView loadingText = (TextView) findViewById(textId);
            // The loading text view is optional; Chinese locales keep the layout's own text.
            if (loadingText != null)
            {
                Resources res = activity.getResources();
                String language = res.getConfiguration().locale.getLanguage();
                if (!language.equalsIgnoreCase("zh"))
                {
                    loadingText.setText("loading...");
                }
            }

            // Set dialog dimensions
            Window window = getWindow();
            WindowManager wm = activity.getWindowManager();
            WindowManager.LayoutParams lp = window.getAttributes();
            Display display = wm.getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            // Both sides come from the screen width: at 1080 px wide the dialog is 864 px wide
            // (0.8x) and 1134 px tall (1.05x).
            double screenWidth = metrics.widthPixels;
            lp.height = (int) (1.05f * screenWidth);
            lp.width = (int) (screenWidth * 0.8f);
            window.setAttributes(lp);
        }
    }

    public NoticeDialog(Activity activity, String url)
    {
        super(activity, activity.getResources().getIdentifier("CustomThemeDialog", "style", activity.getPackageName()));
        this.url = url;
        this.activity = activity;
    }

    /**
     * WebView download handler that shows at most one confirm prompt at a time; confirmDialog
     * stays non-null while the prompt is open.
     */
    public class NoticeDownloadListener implements DownloadListener
    {
        public final NoticeDialog outer = NoticeDialog.this;
        public String downloadUrl;
        public Dialog confirmDialog;

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength)
        {
            // Stored before the check, so a request that arrives while the prompt is open replaces
            // the URL that confirming will download.
            downloadUrl = url;
            if (confirmDialog == null)
            {
                String confirmText = "确认下载吗？";
                String positiveLabel = "确定";
                String negativeLabel = "取消";
                String dialogTitle = "提示";

                Resources res = activity.getResources();
                String language = res.getConfiguration().locale.getLanguage();
                if (!language.equalsIgnoreCase("zh"))
                {
                    negativeLabel = "cancle";
                    positiveLabel = "confirm";
                    dialogTitle = "Tips";
                    confirmText = "Confirm the download?";
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                AlertDialog dialog = builder.setTitle(dialogTitle)
                        .setMessage(confirmText)
                        .setPositiveButton(positiveLabel, new DownloadConfirmListener(this))
                        .setNegativeButton(negativeLabel, new ClearDialogRefListener(this))
                        .show();
                confirmDialog = dialog;
                // Touching outside does not close the prompt. Its two buttons and the back key
                // clear confirmDialog.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener()
                {
                    @Override
                    public void onCancel(DialogInterface d)
                    {
                        confirmDialog = null;
                    }
                });
            }
        }
    }

    public class NoticeWebViewClient extends WebViewClient
    {
        /**
         * 0 while a load is normal, 1 after an error. Only state 0 lets onPageFinished hide the
         * loading view, and each in-dialog navigation resets the state to 0.
         */
        public int pageLoadState = 0;

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon)
        {
            currentPageUrl = url;
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url)
        {
            // Hides the loading view on the first successful finish only, since it is nulled
            // afterwards. The cast requires any callback to be a RewardDialogListener.
            if (pageLoadState == 0 && loadingView != null)
            {
                loadingView.setVisibility(View.GONE);
                loadingView = null;
                if (callback != null)
                {
                    Objects.requireNonNull((RewardDialogListener) callback);
                }
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
        {
            // Marks the load as failed so the following onPageFinished leaves everything alone;
            // the loading view is hidden here instead.
            pageLoadState = 1;
            if (loadingView != null)
            {
                loadingView.setVisibility(View.GONE);
                loadingView = null;
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            // Every link loads in this same WebView, and returning true keeps the system from
            // handling it. An empty URL is swallowed without loading anything.
            pageLoadState = 0;
            if (url.length() > 0)
            {
                view.loadUrl(url);
            }
            return true;
        }
    }

    public final class NoticeJsBridge
    {
        @JavascriptInterface
        public void giveReward(String param)
        {
            // Ignored unless the current page matches the starting URL's origin.
            if (!isNoticeOrigin())
            {
                return;
            }
            // The action name and the raw script argument go to the callback; the dialog is
            // cancelled whether or not a callback is set.
            if (callback != null)
            {
                ((RewardDialogListener) callback).onAction("giveReward", param);
            }
            NoticeDialog.this.cancel();
        }

        @JavascriptInterface
        public void jumpTo(String param)
        {
            // Same origin check, forwarding and cancel as giveReward, under the action name
            // jumpTo.
            if (!isNoticeOrigin())
            {
                return;
            }
            if (callback != null)
            {
                ((RewardDialogListener) callback).onAction("jumpTo", param);
            }
            NoticeDialog.this.cancel();
        }

        @JavascriptInterface
        public void goback()
        {
            // Delegates to the dialog's back handling, which cancels it when the dialog is
            // cancelable.
            NoticeDialog.this.onBackPressed();
        }
    }

    /**
     * Empty marker type. Any callback must be a RewardDialogListener, because every use casts it
     * to one.
     */
    public interface NoticeCallback
    {
    }
}
