package app.ui.core.main;

import cn.roandroidqc.dllctsaio.R;

/** View ids of the generated R that the bindings of app.ui.binding5 map. */
public final class ViewIds {
    public static final int gift_big_bg_iv = R.id.gift_big_bg_iv;
    public static final int gift_big_close_iv = R.id.gift_big_close_iv;
    public static final int gift_big_gold_num_tv = R.id.gift_big_gold_num_tv;
    public static final int gift_big_title = R.id.gift_big_title;
    public static final int gift_big_my_gold_tv = R.id.gift_big_my_gold_tv;
    public static final int gift_big_btn = R.id.gift_big_btn;
    public static final int gift_big_fyt = R.id.gift_big_fyt;
    public static final int inset = R.id.inset;
    public static final int toolbar = R.id.toolbar;
    public static final int toolbarBack = R.id.toolbarBack;
    public static final int toolbarWallet = R.id.toolbarWallet;
    public static final int goldIv = R.id.goldIv;
    public static final int userGold = R.id.userGold;
    public static final int withdrawBtn = R.id.withdrawBtn;
    public static final int reissueAwardTv = R.id.reissueAwardTv;
    public static final int reissueBtnIv = R.id.reissueBtnIv;
    public static final int reissueBtnTv = R.id.reissueBtnTv;
    public static final int reissueCloseIv = R.id.reissueCloseIv;
    public static final int reissueMainIv = R.id.reissueMainIv;
    public static final int reissueTips = R.id.reissueTips;
    public static final int reissueTitle = R.id.reissueTitle;

    private ViewIds() {
    }
    public static final int dialog_money_task_root = R.id.dialog_money_task_root;
    public static final int dialog_money_task_content_tv = R.id.dialog_money_task_content_tv;
    public static final int dialog_money_task_await_tv = R.id.dialog_money_task_await_tv;
    public static final int dialog_money_task_progress_layout = R.id.dialog_money_task_progress_layout;
    public static final int dialog_money_task_tip_tv = R.id.dialog_money_task_tip_tv;
    public static final int dialog_money_task_btn = R.id.dialog_money_task_btn;
    public static final int dialog_close_iv = R.id.dialog_close_iv;
    public static final int dialog_red_packet_reward_tv = R.id.dialog_red_packet_reward_tv;
    public static final int dialog_red_packet_total_tv = R.id.dialog_red_packet_total_tv;
    public static final int dialog_red_packet_progress_layout = R.id.dialog_red_packet_progress_layout;
    public static final int dialog_red_packet_tip_tv = R.id.dialog_red_packet_tip_tv;
    public static final int dialog_red_packet_btn = R.id.dialog_red_packet_btn;
    public static final int container = R.id.container;
    public static final int close = R.id.close;
}
