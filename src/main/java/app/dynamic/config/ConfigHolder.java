/*
 * Lazily creates one shared holder using double-checked locking on a volatile field; its settings
 * model starts as a default instance and is publicly writable.
 */
package app.dynamic.config;

import app.video.model.DynamicModel;

public class ConfigHolder {
    public static volatile ConfigHolder instance;
    public DynamicModel settings = new DynamicModel();

    public static ConfigHolder getInstance() {
        if (instance == null) {
            synchronized (ConfigHolder.class) {
                if (instance == null) {
                    instance = new ConfigHolder();
                }
            }
        }
        return instance;
    }
}
