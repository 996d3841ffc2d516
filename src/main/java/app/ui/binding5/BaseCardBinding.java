/*
 * Abstract base that forwards component, root view and field count to o0Ooo0O_2, then stores three
 * of its view arguments as final fields: the ConstraintLayout, the text view as backView and the
 * CommonUserWalletView as walletView. The LotteryToolbarBinding argument is accepted but not kept.
 */
package app.ui.binding5;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import widget.toolbar.LotteryToolbarBinding;
import lqd.wallet.CommonUserWalletView;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class BaseCardBinding extends o0Ooo0O_2 {
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView backView;
    public final CommonUserWalletView walletView;

    public BaseCardBinding(Object component, View view, int fieldCount, LotteryToolbarBinding lotteryToolbarBinding, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, CommonUserWalletView commonUserWalletView) {
        super(component, view, fieldCount);
        this.rootLayout = constraintLayout;
        this.backView = appCompatTextView;
        this.walletView = commonUserWalletView;
    }
}
