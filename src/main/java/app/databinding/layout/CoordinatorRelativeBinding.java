package app.databinding.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

/** The binding of the recycled-file grid item (drarerio_item_recycled): its check mark, picture, video mark and days text. */
public abstract class CoordinatorRelativeBinding extends o0Ooo0O_2 {
    public final ImageView iconImage;

    public final RelativeLayout coverLayout;

    public final TextView displayNameText;

    public final ImageView coverImage;

    public final ImageView playIcon;

    public final CoordinatorLayout rootLayout;

    protected CoordinatorRelativeBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconImage,
            RelativeLayout coverLayout, TextView displayNameText, ImageView coverImage, ImageView playIcon,
            CoordinatorLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.coverLayout = coverLayout;
        this.displayNameText = displayNameText;
        this.coverImage = coverImage;
        this.playIcon = playIcon;
        this.rootLayout = rootLayout;
    }
}
