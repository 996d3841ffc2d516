/*
 * Abstract binding base whose constructor accepts a button, an image and three text views but
 * forwards only the component, root and field count to ViewDataBinding.
 */
package app.camera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TipsBaseBinding extends ViewDataBinding {
	public TipsBaseBinding(Object bindingComponent, View root, int localFieldCount,
														AppCompatButton savePhone,ImageView compressView,TextView sampleBtn,
														AppCompatTextView backBinding,
														AppCompatTextView restTimeBinding) {
		super(bindingComponent, root, localFieldCount);
	}
}
