/*
 * AdLoadCallback built by AdFactoryImpl that only passes its request to the superclass; load and
 * loadAd do nothing.
 */
package ads.model;

public class ExpressAd extends AdLoadCallback {
    /**
     * 构造方法
     *
     * @param request AdRequest
     */
    public ExpressAd(AdRequest request) {
        super(request);
    }

    @Override
    public void load() {

    }

    @Override
    public void loadAd(AdDataHolder dataHolder, AdLoadListener listener) {

    }
}
