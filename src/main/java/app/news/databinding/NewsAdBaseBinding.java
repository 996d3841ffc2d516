package app.news.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.RunningBorderView;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

/**
 * Exposes an ad card's title, close button, container, info layout, logo and root layout as final
 * public fields. They are set once in the constructor from views a subclass has already located.
 * The binding component, root view and local field count go to o0Ooo0O_2 first.
 */
public abstract class NewsAdBaseBinding extends o0Ooo0O_2 {

    public static final int noFlags = 0;
    @NonNull
    public final FontScaleTextView titleText;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final RelativeLayout rootLayout;

    public NewsAdBaseBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull FontScaleTextView headTv, @NonNull FontScaleTextView title, @NonNull RunningBorderView border
        , @NonNull ImageButton closeButton, @NonNull FrameLayout container, @NonNull ConstraintLayout conIml
        , @NonNull FontScaleTextView descTv, @NonNull ImageView logoImage, @NonNull RelativeLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        // titleText is taken from the parameter named title, not from headTv; conIml becomes
        // infoLayout and root becomes rootLayout. Three arguments are FontScaleTextView, so their
        // position alone decides which one is stored.
        this.titleText = title;
        this.closeButton = closeButton;
        this.container = container;
        this.infoLayout = conIml;
        this.logoImage = logoImage;
        this.rootLayout = root;
    }
}
