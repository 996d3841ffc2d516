/*
 * Holds the typed views of an ad layout that includes a Lottie animation view, as final fields
 * over the ViewDataBinding base. The constructor receives ten views and stores the ones that have
 * fields; it assigns each field once.
 */
package ad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AdLottieBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;
  static {
    DEFAULT_FLAGS = 0;
  }

  @NonNull
  public final ImageButton adCloseIv;

  @NonNull
  public final TextView adDescTv;

  @NonNull
  public final ImageView adIconIv;

  @NonNull
  public final ImageView adLogoIv;

  /**
   * The Lottie view is the one view type this base has that the plain ad base binding lacks.
   */
  @NonNull
  public final LottieAnimationView adLottie;

  @NonNull
  public final TextView adTitleTv;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  // adBtnTv and contentLayout are accepted but not kept
  public AdLottieBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adBtnTv, ImageButton adCloseIv, TextView adDescTv, ImageView adIconIv, ImageView adLogoIv,
      LottieAnimationView adLottie, TextView adTitleTv, FrameLayout containerLayout,
      ConstraintLayout contentLayout, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adCloseIv = adCloseIv;
    this.adDescTv = adDescTv;
    this.adIconIv = adIconIv;
    this.adLogoIv = adLogoIv;
    this.adLottie = adLottie;
    this.adTitleTv = adTitleTv;
    this.containerLayout = containerLayout;
    // contentLayout and rootLayout are adjacent ConstraintLayout parameters, and rootLayout is the
    // last one. Passing them in the other order would store the content layout as rootLayout
    // without any compile error.
    this.rootLayout = rootLayout;
  }
}
