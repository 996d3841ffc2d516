/*
 * Click listener that dismisses the Dialog given at construction; UpdateDialog uses it for the
 * flag-2 second button.
 */
package app.update;

import android.app.Dialog;
import android.view.View;

public class DismissListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissListener(Dialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
