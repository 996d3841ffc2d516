/*
 * Holds an edit row's anchor view, action button and text input as final public fields. They are
 * set once, after the binding component, root and local field count reach o0Ooo0O_2.
 */
package app.news.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class EditItemBaseBinding extends o0Ooo0O_2 {

    @NonNull
    public final View anchorView;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final EditText inputText;

    public EditItemBaseBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull View bottomAnchor, @NonNull Button inputBtn, @NonNull EditText text) {
        super(_bindingComponent, _root, _localFieldCount);

        // bottomAnchor, inputBtn and text fill anchorView, actionButton and inputText, in that
        // order.
        this.anchorView = bottomAnchor;
        this.actionButton = inputBtn;
        this.inputText = text;
    }
}
