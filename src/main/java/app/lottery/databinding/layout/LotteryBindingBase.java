/*
 * Abstract binding type over o0Ooo0O_2 whose constructor forwards only the binding component, root
 * view and local field count to the superclass.
 */
package app.lottery.databinding.layout;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class LotteryBindingBase extends o0Ooo0O_2 {

  public LotteryBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView textView,
      FrameLayout frameLayout, AppCompatImageView firstImage, AppCompatImageView secondImage) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
