package core.media.session;

/** An ad that plays a media item; its listener follows the item. */
public interface PlatformAd {
    void setListener(MediaItemListener listener);
}
