package ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The first view of the toolbar content layout (ToolbarContentBinding): a plain view that the layout places. */
public class CustomView extends View {
    public CustomView(Context context) {
        super(context);
    }

    public CustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
