package app.ui.databinding5;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Base for tips dialogs; TipsDialogBinding passes its views in this parameter order.
 */
public abstract class TipsBaseBinding extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {
    public static final int NONE = 0;
    public final AppCompatButton cancelButton;
    public final AppCompatButton confirmButton;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    /**
     * Both buttons share a type and so do both texts, so swapping positions here or in a caller
     * still compiles but binds the wrong views.
     */
    public TipsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           AppCompatButton cancelButton,
                           AppCompatButton confirmButton,
                           AppCompatTextView subtitleText,
                           AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.cancelButton = cancelButton;

        this.confirmButton = confirmButton;

        this.subtitleText = subtitleText;

        this.titleText = titleText;
    }

}
