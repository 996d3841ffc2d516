/*
 * Click handler for NoticeDialog's close button; it dismisses the dialog it was built with.
 */
package app.notice.dialog;

import android.view.View;

public class DismissDialogListener implements View.OnClickListener
{
    public final NoticeDialog dialog;

    public DismissDialogListener(NoticeDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        dialog.dismiss();
    }
}
