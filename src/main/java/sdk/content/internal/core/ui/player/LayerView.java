/*
 * Contract for a view that can be shown, hidden and resized; show returns the view it displays.
 */
package sdk.content.internal.core.ui.player;

import android.view.View;

public interface LayerView {
    View show();

    void hide();

    void setSize(int width, int height);
}
