// Stands in for Toasty's R.id under the name the shrunk build of the app gives it: the app's own resources.
package ooooo000.oO0OOOO0.oO0OOOO0;

import cn.roandroidqc.dllctsaio.R;

public final class oO0oo0O {
    private oO0oo0O() {
    }

    public static final int toast_icon = R.id.toast_icon;
    public static final int toast_text = R.id.toast_text;
}
