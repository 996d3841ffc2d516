/*
 * Abstract base for a list screen. It receives a container ConstraintLayout, a count TextView, an
 * ImageView, a RecyclerView and a title TextView. After passing the field count to o0Ooo0O_2, it
 * keeps the container, list and title in final fields.
 */
package app.feature.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ResultListBinding extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {
    public static final int bindingVersion = 0;

    public final ConstraintLayout containerLayout;
    public final RecyclerView listView;
    public final TextView titleText;

    public ResultListBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout containerLayout
            , TextView countText
            , ImageView countIcon
            , RecyclerView listView
            , TextView titleText
            ) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.listView = listView;
        this.titleText = titleText;
    }
}
