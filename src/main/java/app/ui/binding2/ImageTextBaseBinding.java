/*
 * Abstract base that stores two ImageViews, two TextViews and a GroupItem field, and leaves
 * setItem to subclasses.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.chat.model.GroupItem;

public abstract class ImageTextBaseBinding extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {
    public final ImageView mIcon;
    public final ImageView mImage;

    public final TextView mTitle;
    public final TextView mDescription;

    /**
     * Starts as null and nothing here assigns it, so code that reads it must handle null until it
     * is set.
     */
    public GroupItem mItem;

    public ImageTextBaseBinding(Object bindingComponent_0, View rootView_0, int fieldCount_0,
                                ImageView imageView, ImageView imageDefault, TextView myGameHelper,
                                TextView myGameHelperCheck) {
        // Parameters map by position: imageView to mIcon, imageDefault to mImage, myGameHelper to
        // mTitle, myGameHelperCheck to mDescription.
        super(bindingComponent_0, rootView_0, fieldCount_0);
        mIcon = imageView;
        mImage = imageDefault;
        mTitle = myGameHelper;
        mDescription = myGameHelperCheck;
    }

    public abstract void setItem(GroupItem item);
}
