/*
 * Makes the wrapped AutoFitTextView visible when run, for example after being posted to a view or
 * handler.
 */
package adconfig;

import android.view.View;

import app.ui.textfit.AutoFitTextView;

public class ShowViewRunnable2 implements Runnable {
  public final AutoFitTextView view;

  public ShowViewRunnable2(AutoFitTextView view) {
    this.view = view;
  }

  @Override
  public void run() {
    this.view.setVisibility(View.VISIBLE);
  }
}
