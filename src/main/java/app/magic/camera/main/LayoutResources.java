package app.magic.camera.main;

/** Layout ids of the magic camera's screens, from the generated R. */
public final class LayoutResources {
    public static final int magic_camera_red_count_time = cn.roandroidqc.dllctsaio.R.layout.magic_camera_red_count_time;
    public static final int magic_fragment_main_scroll_part = cn.roandroidqc.dllctsaio.R.layout.magic_fragment_main_scroll_part;
    public static final int magic_layout_result = cn.roandroidqc.dllctsaio.R.layout.magic_layout_result;
}
