/*
 * Abstract base holding a content row's title and description TextViews, an icon ImageView, a
 * ConstraintLayout detail area and a ParcelableItem slot. Subclasses supply the views through the
 * constructor and implement setItem.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.chat.model.ParcelableItem;

public abstract class ContentBaseBinding extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {

    public final TextView titleText;

    public final TextView descText;

    public final ImageView iconView;

    public final ConstraintLayout detailLayout;

    public ParcelableItem item;

    public ContentBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView descText, ImageView contentIV, ImageView iconView, ConstraintLayout detailLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.descText = descText;
        this.iconView = iconView;
        this.detailLayout = detailLayout;
    }

    /**
     * Each concrete subclass must supply its own way of applying a ParcelableItem to the views.
     */
    public abstract void setItem(ParcelableItem item);

}
