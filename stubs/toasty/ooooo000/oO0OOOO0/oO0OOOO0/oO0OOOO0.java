// Stands in for Toasty's R.color under the name the shrunk build of the app gives it: the app's own resources.
package ooooo000.oO0OOOO0.oO0OOOO0;

import cn.roandroidqc.dllctsaio.R;

public final class oO0OOOO0 {
    private oO0OOOO0() {
    }

    public static final int infoColor = R.color.infoColor;
    public static final int defaultTextColor = R.color.defaultTextColor;
}
