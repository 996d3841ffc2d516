package app.magic.component;

/** View ids of the magic camera's screens, from the generated R. */
public final class ViewIds {
    public static final int app_bar_layout = cn.roandroidqc.dllctsaio.R.id.app_bar_layout;
    public static final int itemLottieView = cn.roandroidqc.dllctsaio.R.id.itemLottieView;
    public static final int magic_camera_home_go_top = cn.roandroidqc.dllctsaio.R.id.magic_camera_home_go_top;
    public static final int magic_camera_home_load_tip = cn.roandroidqc.dllctsaio.R.id.magic_camera_home_load_tip;
    public static final int magic_camera_home_loading = cn.roandroidqc.dllctsaio.R.id.magic_camera_home_loading;
    public static final int magic_camera_home_tab = cn.roandroidqc.dllctsaio.R.id.magic_camera_home_tab;
    public static final int magic_camera_home_view_pager = cn.roandroidqc.dllctsaio.R.id.magic_camera_home_view_pager;
    public static final int text = cn.roandroidqc.dllctsaio.R.id.text;
    public static final int itemImg = cn.roandroidqc.dllctsaio.R.id.itemImg;
    public static final int cameraResultInsetView = cn.roandroidqc.dllctsaio.R.id.cameraResultInsetView;
    public static final int itemTv = cn.roandroidqc.dllctsaio.R.id.itemTv;
    public static final int rewardBtnCancel = cn.roandroidqc.dllctsaio.R.id.rewardBtnCancel;
    public static final int rewardBtnOK = cn.roandroidqc.dllctsaio.R.id.rewardBtnOK;
    public static final int rewardImgBg = cn.roandroidqc.dllctsaio.R.id.rewardImgBg;
    public static final int rewardTextTip1 = cn.roandroidqc.dllctsaio.R.id.rewardTextTip1;
    public static final int rewardTextTip2 = cn.roandroidqc.dllctsaio.R.id.rewardTextTip2;
}
