/*
 * Keeps a news header's title, icon, subtitle and root layout as final public fields. They are
 * assigned once in the constructor, after the binding component, root view and local field count
 * reach o0Ooo0O_2.
 */
package app.news.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class NewsHeaderBaseBinding extends o0Ooo0O_2 {

    @NonNull
    public final FontScaleTextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final FontScaleTextView subtitleText;
    @NonNull
    public final ConstraintLayout rootLayout;

    public NewsHeaderBaseBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull FontScaleTextView headTv, @NonNull ImageView logoImage, @NonNull FontScaleTextView title
        , @NonNull ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        // headTv fills titleText, while the parameter named title fills subtitleText. Both are
        // FontScaleTextView, so callers must supply the heading view first.
        this.titleText = headTv;
        this.iconImage = logoImage;
        this.subtitleText = title;
        this.rootLayout = root;
    }
}
