package app.ui.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;

import cn.roandroidqc.dllctsaio.R;

/**
 * Base of AdLogoBinding (layout render_ordinary_one_picture): the close button, which is the click target,
 * the ad's container, the icon and the root.
 */
public abstract class AdRootBaseBinding extends o0Ooo0O_2 {
    public final ImageButton clickTarget;

    public final FrameLayout container;

    public final ImageView iconView;

    public final ConstraintLayout rootLayout;

    protected AdRootBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageButton clickTarget,
            FrameLayout container, ImageView iconView, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.clickTarget = clickTarget;
        this.container = container;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
    }

    public static AdRootBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new AdLogoBinding(null, inflater.inflate(R.layout.render_ordinary_one_picture, parent, attachToParent));
    }
}
