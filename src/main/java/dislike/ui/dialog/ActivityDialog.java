/*
 * Dialog that keeps its owning activity and skips showing once that activity is finishing.
 */
package dislike.ui.dialog;

import android.app.Activity;
import android.app.Dialog;

public class ActivityDialog extends Dialog {
    public Activity activity;

    public ActivityDialog(Activity context, int themeResId) {
        super(context, themeResId);
        activity = context;
    }

    @Override
    public void show() {
        // Showing a dialog whose activity is finishing would attach a window to a dying activity.
        if (activity.isFinishing()) {
            return;
        }
        super.show();
    }
}
