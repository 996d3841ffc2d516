/*
 * WebView download listener that does not download the file itself. It builds an intent carrying
 * the download url as its data and starts that intent from the application context. Any exception
 * from parsing or launching is printed and swallowed, so the page keeps running.
 */
package app.ui.webview;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import app.files.ApplicationHolder;

import app.text.codec.EncodedStringResolver;

public final class DownloadIntentListener implements DownloadListener {

    /**
     * The listener is stateless, so this one shared object can be registered on any number of web
     * views.
     */
    public static final DownloadIntentListener instance = new DownloadIntentListener();

    // Hands the download url over to another app.
    @Override
    public final void onDownloadStart(String url, final String userAgent, final String contentDisposition, final String mimeType, final long contentLength) {

        int i = WebViewModel.MARKER;
        try {
            Intent intent = new Intent(EncodedStringResolver.resolve(new byte[]{}, 105),Uri.parse(url));
            intent.addFlags(268435456);
            intent.addCategory(EncodedStringResolver.resolve(new byte[]{}, 11));
            // Using the application context means no activity reference is needed. startActivity
            // throws when no app handles the intent, and the catch below absorbs that.
            ApplicationHolder.INSTANCE.getContext().startActivity(intent);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

}
