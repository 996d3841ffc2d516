/*
 * Click handler that closes the current banner through the shared AdManager2 instance and ignores
 * which view was clicked.
 */
package ad.nativeui;

import android.view.View;

import ad.manager.loader.AdManager2;

public class CloseClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            AdManager2.getInstance().closeBanner();
        }
    }
