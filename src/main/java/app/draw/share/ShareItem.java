/*
 * Renders one share action row. It accepts any String item and maps each known action key to an
 * icon and a title. A click finds the dialog through the callback, passes the key to the dialog's
 * listener if one is set, and then dismisses the dialog.
 */
package app.draw.share;

import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.dp.R;

import app.ui.holder.ItemTypeDelegate;
import app.ui.holder.ItemViewHolder;

public class ShareItem extends ItemTypeDelegate {

    /**
     * Set by ShareAdapter; it must be a ShareDialogCallback, because the click handler casts it.
     */
    public ShareAdapter.ShareCallback callback; // 分享回复

    @Override
    public Object createItem() {
        return R.layout.ttdp_item_share_dialog;
    }

    @Override
    public boolean matches(Object item, int position) {
        // Accepts every String whatever its value, so an unknown key is still bound here.
        return item instanceof String;
    }

    @Override
    public void bind(ItemViewHolder holder, Object item, int position) {
        final String shareType = (String) item;
        // For an unknown key the -1 value is passed on unchanged to setBackgroundResource.
        int icon = -1;
        switch (shareType) {
            case "report":
                icon = R.drawable.ttdp_share_report;
                break;
            case "privacy_setting":
                icon = R.drawable.ttdp_share_privacy_setting;
                break;
            case "copy_link":
                icon = R.drawable.ttdp_share_copylink;
                break;
            case "dislike":
                icon = R.drawable.ttdp_share_dislike;
                break;
            default:
                break;
        }
        holder.findView(R.id.ttdp_iv_icon).setBackgroundResource(icon);
        // Likewise, an unknown key passes -1 to setText.
        int title = -1;
        switch (shareType) {
            case "report":
                title = R.string.ttdp_str_report;
                break;
            case "privacy_setting":
                title = R.string.ttdp_str_privacy_setting;
                break;
            case "copy_link":
                title = R.string.ttdp_str_copylink;
                break;
            case "dislike":
                title = R.string.ttdp_dislike_index_dislike_text;
                break;
            default:
                break;
        }
        ((TextView) holder.findView(R.id.ttdp_tv_title)).setText(title);
        // shareType is final and captured, so each row's listener reports the key it was bound
        // with.
        holder.setOnClickListener2(R.id.ttdp_ll_channel, new View.OnClickListener() { // 设置点击监听器
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    ShareDialogCallback dialogCallback = (ShareDialogCallback) callback;
                    if (dialogCallback.dialog.listener != null) {
                        dialogCallback.dialog.listener.onItemSelected(shareType); // 分享项选择
                    }
                    // Dismisses even when no listener is set; this runs after notifying, because
                    // dismiss clears the listener.
                    dialogCallback.dialog.dismiss();
                }
            }
        });
    }

}
