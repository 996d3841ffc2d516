/*
 * Click handler that tells the host's outside-touch listener, if one is set, and then dismisses
 * the dialog.
 */
package dislike.ui.dialog;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final PopupParams params;

    public DismissClickListener(PopupParams params) {
        this.params = params;
    }

    @Override
    public void onClick(View view) {
        if (params.config == null || params.config.host == null) {
            return;
        }
        // Precondition: config.host must be a DefaultAnchorHost, otherwise the cast throws
        // ClassCastException.
        OutsideTouchLayout.Listener listener = ((DislikePopupManager.DefaultAnchorHost) params.config.host).listener;
        if (listener != null) {
            listener.onOutsideTouch();
        }
        params.host.dismiss();
    }
}
