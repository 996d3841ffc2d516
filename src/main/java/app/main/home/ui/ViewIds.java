package app.main.home.ui;

import cn.roandroidqc.dllctsaio.R;

/** The view ids of the cleanup home page (cleanup_fragment_home) and of its menu rows that their bindings read (aapt's R values). */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int content_layout = R.id.content_layout;
    public static final int header_recycler = R.id.header_recycler;
    public static final int home_recycler = R.id.home_recycler;
    public static final int home_recycler_plus = R.id.home_recycler_plus;
    public static final int recommend = R.id.recommend;
    public static final int chara_recycler = R.id.chara_recycler;
    public static final int jump_recycler = R.id.jump_recycler;
    public static final int item_iv = R.id.item_iv;
    public static final int item_name_tv = R.id.item_name_tv;
    public static final int item_desc_tv = R.id.item_desc_tv;
}
