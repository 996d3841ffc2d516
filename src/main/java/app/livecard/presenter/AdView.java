/*
 * Holds one Android View in a public field set at construction.
 */
package app.livecard.presenter;

import android.view.View;

public class AdView {
    public View view;

    public AdView(View v) {
        this.view = v;
    }
}
