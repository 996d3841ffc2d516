package adconfig;

import app.registry.ComponentRegistry;

/**
 * How the native core library is loaded. With useMappedName set, the library is loaded under the
 * file name that the alias map gives "libvigame.so"; it is off until a caller sets it.
 */
public class NativeLibSettings extends ComponentRegistry {
    public boolean useMappedName;

    public static NativeLibSettings getInstance() {
        return (NativeLibSettings) ComponentRegistry.getInstance(NativeLibSettings.class);
    }
}
