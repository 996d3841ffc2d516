// Stand-in for the content SDK (com.bytedance.sdk.dp), which no registry here serves; the SDK is
// not rebuilt.
// The dislike dialog's layout.
package com.bytedance.sdk.dp.core.view.dislike;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class DPDislikeDialogLinear extends LinearLayout {
    public DPDislikeDialogLinear(Context context) {
        super(context);
    }

    public DPDislikeDialogLinear(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Told about the dialog's choices; the app's handler carries its own members. */
    public interface oO0OOOO0 {
    }

    private oO0OOOO0 listener;
    private DPNewDPDislikeRelativeLayout listenerView;

    public void setListener(oO0OOOO0 listener) {
        this.listener = listener;
    }

    public void setListenerView(DPNewDPDislikeRelativeLayout view) {
        listenerView = view;
    }
}
