/*
 * Empty abstract base for click listeners; ThrottledClickListener supplies the throttling
 * behavior.
 */
package app.dp.click;

import android.view.View;

public abstract class DebounceClickListener implements View.OnClickListener {
}
