/*
 * Abstract base for an image-and-text binding. Its constructor forwards the binder, root view and
 * local field count to the superclass and stores no views.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class ImageTextBindingBase extends o0Ooo0O_2 {

	public ImageTextBindingBase(Object binder, View root, int localFieldCount
			, TextView titleView, ImageView leftIcon, TextView titleView2, ImageView rightIcon) {
		super(binder, root, localFieldCount);
	}
}
