/*
 * Adapts SIM serial-number arrays to the DeviceIdStore value-accessor contract: validity,
 * equality, persistence under the sim_serial_number key, and merging through resolve.
 */
package app.device.params;

import app.monitor.core.crash.Analytics;

public class SimSerialNumbers implements DeviceIdStore.ValueAccessor<String[]> {
    public final DeviceIdStore holder;

    public SimSerialNumbers(DeviceIdStore store) {
        this.holder = store;
    }

    @Override
    public boolean isValid(String[] value) {
        return value != null && value.length > 0;
    }

    @Override
    public boolean isEqual(String[] v1, String[] v2) {
        // The comparison ignores order: the lengths must match and every entry of v1 must appear
        // in v2. [a,b] equals [b,a], and [a,a] also equals [a,b] because duplicates are not
        // counted.
        if (v1 == v2) {
            return true;
        }
        if (v1 == null || v2 == null || v1.length != v2.length) {
            return false;
        }
        for (String c1 : v1) {
            boolean containsC1 = false;
            for (String c2 : v2) {
                if (Analytics.equalsValue(c2, c1) || containsC1) {
                    containsC1 = true;
                }
            }
            if (!containsC1) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void store(String[] value) {
        holder.saveArray("sim_serial_number", value);
    }

    @Override
    public String[] getValue() {
        return holder.loadArray("sim_serial_number");
    }

    @Override
    public String[] merge(String[] old, String[] n, DeviceIdStore type) {
        // Merging delegates to resolve with a new accessor bound to the given store, so the stored
        // array is read and written through that store.
        return (String[]) type.resolve(old, n, new SimSerialNumbers(type));
    }
}
