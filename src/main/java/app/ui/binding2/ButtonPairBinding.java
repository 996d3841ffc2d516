/*
 * Abstract base for a two-button dialog layout. It keeps the title and message text views as
 * fields so a subclass can set and refresh their text.
 */
package app.ui.binding2;

import android.view.View;

import support.databinding.ViewDataBinding;

public abstract class ButtonPairBinding extends ViewDataBinding {

  // views
  public final android.widget.TextView titleView;
  public final android.widget.TextView contentMessage;

    public ButtonPairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.Button cancel
        , android.widget.Button ok
        , android.widget.TextView contentMessage
      ) {
        super(_bindingComponent, _root, _localFieldCount);
        // titleView comes from the first view argument and contentMessage from the fourth; the
        // cancel and ok buttons are only constructor arguments here.
        this.titleView = titleText;
        this.contentMessage = contentMessage;
    }
}
