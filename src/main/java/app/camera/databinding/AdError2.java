/*
 * Abstract data-binding base whose constructor accepts an image, a button and a title view but
 * forwards only the component, root and field count upward.
 */
package app.camera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AdError2 extends ViewDataBinding {
	public AdError2(Object bindingComponent, View root, int localFieldCount,
										 AppCompatImageView featureTipsBg,AppCompatButton featureTipsBtn,AppCompatTextView featureTipsTryTitle) {
		super(bindingComponent, root, localFieldCount);
	}
}
