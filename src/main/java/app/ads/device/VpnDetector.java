/*
 * Reports a VPN as connected when any network interface that is up and has an address is named
 * tun0 or ppp0.
 */
package app.ads.device;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class VpnDetector {


    /**
     * A SocketException while listing interfaces leaves the result false.
     */
    public static boolean isVpnConnected() {
        boolean vpnConnected = false;
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // 遍历网卡
                if (!networkInterface.isUp() || networkInterface.getInterfaceAddresses().size() == 0) {
                    continue;
                }
                if ("tun0".equals(networkInterface.getName()) || "ppp0".equals(networkInterface.getName())) {
                    vpnConnected = true;
                    break;
                }
            }
        } catch (SocketException e) {
        }
        return vpnConnected;
    }


}
