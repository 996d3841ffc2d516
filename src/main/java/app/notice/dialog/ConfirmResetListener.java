/*
 * Confirm-button handler for an InfoActivity prompt. It runs the handler's action with the value
 * saved when the prompt opened.
 */
package app.notice.dialog;

import android.content.DialogInterface;

import sdk.notice.info.InfoActivity;

public class ConfirmResetListener implements DialogInterface.OnClickListener
{
    public final InfoActivity.ConfirmHandler handler;

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        InfoActivity.ConfirmHandler confirmHandler = handler;
        confirmHandler.performAction(confirmHandler.pendingValue);
        // Cleared after the action so the next request can open a fresh prompt.
        handler.confirmDialog = null;
    }

    public ConfirmResetListener(InfoActivity.ConfirmHandler jsBridge)
    {
        handler = jsBridge;
    }
}
