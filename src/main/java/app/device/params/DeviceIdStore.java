/*
 * Resolves device identifiers against a key-value backend that subclasses supply, and can be
 * chained to a parent store. Each getter binds a ValueAccessor to one key and passes it to
 * resolve. resolve weighs three values: the caller's candidate, the stored value and a fallback.
 * When a parent is set, the parent's answer wins and is copied into this store's key.
 */
package app.device.params;

import android.os.Handler;
import monitor.core.crash.util.Analytics;

public abstract class DeviceIdStore {
    /**
     * When non-null, resolve leaves the choice to this store and only copies the result locally;
     * parents may themselves have parents.
     */
    public DeviceIdStore parent;
    public Handler handler;

    public String getClientUdid(String str, String str2) {
        return resolve(str, str2, new ValueAccessor<String>() {
            @Override
            public boolean isValid(String str) {
                return Analytics.isValidId(str);
            }

            @Override
            public boolean isEqual(String str, String str2) {
                return Analytics.isSameId(str, str2);
            }

            @Override
            public void setValue(String str) {
                putString("clientudid", str);
            }

            @Override
            public String fetchFromParent(String str, String str2, DeviceIdStore deviceIdStore) {
                return deviceIdStore.getClientUdid(str, str2);
            }

            @Override
            public String getValue() {
                return getString("clientudid");
            }
        });
    }

    public String getOpenUdid(String str, String str2) {
        return resolve(str, str2, new ValueAccessor<String>() {
            @Override
            public boolean isValid(String str) {
                return Analytics.isValidId(str);
            }

            @Override
            public boolean isEqual(String str, String str2) {
                return Analytics.isSameId(str, str2);
            }

            @Override
            public void setValue(String str) {
                putString("openudid", str);
            }

            @Override
            public String fetchFromParent(String str, String str2, DeviceIdStore deviceIdStore) {
                return deviceIdStore.getOpenUdid(str, str2);
            }

            @Override
            public String getValue() {
                return getString("openudid");
            }
        });
    }

    public String getDeviceId(String str, String str2) {
        return resolve(str, str2, new DeviceIdBinding(this));
    }

    public void setHandler(Handler handler) {
        // The handler is set on every ancestor before this store, so the whole chain ends up with
        // the same handler.
        if (parent != null) {
            parent.setHandler(handler);
        }
        this.handler = handler;
    }

    /**
     * Bundles the per-key operations that resolve needs, so one resolution algorithm can serve
     * keys with different validity rules.
     */
    public interface ValueAccessor<L> {
        L fetchFromParent(L l, L l2, DeviceIdStore deviceIdStore);

        L getValue();

        boolean isEqual(L l, L l2);

        boolean isValid(L l);

        void setValue(L l);
    }

    /**
     * Picks the value to use from the given candidate, the stored value and the fallback,
     * delegating to the parent store when there is one, and stores the result when it changed.
     */
    public final <T> T resolve(T t, T t2, ValueAccessor<T> valueAccessor) {
        DeviceIdStore parent = this.parent;
        T value = valueAccessor.getValue();
        // Both validity flags are taken before t may be replaced below, so isValid always
        // describes the caller's original candidate.
        boolean isValid = valueAccessor.isValid(t);
        boolean isValid2 = valueAccessor.isValid(value);
        // An invalid candidate gives way to a valid stored value; for example, an empty t with
        // stored abc makes t abc.
        if (!isValid && isValid2) {
            t = value;
        }
        if (parent != null) {
            // The parent gets the possibly substituted candidate and the same fallback. Its result
            // overwrites the local key only when it differs, and it is returned even when invalid.
            T obj = valueAccessor.fetchFromParent(t, t2, parent);
            if (!valueAccessor.isEqual(obj, value)) {
                valueAccessor.setValue(obj);
            }
            return obj;
        }
        boolean useFallback = false;
        // When neither the candidate nor the stored value is valid, the fallback t2 is returned,
        // and it is persisted only if it is itself valid.
        if (!isValid && !isValid2) {
            useFallback = true;
        } else {
            // Otherwise t is the result: either the caller's valid candidate or the stored value
            // substituted above.
            t2 = t;
        }
        // For example, an empty t with stored abc returns abc without writing, while t xyz with
        // stored abc writes xyz and returns it.
        if ((useFallback && valueAccessor.isValid(t2)) || (isValid && !valueAccessor.isEqual(t2, value))) {
            valueAccessor.setValue(t2);
        }
        return t2;
    }

    public abstract void saveDeviceId(String str);

    public abstract void putString(String key, String value);

    public abstract String getString(String key);

    public abstract String[] loadArray(String str);

    public abstract void saveArray(String str, String[] strArr);
}
