/*
 * Copy-link action for a feed item: after the base task's own copyLink step, it copies the current
 * item's buttonText to the clipboard using the application context and shows a success toast.
 */
package app.draw.comment;

import android.text.TextUtils;

import app.number.anim.ClickActionTask;
import app.ui.support.NumberFormatter;
import app.ui.support.ToastUtils;
import solvevik.utils.SolveVikUtils;

import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.R;

public class CopyLinkAction extends ClickActionTask {

    public final AdCenter holder;

    public CopyLinkAction(AdCenter holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void copyLink() {
        super.copyLink();
        String url = holder.drawItem.buttonText;
        // A null or empty URL skips both the copy and the toast.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        NumberFormatter.copyText(SolveVikUtils.appContext, url);
        ToastUtils.show(SolveVikUtils.appContext, SolveVikUtils.appContext.getResources().getString(R.string.ttdp_str_copy_success), DPToastType.NONE);
    }
}
