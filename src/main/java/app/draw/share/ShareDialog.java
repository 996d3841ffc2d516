/*
 * Shows a bottom sheet with a horizontal row of share actions. The constructor builds the action
 * keys from the configured tag list, or uses four defaults when that list is empty.
 * setCopyLinkVisible and setDislikeVisible can drop keys, but only before onCreate copies the list
 * into a ShareAdapter. Tapping a row reports its key through listener and then dismisses the
 * dialog, and dismiss also clears listener.
 */
package app.draw.share;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.R;

import java.util.ArrayList;
import java.util.List;

import app.stream.setting.ConfigManager;
import lib.recycler.layout.LinearScenesLayoutManager;

public class ShareDialog extends Dialog { // 分享弹出框

    /**
     * Action keys in display order; onCreate copies this list into the adapter once.
     */
    public List<String> shareItems;
    public View cancelView;
    public TextView cancelTextView;
    public RecyclerView recyclerView;
    public ShareAdapter adapter;
    /**
     * Set by the caller; it receives the tapped key and is cleared on every dismiss.
     */
    public OnShareItemListener listener; // 分享项监听器

    public View.OnClickListener dismissListener = new View.OnClickListener() { // 关闭弹框监听器
        @Override
        public void onClick(View v) {
            dismiss(); // 关闭弹框
        }
    };

    public ShareDialog(Context context) { // 分享弹框
        super(context, R.style.ttdp_draw_share_dialog_style);
        // Copied so that the clearing and refilling below leave the configured list untouched.
        shareItems = new ArrayList<>(ConfigManager.getInstance().setting.tagList);
        // The defaults apply only when the configured list is empty; if it has entries but none
        // are supported, shareItems ends up empty.
        if (!shareItems.isEmpty()) {
            // This is the same object as shareItems, so adding to it rebuilds shareItems in place.
            List<String> myShareItems = shareItems;
            // Snapshot to iterate over, since shareItems is cleared next.
            List<String> newItems = new ArrayList<>(myShareItems);
            shareItems.clear();
            // keep only the supported types, without duplicates
            for (int i = 0; i < newItems.size(); i++) {
                String item = newItems.get(i);
                if (item == null) {
                    continue;
                }
                boolean valid = item.equals("report")
                        || item.equals("copy_link")
                        || item.equals("privacy_setting")
                        || item.equals("dislike");
                if (!valid) {
                    continue;
                }
                // Keeps only the first occurrence of each key; for example [dislike, x, dislike,
                // null, report] becomes [dislike, report].
                if (myShareItems.contains(item)) {
                    continue;
                }
                myShareItems.add(item);
            }
        } else {
            shareItems = new ArrayList<>();
            shareItems.add("report");
            shareItems.add("copy_link");
            shareItems.add("dislike");
            shareItems.add("privacy_setting");
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Cleared after dismissing, so a later click or dismiss reports nothing; ShareItem
        // notifies the listener before it calls this.
        listener = null;
    }

    /**
     * Passing true does not restore a removed key, and a removal has effect only before onCreate
     * copies the list.
     */
    public void setCopyLinkVisible(boolean visible) {
        if (!visible && shareItems != null) {
            shareItems.remove("copy_link");
        }
    }

    public void setDislikeVisible(boolean visible) {
        if (!visible && shareItems != null) {
            shareItems.remove("dislike");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ttdp_draw_share_layout);
        if (getWindow() != null) {
            // Any failure while applying the animation is ignored so the dialog still builds.
            try {
                getWindow().setWindowAnimations(R.style.ttdp_animation_share_style); // 分享风格动画
            } catch (Throwable ignored) {
            }
        }
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        cancelView = findViewById(R.id.ttdp_share_layout_cancel1);
        cancelTextView = findViewById(R.id.ttdp_share_layout_cancel2);
        cancelView.setOnClickListener(dismissListener);
        cancelTextView.setOnClickListener(dismissListener);
        recyclerView = findViewById(R.id.ttdp_recycler_view);
        recyclerView.setLayoutManager(new LinearScenesLayoutManager(RecyclerView.HORIZONTAL, false));
        // The callback carries this dialog so that ShareItem can read listener and dismiss on each
        // click.
        adapter = new ShareAdapter(getContext(), new ShareDialogCallback(this));
        List<Object> objects = new ArrayList<>();
        // Each entry is a String, which is the type ShareItem.matches accepts.
        objects.addAll(shareItems);
        adapter.addItems(objects);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void show() {
        // The window attributes are applied after super.show(); they pin the sheet to the bottom
        // at full width and content height, with no decor padding.
        super.show();
        if (getWindow() != null) {
            try {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.gravity = Gravity.BOTTOM;
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                getWindow().getDecorView().setPadding(0, 0, 0, 0);
                getWindow().setAttributes(attributes);
            } catch (Throwable ignored) {
            }
        }
    }

    public interface OnShareItemListener {
        void onItemSelected(String item);
    }

}
