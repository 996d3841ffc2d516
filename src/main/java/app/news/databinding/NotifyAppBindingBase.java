package app.news.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.RunningBorderView;
import androidx.appcompat.widget.fontscale.FontScaleButton;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NotifyAppBindingBase extends ViewDataBinding {
  public final FontScaleButton actionButton;

  public final FontScaleTextView footerView;

  public final ConstraintLayout rootLayout;

  public final ImageButton closeButton;

  public final ImageView iconView;

  public final RunningBorderView borderView;

  public final FontScaleTextView titleView;

  public final ImageView arrowView;

  public final FontScaleTextView subtitleView;

  public NotifyAppBindingBase(Object bindingComponent, View root, int localFieldCount,
                              FontScaleTextView titleView, FontScaleButton actionButton,
                              ImageButton closeButton, RunningBorderView borderView,
                              ImageView iconView, FontScaleTextView subtitleView,
                              ImageView arrowView, FontScaleTextView footerView,
                              ConstraintLayout rootLayout) {
    super(bindingComponent, root, localFieldCount);
    this.titleView = titleView;
    this.actionButton = actionButton;
    this.closeButton = closeButton;
    this.borderView = borderView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.arrowView = arrowView;
    this.footerView = footerView;
    this.rootLayout = rootLayout;
  }
}
