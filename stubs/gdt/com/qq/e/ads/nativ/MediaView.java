// Stand-in for the Tencent GDT / Youlianghui ad SDK (com.qq.e), which no registry here serves.
// Where a self-rendered ad's video plays: the stand-in puts the placeholder ad in it.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
