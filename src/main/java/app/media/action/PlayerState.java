/*
 * Static volatile playback state, readable across threads; the URL starts empty, not null.
 */
package app.media.action;

public class PlayerState {

    public static volatile boolean paused;
    public static volatile String currentUrl = "";

}
