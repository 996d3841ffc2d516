/*
 * Negative-button handler for NoticeDialog's download prompt. It only drops the stored prompt, so
 * the next download request can show a new one.
 */
package app.notice.dialog;

import android.content.DialogInterface;

public class ClearDialogRefListener implements DialogInterface.OnClickListener
{
    public final NoticeDialog.NoticeDownloadListener downloadListener;

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        downloadListener.confirmDialog = null;
    }

    public ClearDialogRefListener(NoticeDialog.NoticeDownloadListener downloadHandler)
    {
        downloadListener = downloadHandler;
    }
}
