/*
 * Abstract binding base that passes the root view and field count to ViewDataBinding and exposes
 * the layout's animation view through the final lockAnimView field, which TipsDialogBinding fills
 * from its slot array.
 */
package app.feature.wallpaper.core.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LockAnimBinding extends ViewDataBinding {
  public static final int INDEX_ROOT = 0;
  public final LottieAnimationView lockAnimView;
  public LockAnimBinding(Object bindingComponent, View root, int localFieldCount, LottieAnimationView lockAnimView, AppCompatTextView tipsTitle) {
    super(bindingComponent, root, localFieldCount);
    this.lockAnimView = lockAnimView;
  }
}
