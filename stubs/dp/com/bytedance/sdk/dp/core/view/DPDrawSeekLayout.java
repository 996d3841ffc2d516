// Stand-in for the content SDK (com.bytedance.sdk.dp), which no registry here serves; the SDK is
// not rebuilt.
// The seek layer of the draw page: a plain layout.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.widget.SeekBar;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DPDrawSeekLayout extends FrameLayout {
    public DPDrawSeekLayout(Context context) {
        super(context);
    }

    public DPDrawSeekLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private final SeekBar seekBar = new SeekBar(getContext());

    {
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setSeekBarChangeListener(SeekBar.OnSeekBarChangeListener listener) {
        seekBar.setOnSeekBarChangeListener(listener);
    }

    public void setSeekBarStyle(int style) {
    }

    public int getProgress() {
        return seekBar.getProgress();
    }

    public void setProgress(int progress) {
        seekBar.setProgress(progress);
    }

    public void setMax(int max) {
        seekBar.setMax(max);
    }

    /** Shows (true) or hides the seek bar. */
    public void oO0oo0O(boolean visible) {
        seekBar.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    /** Lets the user drag the seek bar (true) or not. */
    public void setSeekEnabled(boolean enabled) {
        seekBar.setEnabled(enabled);
    }
}
