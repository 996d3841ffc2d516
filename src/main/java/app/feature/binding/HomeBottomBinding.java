/*
 * Abstract base that holds a screen's views: a Button, two TextViews, a RecyclerView and a root
 * ConstraintLayout. The constructor passes the field count to o0Ooo0O_2 and stores each view as
 * given, so a subclass must supply the views already looked up.
 */
package app.feature.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeBottomBinding extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {
    public static final int bindingVersion = 0;

    public final Button backButton;
    public final TextView titleText;
    public final RecyclerView listView;
    public final TextView descText;
    public final ConstraintLayout rootLayout;

    public HomeBottomBinding(Object bindingComponent, View root, int localFieldCount
            , Button backButton
            , TextView titleText
            , RecyclerView listView
            , TextView descText
            , ConstraintLayout rootLayout
            ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.titleText = titleText;
        this.listView = listView;
        this.descText = descText;
        this.rootLayout = rootLayout;
    }
}
