// Stands in for the divider decoration of Google's FlexboxLayout library (its FlexboxItemDecoration, under the name
// the app imports; the library is served only from Google's repository): each item is followed on the right and
// below by the divider drawable's size, and the drawable is drawn there.
package flexbox.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FlexboxDividerDecoration extends RecyclerView.ItemDecoration {
    private Drawable drawable;

    public FlexboxDividerDecoration(Context context) {
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (drawable == null) {
            outRect.set(0, 0, 0, 0);
        } else {
            outRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (drawable == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int right = child.getRight();
            int bottom = child.getBottom();
            drawable.setBounds(right, child.getTop(), right + drawable.getIntrinsicWidth(), bottom);
            drawable.draw(c);
            drawable.setBounds(child.getLeft(), bottom, right, bottom + drawable.getIntrinsicHeight());
            drawable.draw(c);
        }
    }
}
