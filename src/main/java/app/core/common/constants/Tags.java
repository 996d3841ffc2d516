package app.core.common.constants;

/** Log tags of the app's layers. */
public final class Tags {
    private Tags() {
    }

    public static final String AD = "ad";
}
