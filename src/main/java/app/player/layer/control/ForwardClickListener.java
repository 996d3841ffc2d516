/*
 * Forwards a click on the error view's retry control to the layer's onRetryClick listener, which
 * is read at click time and skipped when null.
 */
package app.player.layer.control;

import android.view.View;

public class ForwardClickListener implements View.OnClickListener {
    public final ErrorLayer layer;

    public ForwardClickListener(ErrorLayer layer) {
        this.layer = layer;
    }

    @Override
    public void onClick(View v) {
        View.OnClickListener onRetryClick = layer.onRetryClick;
        if (onRetryClick != null) {
            onRetryClick.onClick(v);
        }
    }
}
