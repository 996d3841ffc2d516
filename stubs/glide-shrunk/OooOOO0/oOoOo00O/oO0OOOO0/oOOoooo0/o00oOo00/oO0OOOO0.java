// Stands in for Glide's DrawableCrossFadeFactory (com.bumptech.glide.request.transition) under its shrunk name.
package OooOOO0.oOoOo00O.oO0OOOO0.oOOoooo0.o00oOo00;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

public class oO0OOOO0 extends DrawableCrossFadeFactory {
    public oO0OOOO0(int duration, boolean isCrossFadeEnabled) {
        super(duration, isCrossFadeEnabled);
    }
}
