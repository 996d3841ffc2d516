package com.app.changebg.main;

import cn.roandroidqc.dllctsaio.R;

/** View ids of the generated R that the change-background model page's binding (app.changebg.databinding) maps. */
public final class ViewIds {
    public static final int btn_back = R.id.btn_back;
    public static final int title = R.id.title;
    public static final int image_view_pager = R.id.image_view_pager;
    public static final int cl_btn = R.id.cl_btn;
    public static final int tv_model_show_tips = R.id.tv_model_show_tips;
    public static final int btn_now_use = R.id.btn_now_use;
    public static final int lottie_finger = R.id.lottie_finger;

    private ViewIds() {
    }
}
