// Stands in for the divider decoration that the app imports under this name, with a readable drawable property: it
// hands on to the FlexboxLayout library's FlexboxItemDecoration (com.google.android.flexbox:flexbox), which draws the
// drawable after and below each item.
package flexbox.divider;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.flexbox.FlexboxItemDecoration;

public class FlexboxDividerDecoration extends FlexboxItemDecoration {
    private Drawable drawable;

    public FlexboxDividerDecoration(Context context) {
        super(context);
    }

    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        super.setDrawable(drawable);
    }
}
