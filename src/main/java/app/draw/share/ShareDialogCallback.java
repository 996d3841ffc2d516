/*
 * Holds the dialog so that ShareItem's click handler can reach its listener and dismiss it.
 */
package app.draw.share;

public class ShareDialogCallback implements ShareAdapter.ShareCallback {

    public final ShareDialog dialog;

    public ShareDialogCallback(ShareDialog dialog) {
        this.dialog = dialog;
    }
}
