/*
 * Abstract base binding that keeps a button, an image, an icon, a title and a subtitle view as
 * public final fields for subclasses and callers.
 */
package app.camera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CameraSettingBaseBinding extends ViewDataBinding {

  public static final int defaultIndex = 0;// 默认

  public final AppCompatButton button;
  public final ImageView imageView;
  public final AppCompatImageView iconView;
  public final AppCompatTextView titleView;
  public final AppCompatTextView subtitleView;
  public CameraSettingBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton button, ImageView imageView,AppCompatImageView iconView,
                                     TextView backLayoutMain,AppCompatTextView titleView,AppCompatTextView subtitleView) {
    // localFieldCount sizes the observable-field slots kept by ViewDataBinding; a binding with
    // nothing to observe passes 0.
    super(bindingComponent, root, localFieldCount);
    this.button = button;
    this.imageView = imageView;
    this.iconView = iconView;

    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
