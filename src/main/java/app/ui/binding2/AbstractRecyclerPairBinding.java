/*
 * Base binding with a RecyclerView and two AutoSizeTextView fields. topText becomes firstText and
 * bottomText becomes secondText, each set once after o0Ooo0O_2 gets the component, root view and
 * index.
 */
package app.ui.binding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.text2.AutoSizeTextView;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class AbstractRecyclerPairBinding extends o0Ooo0O_2 {
  public final AutoSizeTextView firstText;

  public final RecyclerView recyclerView;

  public final AutoSizeTextView secondText;

  public AbstractRecyclerPairBinding(Object component, View root, int index,
      AutoSizeTextView topText, RecyclerView list, AutoSizeTextView bottomText) {
    super(component, root, index);
    this.firstText = topText;
    this.recyclerView = list;
    this.secondText = bottomText;
  }
}
