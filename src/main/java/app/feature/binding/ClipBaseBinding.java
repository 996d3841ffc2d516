/*
 * Abstract holder for a clipboard screen's views. It passes its first three arguments to the
 * superclass and keeps the ConstraintLayout link in a public final field.
 */
package app.feature.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ClipBaseBinding extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {
  public final ConstraintLayout link;

  public ClipBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pageTitle, Button cleanClipBtn, TextView clipText, ImageView imageView3,
      LinearLayoutCompat linearLayoutCompat, ConstraintLayout link,
      TextView titleHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.link = link;
  }
}
