/*
 * Abstract binding base that keeps goOnEditButton, sharePictureButton and the adContainer
 * FrameLayout as public final fields. The constructor forwards the binding component, root and
 * observed-field count to ViewDataBinding, then assigns the three views.
 */
package app.feature.view.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ChangeBgShareBaseBinding extends ViewDataBinding {

    public final AppCompatButton goOnEditButton;
    public final AppCompatButton sharePictureButton;
    public final FrameLayout adContainer;

    public ChangeBgShareBaseBinding(Object bindingComponent, View root, int localFieldId, AppCompatButton goOnEditButton, AppCompatButton sharePictureButton, FrameLayout adContainer, TextView tvShareTip) {
        super(bindingComponent, root, localFieldId);
        this.goOnEditButton = goOnEditButton;
        this.sharePictureButton = sharePictureButton;
        this.adContainer = adContainer;
    }

}
