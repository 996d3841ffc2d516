/*
 * Abstract base that stores three views of an action layout for its subclasses,
 * BusinessItemBinding among them: a button, a title and the root ConstraintLayout.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ActionBaseBinding extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {

    public final Button mButton;
    public final TextView mTitle;
    public final ConstraintLayout mRoot;

    /**
     * Only button, title and rootLayout are stored; the ImageView and the trailing after TextView
     * are accepted and then dropped.
     */
    public ActionBaseBinding(Object oDataBindingComponent_0, View rootView_0,
                             int fieldCount_0, Button button, TextView title, ImageView oImageView_0,
                             ConstraintLayout rootLayout, TextView after) {
        super(oDataBindingComponent_0, rootView_0, fieldCount_0);
        mButton = button;
        mTitle = title;
        mRoot = rootLayout;
    }

}
