/*
 * Button handler for an InfoActivity prompt. It runs no action and only clears the stored prompt,
 * so a later request can open another.
 */
package app.notice.dialog;

import android.content.DialogInterface;

import sdk.notice.info.InfoActivity;

public class ResetRefListener implements DialogInterface.OnClickListener
{
    public final InfoActivity.ConfirmHandler handler;

    public ResetRefListener(InfoActivity.ConfirmHandler jsBridge)
    {
        handler = jsBridge;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        handler.confirmDialog = null;
    }
}
