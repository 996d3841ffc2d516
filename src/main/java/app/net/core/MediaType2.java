package app.net.core;

/**
 * A content type such as "application/json;charset=utf-8".
 */
public class MediaType2 {
    public final String mediaType;

    public MediaType2(String mediaType) {
        this.mediaType = mediaType;
    }

    /** The type, or null when the text is no type/subtype pair. */
    public static MediaType2 parse(String text) {
        okhttp3.MediaType parsed = okhttp3.MediaType.parse(text);
        return parsed == null ? null : new MediaType2(parsed.toString());
    }

    @Override
    public String toString() {
        return mediaType;
    }
}
