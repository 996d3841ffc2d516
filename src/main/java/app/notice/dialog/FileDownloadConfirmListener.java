/*
 * Confirm-button handler for WebPageActivity's download prompt. It queues the page's pending
 * download URL with DownloadManager2 under a language-dependent name, then clears the prompt
 * reference.
 */
package app.notice.dialog;

import android.content.DialogInterface;
import android.content.res.Resources;

import app.download.worker.DownloadManager2;
import app.util.bytes2.StringHelper;
import sdk.web.page.WebPageActivity;

public class FileDownloadConfirmListener implements DialogInterface.OnClickListener
{
    public final WebPageActivity.PageDownloadListener downloadListener;

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        WebPageActivity.PageDownloadListener fileHandler = downloadListener;
        String downloadUrl = fileHandler.downloadUrl;
        Resources resources = fileHandler.outer.getResources();
        String lang = resources.getConfiguration().locale.getLanguage();
        // Only a language code equal to "zh", ignoring case, picks the Chinese name, whereas
        // DownloadConfirmListener accepts any code containing "zh".
        String displayTitle = lang.equalsIgnoreCase("zh") ? "应用下载" : "Downloading";
        DownloadManager2 downloadMgr = DownloadManager2.getInstance(fileHandler.outer);
        DownloadManager2.DownloadInfo taskInfo = new DownloadManager2.DownloadInfo(downloadUrl);
        taskInfo.fileName = displayTitle;
        // String concatenation joins the builder's text and the millisecond timestamp into the
        // description.
        taskInfo.description = StringHelper.builderOf("fileName") + System.currentTimeMillis();
        downloadMgr.startDownload(taskInfo);

        // Clear the pending dialog so a new one can be shown
        downloadListener.confirmDialog = null;
    }

    public FileDownloadConfirmListener(WebPageActivity.PageDownloadListener downloadHandler)
    {
        downloadListener = downloadHandler;
    }
}
