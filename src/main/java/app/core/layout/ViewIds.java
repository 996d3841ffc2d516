package app.core.layout;

import cn.roandroidqc.dllctsaio.R;

/** View ids of the media clean pages (pictures, videos and documents) and their list items, from the generated R. */
public final class ViewIds {
    public static final int fra_container = R.id.fra_container;
    public static final int bottom_layout = R.id.bottom_layout;
    public static final int save = R.id.save;
    public static final int share = R.id.share;
    public static final int delete = R.id.delete;
    public static final int viewpager = R.id.viewpager;
    public static final int tab_layout = R.id.tab_layout;
    public static final int top_ll = R.id.top_ll;
    public static final int time_limit = R.id.time_limit;
    public static final int expand_status = R.id.expand_status;
    public static final int document_icon = R.id.document_icon;
    public static final int document_name = R.id.document_name;
    public static final int check_icon_ll = R.id.check_icon_ll;
    public static final int check_icon = R.id.check_icon;
    public static final int document_size = R.id.document_size;
    public static final int cover = R.id.cover;
    public static final int checkbox_ll = R.id.checkbox_ll;
    public static final int length_tv = R.id.length_tv;
    public static final int play_icon = R.id.play_icon;
    public static final int tab_name = R.id.tab_name;
    public static final int expand_icon = R.id.expand_icon;
    public static final int recycled_icon = R.id.recycled_icon;
    public static final int container = R.id.container;
}
