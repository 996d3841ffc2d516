/*
 * A web address and deep link pair; AdInfo.hasLinkInfo tests for it.
 */
package app.video.model;

public class LinkInfo {
    public String url;
    public String deepLink;
}
