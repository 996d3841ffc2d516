/*
 * Registry-held holder of the network time in epoch milliseconds, written by NetTimeFetcher; it is
 * 0 until a fetch stores a value.
 */
package sdk.report.kafka;

import app.registry.ComponentRegistry;

public class NetTimeHolder extends ComponentRegistry {
    public long netTime;

    public static NetTimeHolder obtain() {
        return (NetTimeHolder) ComponentRegistry.getInstance(NetTimeHolder.class);
    }
}
