package ad.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.LotteryRedPacketBinding;
import app.databinding2.WrongTipsBinding;
import cn.roandroidqc.dllctsaio.R;

/** Data-binding mapper of the reward dialogs' layouts: layout and root tag to the first commit's binding. */
public class RewardDialogLayoutsMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.libcommon_fragment_phrase_wrong_tips_dialog
                && "layout/libcommon_fragment_phrase_wrong_tips_dialog_0".equals(tag)) {
            return new WrongTipsBinding(component, view);
        }
        if (layoutId == R.layout.libcommon_fragment_lottery_red_packet
                && "layout/libcommon_fragment_lottery_red_packet_0".equals(tag)) {
            return new LotteryRedPacketBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/libcommon_fragment_phrase_wrong_tips_dialog_0".equals(tag)) {
            return R.layout.libcommon_fragment_phrase_wrong_tips_dialog;
        }
        if ("layout/libcommon_fragment_lottery_red_packet_0".equals(tag)) {
            return R.layout.libcommon_fragment_lottery_red_packet;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
