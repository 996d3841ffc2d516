/*
 * Mutable static tuning values shared process-wide; fields without an initializer start at zero,
 * so levelCount, sampleCount, minLevel, windowSize and retryLimit read 0 until assigned.
 */
package app.media.config;

public class  PredictorDefaults {
    public static int schemeCount = 3;
    public static int levelCount;
    public static float squareLimit = 0.9F;
    public static int sampleCount;

    public static float defaultRate = 2.0F;
    public static float maxRatio = 9.0F;
    public static int minBuffer = 1;
    public static int bufferCount = 2;

    public static int minLevel;
    public static float threshold = 1.0F;
    public static int windowSize;
    public static int retryLimit;
}
