/*
 * Two public long byte counters, both zero at first, in a type usable as g.
 */
package app.media.predict;

import com.bytedance.vcloud.networkpredictor.g;

public class TrafficSample implements g {
        public long rxBytes = 0;
        public long txBytes = 0;
    }
