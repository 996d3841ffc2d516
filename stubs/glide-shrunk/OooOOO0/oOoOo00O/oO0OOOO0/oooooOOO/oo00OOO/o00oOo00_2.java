// Stands in for Glide's DiskCacheStrategy (com.bumptech.glide.load.engine.DiskCacheStrategy) under its shrunk
// name: each strategy hands on to a real one.
package OooOOO0.oOoOo00O.oO0OOOO0.oooooOOO.oo00OOO;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class o00oOo00_2 extends DiskCacheStrategy {
    /** NONE, the strategy that a loaded Bitmap gets */
    public static final o00oOo00_2 oO0OOOO0_4 = new o00oOo00_2(DiskCacheStrategy.NONE);

    private final DiskCacheStrategy strategy;

    public o00oOo00_2(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }

    @Override
    public boolean isDataCacheable(DataSource dataSource) {
        return strategy.isDataCacheable(dataSource);
    }

    @Override
    public boolean isResourceCacheable(boolean isFromAlternateCacheKey, DataSource dataSource, EncodeStrategy encodeStrategy) {
        return strategy.isResourceCacheable(isFromAlternateCacheKey, dataSource, encodeStrategy);
    }

    @Override
    public boolean decodeCachedResource() {
        return strategy.decodeCachedResource();
    }

    @Override
    public boolean decodeCachedData() {
        return strategy.decodeCachedData();
    }
}
