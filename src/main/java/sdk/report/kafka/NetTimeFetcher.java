/*
 * Reads the current time from the Date header of a plain HTTP connection and stores it in
 * NetTimeHolder.
 */
package sdk.report.kafka;

import app.feed.api.callback.AdLogger;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public class NetTimeFetcher implements Runnable {
    public final NetTimeHolder timeHolder;

    public NetTimeFetcher(NetTimeHolder holder) {
        this.timeHolder = holder;
    }

    @Override
    public void run() {
        AdLogger.logInfo("tj-kafka", "NetTimeUtils");
        try {
            URLConnection openConnection = new URL("http://www.baidu.com").openConnection();
            openConnection.connect();
            // getDate gives milliseconds since the epoch, or 0 when the reply has no Date header;
            // an I/O failure leaves the earlier value untouched.
            this.timeHolder.netTime = openConnection.getDate();
            AdLogger.logInfo("tj-kafka", "nettime \uff1a" + this.timeHolder.netTime);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
