/*
 * Static, mutable retry limit shared process-wide, defaulting to three.
 */
package app.media.predict;

public  class LimitConfig {

    public static int maxRetries = 3;
}
