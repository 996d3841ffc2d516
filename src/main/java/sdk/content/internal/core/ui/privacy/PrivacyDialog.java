/*
 * Confirmation dialog shown when personalized recommendation is switched off. The settle button
 * confirms the change, while the cancel button, back press or an outside touch restore the switch.
 * The callback is kept in a public field for the click and cancel listeners to read.
 */
package sdk.content.internal.core.ui.privacy;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.Button;

import com.bytedance.sdk.dp.R;

import dislike.ui.dialog.ActivityDialog;
import solvevik.utils.SolveVikUtils;

public class PrivacyDialog extends ActivityDialog {
    public Callback callback;

    public PrivacyDialog(Activity activity, Callback callback) {
        super(activity, R.style.ttdp_privacy_dialog_style);
        this.callback = callback;
        // The layout is inflated from SolveVikUtils.appContext rather than from the activity.
        setContentView(LayoutInflater.from(SolveVikUtils.appContext).inflate(R.layout.ttdp_dialog_privacy, null));
        ((Button) findViewById(R.id.ttdp_tv_settle)).setOnClickListener(new SettleClickListener(this));
        ((Button) findViewById(R.id.ttdp_tv_cancel)).setOnClickListener(new CancelClickListener(this));
        setCancelable(true);
        // Outside touches cancel the dialog, which runs PrivacyCancelListener.
        setCanceledOnTouchOutside(true);
        setOnCancelListener(new PrivacyCancelListener(this));
    }

    /**
     * Has no methods; the listeners cast it to PrivacySwitchListener.NoOpAction to reach the
     * activity's switch.
     */
    public interface Callback {
    }
}
