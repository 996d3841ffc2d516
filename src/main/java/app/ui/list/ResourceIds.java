package app.ui.list;

import cn.roandroidqc.dllctsaio.R;

/** The view ids that the gallery's bindings look up through this holder (aapt's R values). */
public final class ResourceIds {
    private ResourceIds() {
    }

    public static final int album_icon = R.id.album_icon;
    public static final int anim_group = R.id.anim_group;
    public static final int anim_view = R.id.anim_view;
    public static final int back = R.id.back;
    public static final int bucket_name = R.id.bucket_name;
    public static final int check_status = R.id.check_status;
    public static final int check_status_ll = R.id.check_status_ll;
    public static final int checkbox_all = R.id.checkbox_all;
    public static final int close = R.id.close;
    public static final int count = R.id.count;
    public static final int count_layout = R.id.count_layout;
    public static final int desc = R.id.desc;
    public static final int empty_tip = R.id.empty_tip;
    public static final int empty_view = R.id.empty_view;
    public static final int gallery_recycler = R.id.gallery_recycler;
    public static final int guide_see = R.id.guide_see;
    public static final int pass_day = R.id.pass_day;
    public static final int photo = R.id.photo;
    public static final int play_icon = R.id.play_icon;
    public static final int preview_recycler = R.id.preview_recycler;
    public static final int recycle_group = R.id.recycle_group;
    public static final int recycle_icon = R.id.recycle_icon;
    public static final int recycle_list = R.id.recycle_list;
    public static final int recycle_view = R.id.recycle_view;
    public static final int tip = R.id.tip;
    public static final int tip_ll = R.id.tip_ll;
    public static final int title = R.id.title;
    public static final int video_view = R.id.video_view;
}
