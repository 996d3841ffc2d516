// Stand-in for the content SDK's web page monitor (it reports how long a content web page was open, with the page's
// id and background colour), which no registry here serves and whose server can't be had; the monitor is not
// rebuilt. It keeps the last request and sends nothing.
package app.webview.report;

import java.util.Map;

import app.video.model.AdInfo;

public class ReportSender {

    private static final ReportSender INSTANCE = new ReportSender();

    /** The last request handed in. */
    public ReportRequest lastRequest;

    public static ReportSender getInstance() {
        return INSTANCE;
    }

    public void send(ReportRequest request) {
        lastRequest = request;
    }

    /** One page-stay report: the page's kind, category, parameters, web view, page key, colour, item and duration. */
    public static class ReportRequest {
        public int type;
        public String category;
        public Map<String, Object> params;
        public int webViewId;
        public String pageId;
        public int color;
        public AdInfo adInfo;
        public long duration;
    }
}
