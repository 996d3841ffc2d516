package app.news.detail;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

// Consumes every touch event so nothing reaches its children
public class TouchBlockLayout extends FrameLayout {
    public TouchBlockLayout(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Skipping super means neither this view nor any child sees touches.
        return true;
    }
}
