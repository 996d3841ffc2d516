/*
 * Abstract holder that keeps three TextViews as final fields after forwarding the component, root
 * view and local field count to the base constructor; subclasses pass the text views in first,
 * second, third order, followed by an ImageView.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class TextBaseBinding extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {

    public static final int DEFAULT_FLAG = 0;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public TextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstText
        , TextView secondText
        , TextView thirdText
        , ImageView imageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

}
