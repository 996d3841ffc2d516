/*
 * Button handler for a WebPageActivity download prompt. It only clears the handler's stored
 * prompt, which lets a later download show another.
 */
package app.notice.dialog;

import android.content.DialogInterface;

import sdk.web.page.WebPageActivity;

public class ClearRefListener implements DialogInterface.OnClickListener
{
    public final WebPageActivity.PageDownloadListener downloadListener;

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        downloadListener.confirmDialog = null;
    }

    public ClearRefListener(WebPageActivity.PageDownloadListener handler)
    {
        downloadListener = handler;
    }
}
