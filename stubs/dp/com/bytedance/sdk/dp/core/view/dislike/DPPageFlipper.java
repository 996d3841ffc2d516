// Stand-in for the content SDK (com.bytedance.sdk.dp), which no registry here serves; the SDK is
// not rebuilt.
// The pages of the dislike dialog.
package com.bytedance.sdk.dp.core.view.dislike;

import dislike.ui.dialog.PopupCallbacks;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

public class DPPageFlipper extends ViewFlipper implements PopupCallbacks {
    public DPPageFlipper(Context context) {
        super(context);
    }

    public DPPageFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Page state that the dislike dialog keeps on the flipper. */
    public int[] OO0O;
    public int OooooOo;
    public int[] o00Oo000;
    public boolean o00oOo00;
    public int[] oO0Oo0Oo;
    public Object oOoOo00O;

    /** Shows the page at the index. */
    public void oO0OOOO0(int index) {
        if (index >= 0 && index < getChildCount()) {
            setDisplayedChild(index);
        }
    }

    /** Notes that a page was added at the index. */
    public void oOOOO(int index) {
    }
}
