/*
 * Base binding with no views of its own; it only forwards the component, root view and index.
 */
package app.ui.binding2;

import android.view.View;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class AbstractSimpleBinding extends o0Ooo0O_2 {
  public AbstractSimpleBinding(Object component, View root, int index) {
    super(component, root, index);
  }
}
