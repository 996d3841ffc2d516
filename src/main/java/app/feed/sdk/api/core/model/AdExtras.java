package app.feed.sdk.api.core.model;

/** The extra values of an ad, as key and value entries. */
public final class AdExtras {
    private AdExtras() {
    }

    public static class Entry {
        public final String key;
        public final String value;

        public Entry(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
