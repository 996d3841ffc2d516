/*
 * Single static volatile ready flag, false until set, visible across threads.
 */
package app.media.config;

public class MediaFlags {
    public static volatile boolean ready = false;
}
