/*
 * Ignores every click; registering it still marks the view clickable.
 */
package ad.nativeui;

import android.view.View;

public class NoOpClickListener implements View.OnClickListener {

    public NoOpClickListener() {
    }

    @Override
    public void onClick(View v) {
    }
}
