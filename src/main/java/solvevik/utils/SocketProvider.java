/*
 * Declares an abstract provider reached through one public static field, which holds null until
 * code assigns a subclass; callers use it to get a connection handler or a socket for a target
 * address and client context, and to store string properties against a listener.
 */
package solvevik.utils;

import app.draw.share.sdk.lib.client.ConfigEntry;
import app.draw.share.sdk.lib.client.ConnectionOptions;
import app.draw.share.sdk.lib.client.ProxyOptions;
import app.draw.share.sdk.lib.client.TargetAddress;
import app.draw.share.sdk.lib.connection.ClientContext;
import app.draw.share.sdk.lib.connection.ConnectionHandler;

import java.net.Socket;

public abstract class SocketProvider {
    /**
     * Shared, mutable and unsynchronized: every caller reads whatever subclass was assigned last.
     */
    public static SocketProvider instance;

    public abstract ConnectionHandler getConnection(ConnectionOptions options, TargetAddress address,
            ClientContext context, ProxyOptions proxy);

    public abstract void putProperty(ConfigEntry.AdListener adListener, String str, String str2);

    public abstract Socket getSocket(ConnectionOptions options, TargetAddress address, ClientContext context);
}
