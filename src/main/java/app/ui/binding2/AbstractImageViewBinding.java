/*
 * Base binding that forwards the component, root view and index to o0Ooo0O_2 and declares no
 * fields of its own.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class AbstractImageViewBinding extends o0Ooo0O_2 {

  public AbstractImageViewBinding(Object component, View root, int index, ImageView imageView,
      TextView label) {
    super(component, root, index);
  }
}
