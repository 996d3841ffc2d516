package app.feature.ui;

/** View ids of the ad dialog's layout, from the generated R. */
public final class ViewIds {
    public static final int ad_layout = cn.roandroidqc.dllctsaio.R.id.ad_layout;
    public static final int loading_layout = cn.roandroidqc.dllctsaio.R.id.loading_layout;
    public static final int loading_pb = cn.roandroidqc.dllctsaio.R.id.loading_pb;
    public static final int touch_outside = cn.roandroidqc.dllctsaio.R.id.touch_outside;

    private ViewIds() {
    }
}
