/*
 * Lists the media libraries whose versions the settings request reports, each given by package,
 * class and request field name.
 */
package app.dp.settings;

public class SdkVersionTable {
    public static class Entry {
        public Entry(String packageName, String className, String versionField) {
            this.packageName = packageName;
            this.className = className;
            this.versionField = versionField;
        }

        public String packageName;
        public String className;
        public String versionField;
    }

    /**
     * The package and class are joined with a dot and looked up by reflection; the caller skips
     * any entry whose class or field cannot be read.
     */
    public static Entry sources[] = new Entry[]{
            new Entry("com.ss.ttm", "player.TTVersion", "player_v"),
            new Entry("com.ss.ttvideoengine", "BuildConfig", "vod_v"),
            new Entry("com.ss.videoarch.liveplayer", "BuildConfig", "live_v"),
            new Entry("com.ss.ttvesdk", "BuildConfig", "ve_v"),
            new Entry("com.ss.ttuploader", "BuildConfig", "uploader_v")
    };
}
