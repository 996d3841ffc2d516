package app.changebg.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The change-background editor's edit bar (layout change_bg_layout_edit_image_part2), as
 * BackgroundEditActivity reads it: the cancel text, the input-picture button it names titleText, and
 * the save button. Its binding is ChangeBgInputDialogBinding.
 */
public abstract class AdCenter extends ViewDataBinding {
    public final TextView cancelButton;
    public final Button titleText;
    public final Button saveButton;

    public AdCenter(Object bindingComponent, View root, int localFieldCount, TextView btnCancel,
            Button btnInputPicture, Button btnSavePicture) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = btnCancel;
        this.titleText = btnInputPicture;
        this.saveButton = btnSavePicture;
    }
}
