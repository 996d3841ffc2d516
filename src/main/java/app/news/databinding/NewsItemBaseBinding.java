package app.news.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.RunningBorderView;
import androidx.constraintlayout.widget.ConstraintLayout;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

/**
 * Holds a news item's title and description text, close button, container, logo and root layout as
 * final public fields. Views found by a subclass, such as NewsAdBinding, are passed in parameter
 * order and stored once. The binding component, root view and local field count go to o0Ooo0O_2
 * before any field is set.
 */
public abstract class NewsItemBaseBinding extends o0Ooo0O_2 {

    public static final int noFlags = 0;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final RelativeLayout rootLayout;

    public NewsItemBaseBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull TextView titleText, @NonNull TextView descriptionText, @NonNull RunningBorderView border
        , @NonNull ImageButton closeButton, @NonNull FrameLayout container, @NonNull ConstraintLayout conIml
        , @NonNull ImageView logoImage, @NonNull RelativeLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        // The first two arguments are both TextView, so only their order separates titleText from
        // descriptionText. Swapping them would compile but show each text in the other's place.
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.closeButton = closeButton;
        this.container = container;
        this.logoImage = logoImage;
        this.rootLayout = root;
    }
}
