package app.databinding.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

/** The binding of the album item (drarerio_item_bucket): the empty state, or the cover with its name and video mark. */
public abstract class RelativeBaseBinding extends o0Ooo0O_2 {
    public final LinearLayout emptyLayout;

    public final RelativeLayout coverLayout;

    public final ImageView iconImage;

    public final TextView displayNameText;

    public final ImageView playIcon;

    protected RelativeBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout emptyLayout,
            RelativeLayout coverLayout, ImageView iconImage, TextView displayNameText, ImageView playIcon) {
        super(bindingComponent, root, localFieldCount);
        this.emptyLayout = emptyLayout;
        this.coverLayout = coverLayout;
        this.iconImage = iconImage;
        this.displayNameText = displayNameText;
        this.playIcon = playIcon;
    }
}
