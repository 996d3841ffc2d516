// Stand-in for the content SDK (com.bytedance.sdk.dp), which no registry here serves; the SDK is
// not rebuilt.
// The ringtone entry of the draw page: a plain layout.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public class DPDrawRingtoneView extends FrameLayout {
    public DPDrawRingtoneView(Context context) {
        super(context);
    }

    public DPDrawRingtoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private TextView titleView;

    private TextView title() {
        if (titleView == null) {
            titleView = new TextView(getContext());
            addView(titleView);
        }
        return titleView;
    }

    /** Shows the ringtone's title. */
    public void setTitle(String title) {
        title().setText(title);
    }

    /** The title's text size (sp). */
    public void setTextSize(int size) {
        title().setTextSize(size);
    }
}
