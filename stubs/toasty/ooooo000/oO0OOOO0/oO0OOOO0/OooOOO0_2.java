// Stands in for Toasty's settings (es.dmoral.toasty.Toasty.Config's values) under the name the shrunk build of the
// app gives them: oO0OOOO0 the default typeface, oOOOO the current typeface, oOoOo0 whether icons are tinted,
// oO0oo0O the text size in sp, OooOOO0 whether toasts queue, ooOO0 the last toast shown.
package ooooo000.oO0OOOO0.oO0OOOO0;

import android.graphics.Typeface;
import android.widget.Toast;

public final class OooOOO0_2 {
    private OooOOO0_2() {
    }

    public static Typeface oO0OOOO0 = Typeface.create("sans-serif-condensed", Typeface.NORMAL);
    public static Typeface oOOOO = oO0OOOO0;
    public static boolean oOoOo0 = true;
    public static int oO0oo0O = 16;
    public static boolean OooOOO0 = true;
    public static Toast ooOO0;
}
