/*
 * Wraps one Android View in a public field set by the constructor.
 */
package app.livecard.presenter;

import android.view.View;

public class ViewCell {
    public View view;

    public ViewCell(View v) {
        this.view = v;
    }
}
