/*
 * Base binding that passes the component, root view and index to o0Ooo0O_2 and keeps one
 * FrameLayout.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class AbstractFrameBinding extends o0Ooo0O_2 {
  public final FrameLayout rootFrame;

  public AbstractFrameBinding(Object component, View root, int index, FrameLayout frame) {
    super(component, root, index);
    this.rootFrame = frame;
  }
}
