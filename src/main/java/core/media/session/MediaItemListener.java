package core.media.session;

import androidx.media2.common.MediaItem;

/** Follows one media item of an ad: the item, how long it may take and the tag that it was scheduled with. */
public class MediaItemListener {
    public final PlatformAd ad;
    public final MediaItem item;
    public final int timeout;
    public final int tag;

    public MediaItemListener(PlatformAd ad, MediaItem item, int timeout, int tag) {
        this.ad = ad;
        this.item = item;
        this.timeout = timeout;
        this.tag = tag;
    }
}
