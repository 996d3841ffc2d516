package sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The ad module's own widget view type (package sdk.widget, beside its GifView and MaskView) that
 * GdtNativeRendererAgent keeps out of a native ad's clickable views, with the GIF views and the views that are
 * clickable already. Declared nowhere in the first commit, and nothing there reads more of it than its type: written
 * as that view type alone.
 */
public class AdWidgetView extends View {
    public AdWidgetView(Context context) {
        super(context);
    }

    public AdWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
