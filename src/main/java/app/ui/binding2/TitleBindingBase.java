/*
 * Abstract base for a title bar binding that keeps only the right-hand text view as a field and
 * exposes a DEFAULT_FLAG constant of 0.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class TitleBindingBase extends o0Ooo0O_2 {

	public final TextView rightTv;

	public TitleBindingBase(Object binder, View root, int localFieldCount
			, TextView rightTv, ImageView leftIconImageView, TextView titleTv) {
		super(binder, root, localFieldCount);
		this.rightTv = rightTv;
	}

	public static final int DEFAULT_FLAG = 0;
}
