// Stands in for Glide's Option (com.bumptech.glide.load.Option) under its shrunk name: a holder of the real option.
package OooOOO0.oOoOo00O.oO0OOOO0.oooooOOO;

import com.bumptech.glide.load.Option;

public final class o00Oo000_2 {
    public final Option<?> option;

    public o00Oo000_2(Option<?> option) {
        this.option = option;
    }
}
