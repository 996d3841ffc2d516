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
}
