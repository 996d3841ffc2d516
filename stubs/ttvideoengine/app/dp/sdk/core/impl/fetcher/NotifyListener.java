// Stand-in for the video engine's settings client (shrunk package app.dp.sdk.core.impl.fetcher):
// told when a settings fetch ends (state 0 = new settings stored).
package app.dp.sdk.core.impl.fetcher;

public interface NotifyListener {
    void oNotify(int state);
}
