/*
 * Background thread that drains its owner's pendingData queue one item per pass, posting each
 * string as an octet-stream body to the owner's current report URL. The loop never ends and polls
 * every 10 ms even when the queue is empty.
 */
package app.report;

import app.feed.api.callback.AdLogUtil;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ReportSender extends Thread {

    public final DataReporter owner;

    public ReportSender(DataReporter owner) {
        this.owner = owner;
    }


    @Override
    public void run() {
        super.run();

        while(true){

            // An interrupt is only printed, and the loop keeps running.
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            if(owner.pendingData.size()>0){
                // The item is taken off the queue before sending, so an item whose attempts all
                // fail or throw is dropped, not requeued.
                String json = owner.pendingData.remove(0);

                try {
                    // getBytes uses the platform default charset, and the same body object is
                    // reused for each attempt.
                    RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), json.getBytes());
                    // 最多尝试三次，成功（200）即停止
                    for (int i = 3; i > 0; i--) {
                        // The URL is read again on each attempt, so a bigData value that appears
                        // mid-retry is picked up.
                        Request request = new Request.Builder().url(owner.getReportUrl()).post(body).build();
                        // An exception from execute or from reading the body ends all remaining
                        // attempts for this item.
                        Response response = owner.httpClient.newCall(request).execute();
                        int code = response.code();
                        response.message();
                        AdLogUtil.logDebug("tjnative", "reportKafka   body  ： " + response.body().string());
                        if (code == 200) {
                            break;
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

        }// while over
    }
}
