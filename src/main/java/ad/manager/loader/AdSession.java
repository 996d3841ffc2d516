/*
 * Binds one ad to a session: the first ad passed in is tagged with an open type and an empty
 * position name and is given lock status 1.
 */
package ad.manager.loader;

import androidx.appcompat.app.nat.vm.ANat;

public class AdSession {
    public AdParam ad = null;
    public boolean initialized = false;

    /**
     * 绑定广告到会话
     *
     * @param ad 广告参数
     */
    public void bindAd(AdParam ad) {
        // Later calls are ignored once an ad is bound; the first call needs a non-null ad.
        if (this.ad == null) {
            this.ad = ad;
            String openType = ANat.nativegetPositionType("");
            ad.params.put("openType", openType);
            this.ad.params.put("positionName", "");
            this.ad.setLockStatus(1);
        }
    }
}
