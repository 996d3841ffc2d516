/*
 * Holds the views of a wallpaper detail screen as final public fields, each set once in the
 * constructor. The constructor also accepts three AppCompatImageView arguments, wallpaperImage1,
 * wallpaperImage2 and imageTimeView, which are not kept in any field.
 */
package app.wallpaper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.widget4.PreviewProgressButton;

public abstract class WallpaperDetailBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;
  public final PreviewProgressButton adUnlockButton;
  public final AppCompatImageButton backButton;
  public final RecyclerView imageRecycleView;
  public final TextView titleView;
  public final ConstraintLayout rootLayout;
  public final ImageView imageInfoView;
  public final Group mlGroup;

  /**
   * Parameter order must match the casts in WallpaperDetailBindingImpl, which pass array slots 5,
   * 2, 1, 4, 0, 7, 8, 3, 6, 9 in this order. Swapping two parameters of the same type would still
   * compile but bind the wrong views.
   */
  public WallpaperDetailBinding(Object bindingComponent, View root,
      int localFieldCount, PreviewProgressButton adUnlockButton,
      AppCompatImageButton backButton, RecyclerView imageRecycleView,
      TextView title, ConstraintLayout rootLayout,
      AppCompatImageView wallpaperImage1, AppCompatImageView wallpaperImage2,
      ImageView imageInfoView, AppCompatImageView imageTimeView, Group mlGroup) {
    super(bindingComponent, root, localFieldCount);
    this.adUnlockButton = adUnlockButton;
    this.backButton = backButton;
    this.imageRecycleView = imageRecycleView;
    this.titleView = title;
    this.rootLayout = rootLayout;
    this.imageInfoView = imageInfoView;
    this.mlGroup = mlGroup;
  }
}
