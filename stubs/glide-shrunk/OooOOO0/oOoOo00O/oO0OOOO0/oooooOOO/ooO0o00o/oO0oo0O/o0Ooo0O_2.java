// Stands in for Glide's DownsampleStrategy (com.bumptech.glide.load.resource.bitmap) under its shrunk name:
// each strategy hands on to a real one.
package OooOOO0.oOoOo00O.oO0OOOO0.oooooOOO.ooO0o00o.oO0oo0O;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public class o0Ooo0O_2 extends DownsampleStrategy {
    /** FIT_CENTER */
    public static final o0Ooo0O_2 oO0OOOO0 = new o0Ooo0O_2(DownsampleStrategy.FIT_CENTER);
    /** CENTER_INSIDE */
    public static final o0Ooo0O_2 oOOOO = new o0Ooo0O_2(DownsampleStrategy.CENTER_INSIDE);

    private final DownsampleStrategy strategy;

    public o0Ooo0O_2(DownsampleStrategy strategy) {
        this.strategy = strategy;
    }

    @Override
    public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        return strategy.getScaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight);
    }

    @Override
    public SampleSizeRounding getSampleSizeRounding(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        return strategy.getSampleSizeRounding(sourceWidth, sourceHeight, requestedWidth, requestedHeight);
    }
}
