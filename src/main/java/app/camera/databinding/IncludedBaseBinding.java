package app.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import widget.toolbar.LotteryToolbarBinding;

public abstract class IncludedBaseBinding extends ViewDataBinding {

  public static final int defaultIndex = 0;// 默认
  /**
   * Binding of the included dialog layout, set once in the constructor. Callers reach the dialog's
   * views through it.
   */
  public final BaseDialogBinding includedBinding;

  public IncludedBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                BaseDialogBinding includedBinding, LotteryToolbarBinding toolbarBinding) {
    super(bindingComponent, root, localFieldCount);
    this.includedBinding = includedBinding;
  }

}
