package app.ui.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wuzy.photoviewex.PhotoView;

import app.photo.PhotoPreviewActivity;

/**
 * Binding of the result picture page (photo_activity_result_picture), as PhotoPreviewActivity and its click handler
 * read it: close and go-on buttons, the title, the zoomable picture and its backdrop, and the page's click listener.
 */
public abstract class DetailBindingBase extends ViewDataBinding {
    public final View bg2;

    public final AppCompatImageButton closeButton;

    public final ImageButton navigateButton;

    public final PhotoView photoView;

    public final TextView titleView;

    public PhotoPreviewActivity.ClickListener viewModel;

    protected DetailBindingBase(DataBindingComponent component, View root, int localFieldCount, View bg2,
            AppCompatImageButton closeButton, ImageButton navigateButton, PhotoView photoView, TextView titleView) {
        super(component, root, localFieldCount);
        this.bg2 = bg2;
        this.closeButton = closeButton;
        this.navigateButton = navigateButton;
        this.photoView = photoView;
        this.titleView = titleView;
    }

    public abstract void setViewModel(PhotoPreviewActivity.ClickListener clickListener);

    /** The layout's one variable is the page's click listener. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        if (value instanceof PhotoPreviewActivity.ClickListener) {
            setViewModel((PhotoPreviewActivity.ClickListener) value);
            return true;
        }
        return false;
    }
}
