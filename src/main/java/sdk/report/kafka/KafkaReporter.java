/*
 * Batches analytics events and posts them to a reporting endpoint over OkHttp. Events collect in
 * currentEvent, and rotateEvent moves a non-empty batch into queue. The ReportLoop thread started
 * by the constructor sends queued batches. Failed ones go to retryQueue, which checkAndReport
 * resends with exponential backoff. One shared instance comes from the component registry.
 */
package sdk.report.kafka;

import app.feed.api.callback.AdLogger;

import app.registry.ComponentRegistry;

import app.stats.launch.CoreManager;

import android.text.TextUtils;

import java.net.Proxy;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class KafkaReporter extends ComponentRegistry {
    public OkHttpClient client;
    /**
     * Batches whose send failed; each keeps its own retry count and last try time.
     */
    public final CopyOnWriteArrayList<ReportEvent> retryQueue = new CopyOnWriteArrayList<>();
    /**
     * Batches ready to send; copy-on-write lists let the loop remove items while iterating as
     * other threads add them.
     */
    public final CopyOnWriteArrayList<ReportEvent> queue = new CopyOnWriteArrayList<>();
    /**
     * Batch being filled; it is replaced only when rotateEvent queues it.
     */
    public ReportEvent currentEvent = new ReportEvent();
    public String wifiSsid = "";
    public String carrier = "";
    public String mac = "";
    public String isWifi = "0";
    /**
     * Time of the last rotation; the loop rotates once 60 s have passed since it.
     */
    public long lastFlushTime = System.currentTimeMillis();
    public String reportUrl = "";
    /**
     * Set to flush at once; the loop reads it during a pass and clears it at the end of each pass.
     */
    public boolean forceFlush = false;

    public static KafkaReporter getShared() {
        return (KafkaReporter) ComponentRegistry.getInstance(KafkaReporter.class);
    }

    public KafkaReporter() {
        this.client = new OkHttpClient();
        OkHttpClient.Builder newBuilder = this.client.newBuilder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        newBuilder.connectTimeout(10, timeUnit).readTimeout(10, timeUnit).writeTimeout(10, timeUnit).proxy(Proxy.NO_PROXY);
        // Each construction starts another ReportLoop thread that never returns.
        new ReportLoop(this).start();
    }

    /**
     * Walks retryQueue once; with z true, every batch still under the retry limit is sent
     * regardless of its backoff.
     */
    public static void checkAndReport(KafkaReporter reporter, boolean z) {
        AdLogger.logInfo("tj-kafka", "checkAndReprot   \uff1a fouce  =  " + z);
        Iterator<ReportEvent> it = reporter.retryQueue.iterator();
        while (it.hasNext()) {
            ReportEvent event = it.next();
            int i = 0;
            // A batch tried five or more times is dropped without another send.
            if (event.retryCount > 4) {
                i = -1;
            } else {
                // wait 2^(retries - 1) minutes before the next retry
                int i3 = 0;
                if (event.retryCount > 0) {
                    // Example: retryCount 3 gives 2^2 = 4 minutes, 240000 ms; retryCount 1 gives
                    // one minute, and 0 means no wait.
                    i3 = ((int) Math.pow(2.0d, (double) (event.retryCount - 1))) * 60 * 1000;
                }
                if (System.currentTimeMillis() - event.lastTryTime >= ((long) i3)) {
                    i = 1;
                }
            }
            if (i == -1) {
                reporter.retryQueue.remove(event);
            } else if (i == 1 || z) {
                // Sends synchronously on the calling thread; the outcome goes to an
                // ActivityLauncher built for this batch.
                reporter.sendEvent(event.toString(), new ActivityLauncher(reporter, event));
                if (!z) {
                    // Forced sends skip markTried, so they do not count toward the five-try limit.
                    event.markTried();
                }
            }
        }
    }

    /**
     * Stamps the flush time even when the batch is empty, so the next rotation waits another 60 s.
     */
    public final void rotateEvent() {
        this.lastFlushTime = System.currentTimeMillis();
        if (this.currentEvent.eventCount() > 0) {
            this.queue.add(this.currentEvent);
            this.currentEvent = new ReportEvent();
        }
    }

    /**
     * Caches the bigData value from platformInfo the first time it is non-empty; until then each
     * call falls back to the default endpoint.
     */
    public final String getReportUrl() {
        if (TextUtils.isEmpty(this.reportUrl) && CoreManager.getCoreManager().platformInfo != null && !TextUtils.isEmpty(CoreManager.getCoreManager().platformInfo.getString("bigData", ""))) {
            this.reportUrl = CoreManager.getCoreManager().platformInfo.getString("bigData", "");
        }
        return TextUtils.isEmpty(this.reportUrl) ? "https://data.statsdk.example/v2/postSdkData" : this.reportUrl;
    }

    /**
     * Returns 0 on failure, 1 on success and 2 on a success that took less than two seconds.
     */
    public final int sendEvent(String str, SendCallback callback) {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        try {
            AdLogger.logDebug("tj-kafka", "report ");
            // The body is the string's bytes in the platform default charset, sent as raw
            // octet-stream.
            RequestBody create = RequestBody.create(MediaType.parse("application/octet-stream"), str.getBytes());
            Request.Builder builder = new Request.Builder();
            Request build = builder.url(getReportUrl()).post(create).build();
            Response execute = this.client.newCall(build).execute();
            int code = execute.code();
            execute.message();
            String string = execute.body().string();
            AdLogger.logDebug("tj-kafka", "reportKafka   data  \uff1a " + str);
            AdLogger.logDebug("tj-kafka", "reportKafka   body  \uff1a " + string);
            if (code == 200) {
                i = 1;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        if (callback != null) {
            callback.onResult(i == 1);
        }
        // Example: a 200 reply after 800 ms returns 2, after 2500 ms returns 1, and any failure
        // returns 0; the callback only learns success or failure.
        return (i != 1 || System.currentTimeMillis() - currentTimeMillis >= 2000) ? i : 2;
    }

    public interface SendCallback {
        void onResult(boolean z);
    }
}
