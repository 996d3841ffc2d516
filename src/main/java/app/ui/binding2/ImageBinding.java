/*
 * Abstract holder exposing a title TextView, an ImageView and a FrameLayout; the constructor
 * forwards the component, root view and local field count to the base class and then stores the
 * three views it keeps.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ImageBinding extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {

    public final TextView titleText;

    public final ImageView iconImage;

    public final FrameLayout frameContainer;

    public ImageBinding(Object _bindingComponent, View _root, int _localFieldCount, View imageBackground
        , TextView titleText
        , ImageView iconImage
        , FrameLayout frameContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.frameContainer = frameContainer;
    }

}
