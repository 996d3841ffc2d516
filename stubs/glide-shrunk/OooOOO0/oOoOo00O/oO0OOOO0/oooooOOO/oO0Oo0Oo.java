// Stands in for Glide's DecodeFormat (com.bumptech.glide.load.DecodeFormat) under its shrunk name: a holder of the real value.
package OooOOO0.oOoOo00O.oO0OOOO0.oooooOOO;

import com.bumptech.glide.load.DecodeFormat;

public final class oO0Oo0Oo {
    public final DecodeFormat format;

    public oO0Oo0Oo(DecodeFormat format) {
        this.format = format;
    }
}
