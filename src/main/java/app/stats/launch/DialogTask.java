/*
 * Runnable that shows a NoticeDialog with the message on CoreManager's current or fallback
 * activity, looked up when run rather than when built, and routes the dialog's actions to
 * RewardDialogListener.
 */
package app.stats.launch;

import app.notice.dialog.NoticeDialog;

public class DialogTask implements Runnable {
    public final CoreManager coreManager;
    public final String title;
    public final String message;

    public DialogTask(CoreManager coreManager, String title, String message) {
        this.coreManager = coreManager;
        this.title = title;
        this.message = message;
    }

    @Override
    public void run() {
        final NoticeDialog alertDialog = new NoticeDialog(this.coreManager.getActivity(), this.message);
        alertDialog.callback = new RewardDialogListener();
        alertDialog.show();
    }
}
