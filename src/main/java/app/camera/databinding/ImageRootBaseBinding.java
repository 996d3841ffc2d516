/*
 * Abstract binding base that keeps a layout's image view and root ConstraintLayout as public final
 * fields, each set once in the constructor for subclasses to read.
 */
package app.camera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class ImageRootBaseBinding extends o0Ooo0O_2 {

	// 视图
	public final ImageView imageView;
	public final ConstraintLayout rootLayout;
	public ImageRootBaseBinding(Object bindingComponent, View root, int localFieldCount,
																 ImageView imageView,
																 ConstraintLayout rootLayout, TextView textView) {
		super(bindingComponent, root, localFieldCount);
		this.imageView = imageView;
		this.rootLayout = rootLayout;
	}

}
