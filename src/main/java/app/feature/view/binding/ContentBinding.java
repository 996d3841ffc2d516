/*
 * Abstract data binding base that exposes seven views of one layout as public final fields, each
 * set once by the constructor. The first three constructor arguments go straight to
 * ViewDataBinding, and the remaining ones map in order onto the fields.
 */
package app.feature.view.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentBinding extends ViewDataBinding {
    public final AppCompatImageButton backButton;
    public final FrameLayout frameContainer;
    public final ImageView imageView;
    public final LinearLayout linearContainer;
    public final RecyclerView recyclerView;
    public final RelativeLayout relativeContainer;
    public final TextView textView;
    /**
     * DEFAULT_INDEX is assigned in the static block and not at its declaration, so it is not a
     * compile-time constant: readers get 0 at run time, and it cannot be used as a switch case
     * label.
     */
    public static final int DEFAULT_INDEX;

    /**
     * No argument is checked here, so a null view leaves its field null for the life of the
     * binding.
     */
    public ContentBinding(Object obj, View view, int i, AppCompatImageButton appCompatImageButton, FrameLayout frameLayout, ImageView imageView, LinearLayout linearLayout, RecyclerView recyclerView, RelativeLayout relativeLayout, TextView textView) {
        super(obj, view, i);
        this.backButton = appCompatImageButton;
        this.frameContainer = frameLayout;
        this.imageView = imageView;
        this.linearContainer = linearLayout;
        this.recyclerView = recyclerView;
        this.relativeContainer = relativeLayout;
        this.textView = textView;
    }

    static {
        DEFAULT_INDEX = 0;
    }
}
