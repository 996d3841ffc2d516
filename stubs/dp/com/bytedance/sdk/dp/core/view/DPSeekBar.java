// Stand-in for the content SDK (com.bytedance.sdk.dp), which no registry here serves; the SDK is
// not rebuilt.
// The video seek bar; a plain layout here.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DPSeekBar extends FrameLayout {
    public DPSeekBar(Context context) {
        super(context);
    }

    public DPSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Told when the user moved the seek bar. */
    public interface oOOOO {
        void oO0OOOO0(DPSeekBar seekBar);
    }

    private oOOOO listener;
    private int progress;

    public void setOnDPSeekBarChangeListener(oOOOO listener) {
        this.listener = listener;
    }

    /** Progress in percent, 0 to 100. */
    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
    }

    /** The buffered part, in percent. */
    public int secondaryProgress;

    public void setSecondaryProgress(int progress) {
        this.secondaryProgress = Math.max(0, Math.min(100, progress));
    }
}
