/*
 * Holds the typed views of an ad layout as final fields over the ViewDataBinding base. Each field
 * is set once by the constructor from views a subclass has already found, and nothing here changes
 * them afterwards.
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

public abstract class AdBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;
  static {
    DEFAULT_FLAGS = 0;
  }

  @NonNull
  public final TextView adBtn;

  @NonNull
  public final ImageButton adCloseIv;

  @NonNull
  public final TextView adDescTv;

  @NonNull
  public final ImageView adIconIv;

  @NonNull
  public final ImageView adLogoIv;

  @NonNull
  public final TextView adTitleTv;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The three TextViews and the two ImageViews share types, so a caller that swaps two of them
   * still compiles but puts the wrong view in the field. Argument order must therefore match the
   * parameter order exactly.
   */
  public AdBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adBtn, ImageButton adCloseIv, TextView adDescTv, ImageView adIconIv, ImageView adLogoIv,
      TextView adTitleTv, FrameLayout containerLayout, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBtn = adBtn;
    this.adCloseIv = adCloseIv;
    this.adDescTv = adDescTv;
    this.adIconIv = adIconIv;
    this.adLogoIv = adLogoIv;
    this.adTitleTv = adTitleTv;
    this.containerLayout = containerLayout;
    this.rootLayout = rootLayout;
  }
}
