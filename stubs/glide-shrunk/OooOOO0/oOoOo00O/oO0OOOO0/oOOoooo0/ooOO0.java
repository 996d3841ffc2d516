// Stands in for Glide's RequestOptions (com.bumptech.glide.request.RequestOptions) under its shrunk name.
package OooOOO0.oOoOo00O.oO0OOOO0.oOOoooo0;

import OooOOO0.oOoOo00O.oO0OOOO0.oooooOOO.oo00OOO.o00oOo00_2;

public class ooOO0 extends oO0OOOO0<ooOO0> {
    /** diskCacheStrategyOf(DiskCacheStrategy) */
    public static ooOO0 oO0O000(o00oOo00_2 strategy) {
        return (ooOO0) new ooOO0().OooooOo(strategy);
    }
}
