/*
 * Abstract binding base that forwards the binding component, root and local field count to
 * o0Ooo0O_2. It then keeps the close button, action button, PhotoView and title view as public
 * final fields. The item field and bindItem are left to subclasses, and this class never assigns
 * item.
 */
package app.ui.binding.photo;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.wuzy.photoviewex.PhotoView;

import photo.picture.PhotoPictureActivity;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class PhotoItemBinding extends o0Ooo0O_2 {

    public final AppCompatImageButton closeButton;

    public final ImageButton actionButton;

    public final PhotoView photoView;

    /**
     * This is the one non-final field, and it stays null until something assigns it.
     */
    public PhotoPictureActivity.EmptyCallback item;

    public final TextView titleView;

    public PhotoItemBinding(Object bindingComponent,
                                View root, int localFieldCount,
                                View captionView, AppCompatImageButton closeButton, ImageButton actionButton,

    		PhotoView photoView,
    		TextView titleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.actionButton = actionButton;
        this.photoView = photoView;
        this.titleView = titleView;
    }

    public abstract void bindItem(PhotoPictureActivity.EmptyCallback item);
}
