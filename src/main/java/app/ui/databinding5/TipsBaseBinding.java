package app.ui.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import cn.roandroidqc.dllctsaio.R;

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

    /**
     * Inflates the tips layout magic_dialog_tips (the layout that the first commit's mapper binds to TipsDialogBinding)
     * and binds its views; the shared mapper already gives that layout another binding, so this binds it directly.
     */
    public static TipsBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.magic_dialog_tips, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new TipsDialogBinding(null, root);
    }
}
