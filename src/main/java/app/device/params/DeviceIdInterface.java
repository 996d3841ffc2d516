/*
 * Binder interface skeleton: Stub is an abstract Binder base, and its nested Proxy holds a remote
 * IBinder and returns it from asBinder.
 */
package app.device.params;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface DeviceIdInterface extends IInterface {
    abstract class Stub extends Binder implements DeviceIdInterface {
        public static final int FIRST_CODE = 0;

        public static class Proxy implements DeviceIdInterface {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

        }
    }
}
