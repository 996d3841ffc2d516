/*
 * Confirm-button handler for NoticeDialog's download prompt. It queues the URL last reported to
 * the download listener with DownloadManager2, then clears the prompt reference.
 */
package app.notice.dialog;

import android.content.DialogInterface;

import app.download.worker.DownloadManager2;
import app.util.bytes2.StringHelper;

public class DownloadConfirmListener implements DialogInterface.OnClickListener
{
    public final NoticeDialog.NoticeDownloadListener downloadListener;

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        NoticeDialog.NoticeDownloadListener downloadHandler = downloadListener;
        NoticeDialog dialogRef = downloadHandler.outer;

        // Build download task descriptor
        DownloadManager2 downloadMgr = DownloadManager2.getInstance(dialogRef.activity);
        // The language code is lowercased, and any code containing "zh" selects the Chinese file
        // name; every other language gets "Downloading".
        String title = dialogRef.activity.getResources().getConfiguration().locale.getLanguage().toLowerCase();
        String displayTitle = title.contains("zh") ? "应用下载" : "Downloading";
        DownloadManager2.DownloadInfo taskInfo = new DownloadManager2.DownloadInfo(downloadHandler.downloadUrl);
        taskInfo.fileName = displayTitle;
        // The description is builderOf("fileName") followed by the current time in milliseconds.
        taskInfo.description = StringHelper.builderOf("fileName").append(System.currentTimeMillis()).toString();
        downloadMgr.startDownload(taskInfo);

        // Clear the pending dialog so a new one can be shown
        downloadListener.confirmDialog = null;
    }

    public DownloadConfirmListener(NoticeDialog.NoticeDownloadListener downloadHandler)
    {
        downloadListener = downloadHandler;
    }
}
