/*
 * Abstract binding base whose constructor takes an ImageButton, a RadiusCardView, three
 * AppCompatTextViews, an AppCompatImageView and a FrameLayout. It forwards the binding component,
 * root view and observed-field count to ViewDataBinding.
 */
package app.feature.view.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.molule_change_background.view.widget.RadiusCardView;

public abstract class ChangeBgTopBarBaseBinding extends ViewDataBinding {

    public ChangeBgTopBarBaseBinding(Object bindingComponent, View root, int localFieldId, ImageButton btnBack, RadiusCardView buttonContainer, AppCompatTextView title, AppCompatImageView imageView, FrameLayout adContainer, AppCompatTextView leftTextView, AppCompatTextView rightTextView) {
        super(bindingComponent, root, localFieldId);
    }

}
