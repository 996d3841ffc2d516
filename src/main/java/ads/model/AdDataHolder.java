/*
 * Plain mutable pair of a title and AdInfo, passed to loadAd.
 */
package ads.model;

import app.video.model.AdInfo;

public class AdDataHolder {
    public String title;
    public AdInfo info;
}
