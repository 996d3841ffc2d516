/*
 * Click handler that does nothing; attaching it makes a view clickable while ignoring every tap.
 */
package ads.plaque;

import android.view.View;

public class PlaqueClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
    }

}
