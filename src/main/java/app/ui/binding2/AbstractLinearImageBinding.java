/*
 * Base binding that declares no fields; its constructor hands the component, root view and index
 * to o0Ooo0O_2.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class AbstractLinearImageBinding extends o0Ooo0O_2 {
	public AbstractLinearImageBinding(Object component, View root, int index, TextView summary,
			LinearLayout control, TextView infoLabel, ImageView photo) {
		super(component, root, index);
	}
}
