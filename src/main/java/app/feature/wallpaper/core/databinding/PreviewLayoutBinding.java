/*
 * Abstract base for the preview screen layout that passes root and field count to ViewDataBinding
 * and keeps the progress button, back button, image list, title, root ConstraintLayout, info image
 * and group in public final fields that PreviewPageBinding fills from its slot array.
 */
package app.feature.wallpaper.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.lib_camera.widget.PreviewProgressBtn;

public abstract class PreviewLayoutBinding extends ViewDataBinding {
  public static final int INDEX_ROOT = 0;
  public final PreviewProgressBtn progressButton;
  public final AppCompatImageButton backButton;
  public final RecyclerView imageRecycleView;
  public final TextView titleView;
  /**
   * The layout's root; PreviewPageBinding clears its tag and keeps no separate mboundView0 field.
   */
  public final ConstraintLayout rootLayout;
  public final ImageView wallpaperImageInfo;
  public final Group mlGroup;
  /**
   * PreviewPageBinding passes its slots positionally, so reordering these parameters would
   * silently mismatch views of the same type, such as the three AppCompatImageView arguments.
   */
  public PreviewLayoutBinding(Object bindingComponent, View root, int localFieldCount, PreviewProgressBtn progressButton, AppCompatImageButton backButton, RecyclerView imageRecycleView, TextView titleView, ConstraintLayout rootLayout, AppCompatImageView wallpaperImg1, AppCompatImageView wallpaperImg2, ImageView wallpaperImageInfo, AppCompatImageView wallpaperImgTime, Group mlGroup) {
    super(bindingComponent, root, localFieldCount);
    this.progressButton = progressButton;
    this.backButton = backButton;
    this.imageRecycleView = imageRecycleView;
    this.titleView = titleView;
    this.rootLayout = rootLayout;
    this.wallpaperImageInfo = wallpaperImageInfo;
    this.mlGroup = mlGroup;
  }
}
