package app;

/** The name of the ad SDK layer. */
public class SdkInfo {
    public static String name = "sdk";
}
