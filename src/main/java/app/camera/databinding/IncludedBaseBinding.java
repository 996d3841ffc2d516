/*
 * Abstract binding base that holds the binding of an included layout in a public final field,
 * assigned once in the constructor.
 */
package app.camera.databinding;

import android.view.View;


public abstract class IncludedBaseBinding extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {

  public static final int defaultIndex = 0;// 默认
  public final BaseDialogBinding includedBinding;

  public IncludedBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                BaseDialogBinding includedBinding, View insetView) {
    super(bindingComponent, root, localFieldCount);
    this.includedBinding = includedBinding;
  }

}
