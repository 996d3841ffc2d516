package app.award.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.RootBindingImpl;
import app.ui.binding.ToolbarBinding2;
import app.ui.binding5.GiftBigDialogBinding;
import app.ui.binding5.LotteryRedPacketSuccessBinding;
import app.ui.binding5.WithdrawCashDialogBinding;
import app.ui.binding5.AwardDialogBinding;
import app.databinding2.LayoutZenveDorBinding;
import cn.roandroidqc.dllctsaio.R;

/**
 * Data-binding mapper of the award, settings and container layouts: layout and root tag to the binding
 * that the first commit's mapper (app.lifecycle2.ViewBinderProvider) names for that layout.
 */
public class AwardLayoutsMapper extends DataBinderMapper {
    /** The root tag of the header included by open_activity_container_title: its include name as RootBindingImpl registers it. */
    static final String HEADER_TAG = "layout/110:415845556569564d496b45745744785a426d344c6167357247513d3d0a_0";

    /** The root tag of the big gift dialog (ad.dialog.GiftBigDialog). */
    static final String GIFT_BIG_TAG = "layout/libcommon_fragment_gift_big_dialog_0";
    /** The root tag of the lottery red-packet success dialog (ad.dialog.LotteryRedPacketSuccessDialog). */
    static final String RED_PACKET_SUC_TAG = "layout/libcommon_fragment_lottery_red_packet_suc_0";

    /** The root tag of the withdraw dialog (app.award.dialog2.WithdrawFragment). */
    static final String WITHDRAW_TAG = "layout/libcommon_dialog_withdraw_cash_0";
    /** The root tag of the cash progress row that app.zenvedor.ZenveDorView inflates. */
    static final String CASH_PROGRESS_TAG = "layout/libcommon_layout_cash_progress_0";
    /** The root tag of the award dialog (app.award.dialog2.AwardDialogFragment). */
    static final String AWARD_TAG = "layout/libcommon_dialog_award_0";
    static final String TAB_CONTAINER_TAG = "layout/open_fragment_tab_container_0";
    static final String DIALOG_WEB_TAG = "layout/open_dialog_web_0";
    /** The root tags of the money task dialog (MoneyTaskDialog) and the red packet award dialog (RedPacketAwardDialog). */
    static final String MONEY_TASK_TAG = "layout/libcommon_dialog_money_task_0";
    static final String RED_PACKET_TAG = "layout/libcommon_dialog_red_packet_0";
    /** The root tag of the scratch card home (animation.reset.HomeFragment), and of its content, whose tag carries the include name that ScratchLayoutBinding registers. */
    static final String SCRATCH_TAG = "layout/game_scratch_fragment_mirorio_0";
    static final String SCRATCH_ITEM_TAG = "layout/68:37542647335038670b6a137c097d225132402155365e3b493a_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.libcommon_dialog_withdraw_cash && WITHDRAW_TAG.equals(view.getTag())) {
            return new WithdrawCashDialogBinding(component, view);
        }
        if (layoutId == R.layout.libcommon_layout_cash_progress && CASH_PROGRESS_TAG.equals(view.getTag())) {
            return new LayoutZenveDorBinding(component, view);
        }
        if (layoutId == R.layout.libcommon_dialog_award && AWARD_TAG.equals(view.getTag())) {
            return new AwardDialogBinding(component, view);
        }
        if (layoutId == R.layout.open_activity_container_title && "layout/open_activity_container_title_0".equals(view.getTag())) {
            return new RootBindingImpl((o00oOo00.o0Ooo0O.ooOO0) component, view);
        }
        if (layoutId == R.layout.open_include_header && HEADER_TAG.equals(view.getTag())) {
            return new ToolbarBinding2(component, view);
        }
        if (layoutId == R.layout.libcommon_fragment_gift_big_dialog && GIFT_BIG_TAG.equals(view.getTag())) {
            return new GiftBigDialogBinding((o00oOo00.o0Ooo0O.ooOO0) component, view);
        }
        if (layoutId == R.layout.libcommon_fragment_lottery_red_packet_suc && RED_PACKET_SUC_TAG.equals(view.getTag())) {
            return new LotteryRedPacketSuccessBinding(component, view);
        }
        if (layoutId == R.layout.open_fragment_tab_container && TAB_CONTAINER_TAG.equals(view.getTag())) {
            // The first commit's mapper names StatusLoadingBinding (declared by no file): PlatformAd binds these ids
            return new app.ui.binding.PlatformAd(component, view);
        }
        if (layoutId == R.layout.libcommon_dialog_money_task && MONEY_TASK_TAG.equals(view.getTag())) {
            return new app.ui.binding5.MoneyTaskDialogBinding(component, view);
        }
        if (layoutId == R.layout.libcommon_dialog_red_packet && RED_PACKET_TAG.equals(view.getTag())) {
            // The first commit's lib_common mapper names DialogRedPacketBinding (declared by no file): this is its impl
            return new app.ui.binding5.HeadlineMessageMManager((o00oOo00.o0Ooo0O.ooOO0) component, view);
        }
        if (layoutId == R.layout.game_scratch_fragment_mirorio && SCRATCH_TAG.equals(view.getTag())) {
            return new app.scratch.binding.ScratchLayoutBinding(component, view);
        }
        if (layoutId == R.layout.scratch_layout_mirorio && SCRATCH_ITEM_TAG.equals(view.getTag())) {
            return new app.scratch.binding.ScratchItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.open_dialog_web && DIALOG_WEB_TAG.equals(view.getTag())) {
            return new app.ui.binding.TitleBarBindingImpl((o00oOo00.o0Ooo0O.ooOO0) component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/open_activity_container_title_0".equals(tag)) return R.layout.open_activity_container_title;
        if (HEADER_TAG.equals(tag)) return R.layout.open_include_header;
        if (WITHDRAW_TAG.equals(tag)) return R.layout.libcommon_dialog_withdraw_cash;
        if (CASH_PROGRESS_TAG.equals(tag)) return R.layout.libcommon_layout_cash_progress;
        if (AWARD_TAG.equals(tag)) return R.layout.libcommon_dialog_award;
        if (TAB_CONTAINER_TAG.equals(tag)) return R.layout.open_fragment_tab_container;
        if (DIALOG_WEB_TAG.equals(tag)) return R.layout.open_dialog_web;
        if (GIFT_BIG_TAG.equals(tag)) return R.layout.libcommon_fragment_gift_big_dialog;
        if (RED_PACKET_SUC_TAG.equals(tag)) return R.layout.libcommon_fragment_lottery_red_packet_suc;
        if (MONEY_TASK_TAG.equals(tag)) return R.layout.libcommon_dialog_money_task;
        if (RED_PACKET_TAG.equals(tag)) return R.layout.libcommon_dialog_red_packet;
        if (SCRATCH_TAG.equals(tag)) return R.layout.game_scratch_fragment_mirorio;
        if (SCRATCH_ITEM_TAG.equals(tag)) return R.layout.scratch_layout_mirorio;
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
