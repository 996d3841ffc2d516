// Stand-in for the video engine's settings holder (the content SDK's shrunk package
// dp.sdk.internal.shared.lib.settings): the engine stand-in reads no settings, so it holds none.
package dp.sdk.internal.shared.lib.settings;

public final class AdParam {
    public static final AdParam instance = new AdParam();

    private AdParam() {
    }
}
