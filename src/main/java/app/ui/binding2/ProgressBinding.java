/*
 * Abstract holder exposing an ImageView, a ProgressBar, a TextView and two AutoSizeTextView
 * instances as final fields. The constructor first forwards the component, root view and local
 * field count to the base, then stores each view in parameter order, which subclasses must follow
 * when casting their bindings array.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ui.text2.AutoSizeTextView;

public abstract class ProgressBinding extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {

    public final ImageView imageView;

    public final ProgressBar progressBar;

    public final AutoSizeTextView firstButton;

    public final TextView hintText;

    public final AutoSizeTextView secondButton;

    public ProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView
        , ProgressBar progressBar
        , AutoSizeTextView firstButton
        , TextView hintText
        , AutoSizeTextView secondButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.firstButton = firstButton;
        this.hintText = hintText;
        this.secondButton = secondButton;
    }

}
