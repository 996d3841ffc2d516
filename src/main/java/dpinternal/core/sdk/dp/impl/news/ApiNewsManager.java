package dpinternal.core.sdk.dp.impl.news;

/** The API-stream news entry's manager (the widget factory's enterByApi), made once on first use. */
public class ApiNewsManager {
    public static volatile ApiNewsManager instance;
}
