package app.download.worker;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

/** Downloads a file through the system's DownloadManager, into the public Download folder. */
public class DownloadManager2 {
    private final Context context;

    private DownloadManager2(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static DownloadManager2 getInstance(Context context) {
        return new DownloadManager2(context);
    }

    /** The download's address; fileName is its title in the notification. */
    public static class DownloadInfo {
        public final String url;
        public String fileName;
        public String description;

        public DownloadInfo(String url) {
            this.url = url;
        }
    }

    /** Returns the system's id of the download, or -1 when there is no download service. */
    public long startDownload(DownloadInfo info) {
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null) {
            return -1;
        }
        Uri uri = Uri.parse(info.url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setTitle(info.fileName);
        request.setDescription(info.description);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        String name = uri.getLastPathSegment();
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name != null ? name : info.fileName);
        return manager.enqueue(request);
    }
}
