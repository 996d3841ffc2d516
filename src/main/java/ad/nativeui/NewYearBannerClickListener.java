/*
 * Click listener whose click handler deliberately does nothing.
 */
package ad.nativeui;

import android.view.View;

public class NewYearBannerClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
