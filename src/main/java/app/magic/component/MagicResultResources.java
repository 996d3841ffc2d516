package app.magic.component;

/** Drawables of the magic camera's result list, from the generated R. */
public final class MagicResultResources {
    public static final int magic_camera_result_age_10 = cn.roandroidqc.dllctsaio.R.drawable.magic_camera_result_age_10;
    public static final int magic_camera_result_age_20 = cn.roandroidqc.dllctsaio.R.drawable.magic_camera_result_age_20;
    public static final int magic_camera_result_age_30 = cn.roandroidqc.dllctsaio.R.drawable.magic_camera_result_age_30;
    public static final int magic_camera_result_age_50 = cn.roandroidqc.dllctsaio.R.drawable.magic_camera_result_age_50;
    public static final int magic_camera_result_age_60 = cn.roandroidqc.dllctsaio.R.drawable.magic_camera_result_age_60;
    public static final int magic_camera_result_age_70 = cn.roandroidqc.dllctsaio.R.drawable.magic_camera_result_age_70;
    public static final int magic_camera_result_age_80 = cn.roandroidqc.dllctsaio.R.drawable.magic_camera_result_age_80;
    public static final int magic_camera_result_cartoon = cn.roandroidqc.dllctsaio.R.drawable.magic_camera_result_cartoon;
    public static final int magic_camera_result_gender_man = cn.roandroidqc.dllctsaio.R.drawable.magic_camera_result_gender_man;
    public static final int magic_camera_result_gender_woman = cn.roandroidqc.dllctsaio.R.drawable.magic_camera_result_gender_woman;
    public static final int magic_camera_result_iv_nor_bg = cn.roandroidqc.dllctsaio.R.drawable.magic_camera_result_iv_nor_bg;
    public static final int magic_camera_result_iv_sel_bg = cn.roandroidqc.dllctsaio.R.drawable.magic_camera_result_iv_sel_bg;
}
