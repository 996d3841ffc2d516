/*
 * CountDownLatch subtype adding nothing beyond its counted constructor.
 */
package util.countdown;

import java.util.concurrent.CountDownLatch;

public class LoadLatch extends CountDownLatch {
    public LoadLatch(int count) {
        super(count);
    }
}
