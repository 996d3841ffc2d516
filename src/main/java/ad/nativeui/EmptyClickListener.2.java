/*
 * A click handler whose onClick does nothing when a view is tapped.
 */
package ad.nativeui;

import android.view.View;

public class EmptyClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // empty
    }
}
