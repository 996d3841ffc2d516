/*
 * Click handler whose onClick does nothing; the banner view sets it on itself.
 */
package ad.nativeui;

import android.view.View;

public class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {

    }
}
