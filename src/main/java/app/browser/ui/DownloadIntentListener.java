/*
 * Handles WebView download requests by passing the URL to another activity through an intent,
 * which is started from the application context rather than from the page's activity.
 */
package app.browser.ui;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import app.media.files.ApplicationHolder;

import app.crypto.base64.StringDecoder;

public final class DownloadIntentListener implements DownloadListener {
    public static final DownloadIntentListener INSTANCE = new DownloadIntentListener();

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        try {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, 229), Uri.parse(url));
            // Needed because the activity is started from a non-activity context, and Android
            // rejects the start without a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(StringDecoder.decode(new byte[]{}, 10));
            ApplicationHolder.INSTANCE.getContext().startActivity(intent);
        } catch (Exception e) {
            // Any failure, such as no activity able to take the intent, is only printed, and the
            // download request is dropped.
            e.printStackTrace();
        }
    }
}
