package app.net.ssl;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;

/**
 * How a client finds a host's addresses; Creator asks the system resolver.
 */
public abstract class ChannelType implements Dns {
    public static final ChannelType Creator = new ChannelType() {
        @Override
        public List<InetAddress> lookup(String hostname) throws UnknownHostException {
            if (hostname == null) {
                throw new UnknownHostException("hostname == null");
            }
            return Arrays.asList(InetAddress.getAllByName(hostname));
        }
    };
}
