/*
 * Abstract base for a progress layout's binding. The constructor passes the binding component,
 * root and local field count to o0Ooo0O_2 and keeps the ProgressBar, the AppCompatTextView content
 * and the play ImageView as final public fields.
 */
package app.ui.databinding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class ProgressBaseBinding extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {
    public final ProgressBar progressBar;
    public final AppCompatTextView progressContent;
    public final ImageView playImage;

    public ProgressBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ProgressBar progressBar,
                               AppCompatTextView progressContent,
                               ImageView playImage) {
        super(_bindingComponent, _root, _localFieldCount);

        this.progressBar = progressBar;

        this.progressContent = progressContent;

        this.playImage = playImage;
    }

}
