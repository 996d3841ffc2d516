// Stands in for Toasty's R.layout under the name the shrunk build of the app gives it: the app's own resources.
package ooooo000.oO0OOOO0.oO0OOOO0;

import cn.roandroidqc.dllctsaio.R;

public final class oOoOo0 {
    private oOoOo0() {
    }

    public static final int toast_layout = R.layout.toast_layout;
}
