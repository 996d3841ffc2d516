package app.module.shared.common;

import cn.roandroidqc.dllctsaio.R;

/** The styleable ids that the common widgets read through this holder (aapt's R values). */
public final class ConfigSource {
    private ConfigSource() {
    }

    public static final int[] CountDownCloseView = R.styleable.CountDownCloseView;
    public static final int CountDownCloseView_count_down_time = R.styleable.CountDownCloseView_count_down_time;
    public static final int[] MySelfGoldView = R.styleable.MySelfGoldView;
    public static final int MySelfGoldView_tv_color = R.styleable.MySelfGoldView_tv_color;
    public static final int[] ZenveDorLayout = R.styleable.ZenveDorLayout;
    public static final int ZenveDorLayout_mode = R.styleable.ZenveDorLayout_mode;
}
