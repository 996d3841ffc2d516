package ad.resource;

import cn.roandroidqc.dllctsaio.R;

/** The layouts of the native ad views, read through this holder (aapt's R values). */
public final class LayoutRes {
    private LayoutRes() {
    }

    public static final int native_all_msg = R.layout.native_all_msg;
    public static final int native_msg_all_no_button = R.layout.native_msg_all_no_button;
    public static final int native_msg_dialog4 = R.layout.native_msg_dialog4;
    public static final int native_msg_dialog5 = R.layout.native_msg_dialog5;
    public static final int native_msg_dialog6 = R.layout.native_msg_dialog6;
    public static final int native_newyear_banner = R.layout.native_newyear_banner;
    public static final int native_splash_view1 = R.layout.native_splash_view1;
    public static final int video_float_view = R.layout.video_float_view;
}
