/*
 * Abstract binding for the lottery content layout. It exposes six of the layout's views as public
 * final fields, set once in the constructor. Subclasses supply the views in constructor parameter
 * order, along with the local field count, which goes with the component and root to o0Ooo0O_2.
 */
package app.lottery.databinding.layout;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import lottery.widget.LotteryResidueDegreeView;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class LotteryContentBinding extends o0Ooo0O_2 {

  public final FrameLayout lotteryBdAd;

  public final AppCompatImageView lotteryDialIv;

  public final LottieAnimationView lotteryPointerAnim;

  public final AppCompatImageView lotteryPointerIv;

  public final LotteryResidueDegreeView residueDegreeView;

  public final RecyclerView lotteryListView;

  /**
   * Parameter order is fixed by LotteryContentBindingImpl's call. Swapping two AppCompatImageView
   * arguments there would still compile and bind the wrong view to a field.
   */
  public LotteryContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView lotteryTipTitle, FrameLayout lotteryBdAd, AppCompatImageView lotteryDialIv,
      AppCompatImageView lotteryFootIv, AppCompatImageView lotteryListIv, RecyclerView lotteryListView,
      LottieAnimationView lotteryPointerAnim, AppCompatImageView lotteryPointerIv,
      AppCompatImageView lotteryRedPacketTitle,
      LotteryResidueDegreeView residueDegreeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lotteryBdAd = lotteryBdAd;
    this.lotteryDialIv = lotteryDialIv;
    this.lotteryListView = lotteryListView;
    this.lotteryPointerAnim = lotteryPointerAnim;
    this.lotteryPointerIv = lotteryPointerIv;
    this.residueDegreeView = residueDegreeView;
  }
}
