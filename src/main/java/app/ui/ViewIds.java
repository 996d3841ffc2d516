package app.ui;

import cn.roandroidqc.dllctsaio.R;

/** The id resources that the code reads through this holder (aapt's R values). */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int guideMainIv = R.id.guideMainIv;
    public static final int guideBtn = R.id.guideBtn;
    public static final int guideCloseTv = R.id.guideCloseTv;
    public static final int headerIv = R.id.headerIv;
    public static final int headerMyMoney = R.id.headerMyMoney;
    public static final int headerMoneyUnit = R.id.headerMoneyUnit;
    public static final int headerMoney = R.id.headerMoney;
    public static final int headerCashWithdraw = R.id.headerCashWithdraw;
    public static final int headerBtn = R.id.headerBtn;
    public static final int loading_pb = R.id.loading_pb;
    public static final int awardRedPacketBg = R.id.awardRedPacketBg;
    public static final int awardRedPacketCloseView = R.id.awardRedPacketCloseView;
    public static final int AwardRedPacketTitle = R.id.AwardRedPacketTitle;
    public static final int AwardRedPacketSubTitle = R.id.AwardRedPacketSubTitle;
    public static final int AwardRedPacketMoney = R.id.AwardRedPacketMoney;
    public static final int AwardRedPacketOpenIv = R.id.AwardRedPacketOpenIv;
    public static final int AwardRedPacketBottomTips = R.id.AwardRedPacketBottomTips;
    public static final int ruleRootView = R.id.ruleRootView;
    public static final int ruleTitle = R.id.ruleTitle;
    public static final int ruleContent = R.id.ruleContent;
    public static final int ruleCloseIv = R.id.ruleCloseIv;
    public static final int stageMainIv = R.id.stageMainIv;
    public static final int stageMainTitle = R.id.stageMainTitle;
    public static final int stageOpenBtn = R.id.stageOpenBtn;
    public static final int stageCloseIv = R.id.stageCloseIv;
}
