package app.binding;

import cn.roandroidqc.dllctsaio.R;

/** The layout resources that DataBinderMapperImpl reads through this holder (aapt's R values). */
public final class HeadlineNativeRenderView {
    private HeadlineNativeRenderView() {
    }

    public static final int nqdt_layout_console = R.layout.nqdt_layout_console;
    public static final int ppp_item_console = R.layout.ppp_item_console;
    public static final int ppp_layout_console = R.layout.ppp_layout_console;
    public static final int ppp_layout_console_list = R.layout.ppp_layout_console_list;
}
