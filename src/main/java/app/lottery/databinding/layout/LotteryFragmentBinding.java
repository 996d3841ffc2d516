/*
 * Abstract binding for the lottery fragment layout. It holds four of its views and the included
 * LotteryContentBinding as public final fields, assigned once in the constructor. Subclasses must
 * implement setLotteryContent, which takes a LotteryViewModel.
 */
package app.lottery.databinding.layout;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import lottery.viewmodel.LotteryViewModel;

import widget.toolbar.LotteryToolbarBinding;
import lqd.wallet.CommonUserWalletView;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class LotteryFragmentBinding extends o0Ooo0O_2 {

  /**
   * Set in the static block, so it is 0 at run time but not a compile-time constant, and it cannot
   * serve as a switch case label.
   */
  public static final int NONE;

  public final AppCompatImageView ivBack;

  public final LotteryContentBinding lotteryContent;

  public final RelativeLayout rlContainer;

  public final NestedScrollView scrollContent;

  public final CommonUserWalletView lotteryHeader;

  static {
    NONE = 0;
  }

  public LotteryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, LotteryContentBinding lotteryContent, RelativeLayout rlContainer,
      LotteryToolbarBinding lotteryToolbar, NestedScrollView scrollContent, RelativeLayout toolbarLayout,
      CommonUserWalletView lotteryHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.lotteryContent = lotteryContent;
    this.rlContainer = rlContainer;
    this.scrollContent = scrollContent;
    this.lotteryHeader = lotteryHeader;
  }

  public abstract void setLotteryContent(LotteryViewModel session);
}
