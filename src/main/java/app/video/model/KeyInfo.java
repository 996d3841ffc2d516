/*
 * Plain holder of a key, title and URL, without behaviour.
 */
package app.video.model;

public class KeyInfo {
    public String key;
    public String title;
    public String url;
}
