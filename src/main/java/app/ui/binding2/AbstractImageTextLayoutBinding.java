/*
 * Base binding that keeps two text views, two image views and a ConstraintLayout handed in by a
 * subclass, after o0Ooo0O_2 receives the component, root view and index.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class AbstractImageTextLayoutBinding extends o0Ooo0O_2 {
	public final TextView titleView;

	public final ImageView leftIcon;

	public final ConstraintLayout rootLayout;

	public final TextView subtitleView;

	public final ImageView rightIcon;

	public AbstractImageTextLayoutBinding(Object component, View root, int index, TextView label,
			ImageView icon, ImageView bg, TextView infoLabel, ConstraintLayout layout) {
		super(component, root, index);
		this.titleView = label;
		this.leftIcon = icon;
		// The argument named bg is the one stored as rightIcon.
		this.rightIcon = bg;
		this.subtitleView = infoLabel;
		this.rootLayout = layout;
	}
}
