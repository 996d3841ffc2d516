/*
 * Backs the share dialog's row list with one ShareItem delegate as its only binder, and gives that
 * delegate the callback passed in at construction so that row clicks can reach the owning dialog.
 */
package app.draw.share;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.ui.holder.ItemTypeDelegate;
import cards.adapter.MultiTypeAdapter;

public class ShareAdapter extends MultiTypeAdapter { // 分享

    /**
     * This field has no initializer, so a value that createItemBinders() assigns during super() is
     * not overwritten afterwards.
     */
    public ShareItem shareItem;

    public ShareAdapter(Context context, ShareCallback callback) {
        super(context);
        // the item is created lazily by createItemBinders(), which may run during super()
        if (shareItem != null) {
            shareItem.callback = callback;
        }
    }

    @Override
    public List<ItemTypeDelegate> createItemBinders() {
        List<ItemTypeDelegate> binders = new ArrayList<>();
        // Reuses the existing delegate on a repeat call, so a callback already set on it is kept.
        if (shareItem == null) {
            shareItem = new ShareItem();
        }
        binders.add(shareItem);
        return binders;
    }

    /**
     * A marker with no methods; ShareItem casts it to ShareDialogCallback to reach the dialog.
     */
    public interface ShareCallback {
    }

}
