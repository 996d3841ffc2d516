/*
 * Holds the state for one detail-item fetch: the source item, its content id as url, the listener,
 * and a loading flag.
 */
package news.detail.callback;

import app.news.detail.VideoItem;

public class DetailRequest {

    public VideoItem params;
    public String url;
    public Listener callback; // DPNewsDetailActivity
    public boolean loading = false;

    public DetailRequest(VideoItem params, Listener callback) {
        this.params = params;
        this.callback = callback;
        // With null params, url stays null.
        if (params != null) {
            this.url = params.contentId;
        }
    }

    public interface Listener {
    }
}
