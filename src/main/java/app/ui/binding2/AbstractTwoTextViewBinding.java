/*
 * Base binding with no fields; its constructor forwards the component, root view and index to
 * o0Ooo0O_2.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class AbstractTwoTextViewBinding extends o0Ooo0O_2 {

  public AbstractTwoTextViewBinding(Object component, View root, int index, TextView leftText,
      TextView rightText) {
    super(component, root, index);
  }
}
