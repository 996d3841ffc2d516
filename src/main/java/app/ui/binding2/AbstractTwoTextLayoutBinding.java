/*
 * Base binding with final fields for a title text view, a subtitle text view and a
 * ConstraintLayout, assigned once in the constructor after o0Ooo0O_2 receives the component, root
 * view and index.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class AbstractTwoTextLayoutBinding extends o0Ooo0O_2 {
  public final TextView titleView;

  public final ConstraintLayout rootLayout;

  public final TextView subtitleView;

  public AbstractTwoTextLayoutBinding(Object component, View root, int index, TextView titleView,
      LinearLayout control, TextView subtitle, ImageView icon, ConstraintLayout layout) {
    super(component, root, index);
    this.titleView = titleView;
    this.subtitleView = subtitle;
    this.rootLayout = layout;
  }
}
