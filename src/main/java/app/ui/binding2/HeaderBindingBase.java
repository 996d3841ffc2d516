/*
 * Abstract base for a header layout binding. Its constructor forwards the binder, root view and
 * local field count to the superclass and keeps no view references.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.view.binding.NetworkCheckInfo;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class HeaderBindingBase extends o0Ooo0O_2 {

	public HeaderBindingBase(Object binder, View root, int localFieldCount
			, NetworkCheckInfo headerModel
			, ImageView headImageClean
			, ConstraintLayout headContainerClean
	) {
		super(binder, root, localFieldCount);
	}
}
