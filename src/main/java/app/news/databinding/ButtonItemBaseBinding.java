/*
 * Exposes the views of a button item as final public fields, each set once in the constructor: a
 * play button, a title, a preview button, an image and the layouts around them. A concrete
 * subclass finds the views and passes them in by position. The binding component, root view and
 * local field count reach o0Ooo0O_2 before any view field is stored, so the superclass is built
 * first.
 */
package app.news.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.RunningBorderView;
import androidx.appcompat.widget.fontscale.FontScaleButton;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class ButtonItemBaseBinding extends o0Ooo0O_2 {

    public static final int noFlags = 0;
    @NonNull
    public final FontScaleButton playButton;
    @NonNull
    public final FontScaleTextView titleText;
    @NonNull
    public final ImageButton previewButton;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RelativeLayout rootLayout;

    public ButtonItemBaseBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull FontScaleButton playButton, @NonNull FontScaleTextView titleText, @NonNull RunningBorderView border
        , @NonNull ImageButton previewButton, @NonNull FrameLayout container, @NonNull ConstraintLayout conIml
        , @NonNull ImageView imageView, @NonNull RelativeLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playButton = playButton;
        this.titleText = titleText;
        this.previewButton = previewButton;
        this.container = container;
        // conIml is stored as infoLayout and root as rootLayout, so the field names differ from
        // the parameter names a caller sees.
        this.infoLayout = conIml;
        this.imageView = imageView;
        this.rootLayout = root;
    }
}
