/*
 * Abstract binding for an album dialog layout. It holds an image, a RecyclerView and the root
 * container, each assigned once by the constructor. inflate creates the layout and its binding
 * through DataBindingUtil.
 */
package app.databinding.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class ItemImageBinding extends o0Ooo0O_2 {
    public static final int DEFAULT_VALUE;

    public final ImageView image;

    public final RecyclerView recyclerView;

    public final ConstraintLayout rootLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Stores image2, recyclerView2 and root2 in the fields named after them; the superclass
     * receives the component, root view and localFieldCount.
     */
    public ItemImageBinding(Object dataBindingComponent, View root, int localFieldCount, ImageView image2, RecyclerView recyclerView2, ConstraintLayout root2, TextView title) {
        super(dataBindingComponent, root, localFieldCount);
        this.image = image2;
        this.recyclerView = recyclerView2;
        this.rootLayout = root2;
    }

    public static ItemImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the layout is inflated against root but not added to it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, cn.roandroidqc.dllctsaio.R.layout.drarerio_dialog_album, root, attachToRoot);
    }
}
