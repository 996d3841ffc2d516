package app.dp.core.internal.feature.draw;

import android.widget.ImageView;

/**
 * What the draw screen shows over its feed: a panel that closes itself, or a page with a back
 * view. While one is set, back closes it instead of leaving the screen.
 */
public class BackgroundFragmentMarker {
    public AboutClickListener aboutListener;
    public ImageView backView;
}
