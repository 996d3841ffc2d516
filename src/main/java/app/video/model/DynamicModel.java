/*
 * Public string fields holding ad placement ids and initialization values, with no validation or
 * defaults, so each starts null until assigned. toString prints only the init values and the feed
 * and small-layout ids.
 */
package app.video.model;

public class DynamicModel {
    /**
     * The feed ids are all included by toString.
     */
    public String feedCodeId, feedRelatedCodeId;
    public String feedTextFirstCodeId, feedTextSecondCodeId, feedVideoFirstCodeId, feedVideoSecondCodeId;
    public String feedDrawCodeId, feedDrawNativeCodeId;
    /**
     * Neither the splash, interstitial and reward ids nor the other ids from here down to
     * bannerCodeId appear in toString.
     */
    public String splashCodeId, splashNativeCodeId, interstitialCodeId, interstitialNativeCodeId, rewardCodeId;
    public String smallDrawCodeId, smallDrawNativeCodeId, smallDrawInterstitialCodeId, smallDrawNoteCodeId;
    public String smallGridCodeId, smallGridDrawCodeId, smallGridDrawNativeCodeId;
    public String smallCardCodeId, smallCardDrawCodeId, smallCardDrawNativeCodeId;
    public String smallStaggeredGridCodeId, smallStaggeredGridDrawCodeId, smallStaggeredGridDrawNativeCodeId;
    /**
     * Of this line, only the four init values are printed, and they come first.
     */
    public String fallbackCodeId, bannerCodeId, initSiteId, initAppId, initSecureKey, initPartner;
    /**
     * None of these outer or news ids are printed by toString.
     */
    public String newsOuterListAdCodeId, newsOuterFirstAdCodeId, newsOuterSecondAdCodeId, outerVideoSecondAdCodeId,
            outerRelatedAdCodeId, newsOuterDrawAdCodeId, newsOuterDrawNativeAdCodeId;

    /**
     * Labels carry an m prefix that the field names lack, so a search for a printed label must
     * drop the m.
     */
    @Override
    public String toString() {
        // A null field appears as the text null inside quotes; for example, an unset feedCodeId
        // prints as mFeedCodeId='null'.
        return "DynamicModel{" +
                "mInitPartner='" + initPartner + '\'' +
                ", mInitSecureKey='" + initSecureKey + '\'' +
                ", mInitAppId='" + initAppId + '\'' +
                ", mInitSiteId='" + initSiteId + '\'' +
                ", mFeedCodeId='" + feedCodeId + '\'' +
                ", mFeedRelatedCodeId='" + feedRelatedCodeId + '\'' +
                ", mFeedTextFirstCodeId='" + feedTextFirstCodeId + '\'' +
                ", mFeedTextSecondCodeId='" + feedTextSecondCodeId + '\'' +
                ", mFeedVideoFirstCodeId='" + feedVideoFirstCodeId + '\'' +
                ", mFeedVideoSecondCodeId='" + feedVideoSecondCodeId + '\'' +
                ", mFeedDrawCodeId='" + feedDrawCodeId + '\'' +
                ", mFeedDrawNativeCodeId='" + feedDrawNativeCodeId + '\'' +
                ", mSmallDrawCodeId='" + smallDrawCodeId + '\'' +
                ", mSmallDrawNativeCodeId='" + smallDrawNativeCodeId + '\'' +
                ", mSmallDrawInterstitialCodeId='" + smallDrawInterstitialCodeId + '\'' +
                ", mSmallDrawNoteCodeId='" + smallDrawNoteCodeId + '\'' +
                ", mSmallGridCodeId='" + smallGridCodeId + '\'' +
                ", mSmallGridDrawCodeId='" + smallGridDrawCodeId + '\'' +
                ", mSmallGridDrawNativeCodeId='" + smallGridDrawNativeCodeId + '\'' +
                ", mSmallCardCodeId='" + smallCardCodeId + '\'' +
                ", mSmallCardDrawCodeId='" + smallCardDrawCodeId + '\'' +
                ", mSmallCardDrawNativeCodeId='" + smallCardDrawNativeCodeId + '\'' +
                ", mSmallStaggeredGridCodeId='" + smallStaggeredGridCodeId + '\'' +
                ", mSmallStaggeredGridDrawCodeId='" + smallStaggeredGridDrawCodeId + '\'' +
                ", mSmallStaggeredGridDrawNativeCodeId='" + smallStaggeredGridDrawNativeCodeId + '\'' +
                '}';
    }
}
