package app.lottery.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lottery.R;
import app.lottery.databinding.layout.GameLotteryBindingImpl;
import app.lottery.databinding.layout.LotteryContentBindingImpl;

/**
 * Data-binding mapper of the lottery screen: game_lottery_fragment_dial (GameLotteryBindingImpl) and its included
 * content game_lottery_layout_lottery (LotteryContentBindingImpl), whose root tag carries the include name that
 * GameLotteryBindingImpl gives it (a hidden string: its token).
 */
public class LotteryLayoutsMapper extends DataBinderMapper {
    private static final String DIAL_TAG = "layout/game_lottery_fragment_dial_0";
    private static final String CONTENT_TAG = "layout/218:bddcb1d48be788fc88ed9fe6b9d5b4cda2d7a3fc90ff8bff9ae891_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.game_lottery_fragment_dial && DIAL_TAG.equals(tag)) {
            return new GameLotteryBindingImpl((o00oOo00.o0Ooo0O.ooOO0) component, view);
        }
        if (layoutId == R.layout.game_lottery_layout_lottery && CONTENT_TAG.equals(tag)) {
            return new LotteryContentBindingImpl((o00oOo00.o0Ooo0O.ooOO0) component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (DIAL_TAG.equals(tag)) return R.layout.game_lottery_fragment_dial;
        if (CONTENT_TAG.equals(tag)) return R.layout.game_lottery_layout_lottery;
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
