// Stand-in for the video engine's start-up (the content SDK's shrunk package
// dp.sdk.internal.shared.lib.vod). The engine is the TTVideoEngine stand-in, which needs no
// start: start() does nothing.
package dp.sdk.internal.shared.lib.vod;

public final class VodInit {
    public static final VodInit config = new VodInit();

    public final Engine engine = new Engine();

    public static final class Engine {
        public void start() {
        }
    }
}
