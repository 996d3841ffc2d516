// Stands in for Toasty's R.drawable under the name the shrunk build of the app gives it: the app's own resources.
package ooooo000.oO0OOOO0.oO0OOOO0;

import cn.roandroidqc.dllctsaio.R;

public final class oOOOO {
    private oOOOO() {
    }

    public static final int ic_info_outline_white_24dp = R.drawable.ic_info_outline_white_24dp;
    public static final int toast_frame = R.drawable.toast_frame;
}
