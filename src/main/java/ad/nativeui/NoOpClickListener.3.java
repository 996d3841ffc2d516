package ad.nativeui;

import android.view.View;

// Consumes clicks on the splash view without doing anything
public class NoOpClickListener implements View.OnClickListener {
    /**
     * Deliberately empty so the click is consumed.
     */
    @Override
    public void onClick(View view) {
    }
}
