/*
 * Holds a simple item's root layout and title as final public fields, set once after the binding
 * component, root view and local field count reach o0Ooo0O_2.
 */
package app.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class SimpleItemBaseBinding extends o0Ooo0O_2 {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView title;

    public SimpleItemBaseBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull ImageView logoImage, @NonNull ConstraintLayout conIml, @NonNull TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        // The argument named conIml is what fills rootLayout.
        this.rootLayout = conIml;
        this.title = title;
    }

}
