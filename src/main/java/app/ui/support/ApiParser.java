package app.ui.support;

/**
 * Reads the feed data a host hands the draw screen (setAwakeData). The first commit does not show
 * how that text is wrapped, so it is taken as the feed answer's JSON itself.
 */
public final class ApiParser {
    private static final ApiParser INSTANCE = new ApiParser();

    public static ApiParser getInstance() {
        return INSTANCE;
    }

    public String decode(String data) {
        return data;
    }
}
