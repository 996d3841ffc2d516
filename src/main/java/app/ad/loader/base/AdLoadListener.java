/*
 * Base callback for one ad load that receives either the loaded value or an error, stamping its
 * creation time on the boot-relative elapsed clock.
 */
package app.ad.loader.base;

import app.net.request.HeaderBuilder;
import app.net.request.ValueHolder;

import android.os.SystemClock;

public abstract class AdLoadListener<T> {
    public long createdElapsedTime;

    public AdLoadListener() {
        createdElapsedTime = SystemClock.elapsedRealtime();
    }

    public abstract void onAdLoaded(HeaderBuilder requestProperty, ValueHolder<T> valueHolder);
    public abstract void onError(HeaderBuilder requestProperty, int code, String msg, Throwable e);
}
